// Part of the stand-in for the short-drama content SDK.
package com.bytedance.sdk.dp;

public abstract class IDPDramaListener {
    public void onDPSeekTo(int duration, long dramaInfo) {
    }
}
