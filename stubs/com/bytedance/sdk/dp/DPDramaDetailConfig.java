// Part of the stand-in for the short-drama content SDK.
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public int freeSet;
    public int lockSet;
    final String mode;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }
}
