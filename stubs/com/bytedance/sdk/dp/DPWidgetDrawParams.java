// Part of the stand-in for the short-drama content SDK.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    /**
     * These options and listeners are only stored here: the stub's widget shows the describe()
     * text, never calls the listeners and applies none of the ad or layout settings, unlike the
     * real SDK.
     */
    String liveAdCodeId;
    String liveNativeAdCodeId;
    int adOffset;
    boolean hideFollow;
    int titleTopMargin;
    int drawContentType;
    int drawChannelType;
    boolean hideClose;
    View.OnClickListener closeListener;
    boolean hideChannelName;
    DPDramaDetailConfig dramaDetailConfig;
    IDPDrawListener listener;
    IDPDramaListener dramaListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams liveAdCodeId(String liveAdCodeId) {
        this.liveAdCodeId = liveAdCodeId;
        return this;
    }

    public DPWidgetDrawParams liveNativeAdCodeId(String liveNativeAdCodeId) {
        this.liveNativeAdCodeId = liveNativeAdCodeId;
        return this;
    }

    public DPWidgetDrawParams adOffset(int adOffset) {
        this.adOffset = adOffset;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hideFollow) {
        this.hideFollow = hideFollow;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int titleTopMargin) {
        this.titleTopMargin = titleTopMargin;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int drawContentType) {
        this.drawContentType = drawContentType;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int drawChannelType) {
        this.drawChannelType = drawChannelType;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        this.hideClose = hideClose;
        this.closeListener = closeListener;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hideChannelName) {
        this.hideChannelName = hideChannelName;
        return this;
    }

    public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig dramaDetailConfig) {
        this.dramaDetailConfig = dramaDetailConfig;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams dramaListener(IDPDramaListener dramaListener) {
        this.dramaListener = dramaListener;
        return this;
    }

    String describe() {
        return "Drama feed (content type " + drawContentType + ", channel type " + drawChannelType + ")";
    }
}
