// Part of the stand-in for the short-drama content SDK.
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    boolean showBackBtn;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean showBackBtn) {
        this.showBackBtn = showBackBtn;
        return this;
    }

    String describe() {
        return "Drama home" + (showBackBtn ? ", with back button" : "");
    }
}
