/*
 * Shows the SDK's draw widget, set up with drama detail settings, inside mFrame as a child
 * fragment. initView registers for TabEvent and builds drawParams with their listeners. If the SDK
 * reports ready it creates the widget at once; otherwise it shows the loading overlay. A later
 * TabEvent builds the widget from the saved drawParams and removes the overlay. loaded keeps
 * creation to once per instance, and lifecycle and visibility callbacks are forwarded to the
 * widget's fragment.
 */
package com.solvato.kuaijuwu.fragment.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.solvato.kuaijuwu.MyApplication;
import com.solvato.kuaijuwu.R;
import com.solvato.kuaijuwu.base.BaseFragment;
import com.solvato.kuaijuwu.model.TabEvent;
import com.solvato.kuaijuwu.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短剧推荐
 *
 */
public class SelectFragment extends BaseFragment {
    private IDPWidget widget;

    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    /**
     * Both start at -1 and are copied into the drama detail config on each initView; nothing here
     * changes them.
     */
    private int freeSet = -1;
    private int lockSet = -1;
    /**
     * Built in initView and reused by onTabEvent, so an event before the first initView is
     * ignored.
     */
    private DPWidgetDrawParams drawParams;
    private boolean loaded = false;

    @Override
    public void initView() {
        // A recreated view finds this instance registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtils.setColor(activity, Color.BLACK);
        DPDramaDetailConfig mDramaDetailConfig = DPDramaDetailConfig.obtain("common");
        mDramaDetailConfig.freeSet = freeSet;
        mDramaDetailConfig.lockSet = lockSet;
        // Built on every initView, even when the widget already exists; createDraw reads it in
        // this method or in onTabEvent.
        drawParams = DPWidgetDrawParams.obtain()
                .liveAdCodeId("YOUR_LIVE_AD_CODE_ID")
                .liveNativeAdCodeId("YOUR_LIVE_NATIVE_AD_CODE_ID")
                .adOffset(0)
                .hideFollow(false)
                .titleTopMargin(10)
                .drawContentType(4)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .dramaDetailConfig(mDramaDetailConfig)
                .listener(new IDPDrawListener() {
                    // Both listeners only call the default implementations.
                    @Override
                    public void onDPRefreshFinish() {
                        super.onDPRefreshFinish();
                    }

                })
                .dramaListener(new IDPDramaListener() {
                    @Override
                    public void onDPSeekTo(int duration, long dramaInfo) {
                        super.onDPSeekTo(duration, dramaInfo);
                    }
                });

        // Shows the loading overlay instead when the SDK is not ready. A recreated view keeps the
        // widget already created.
        if (!(MyApplication.dpSdkInitSuccess && DPSdk.factory() != null) || loaded) {
            if (!loaded) {
                showLoading();
            }
            return;
        }
        widget = DPSdk.factory().createDraw(drawParams);
        // setUserVisibleHint forwards only once widget exists, so the new child is given this
        // fragment's current hint before it is attached.
        widget.getFragment().setUserVisibleHint(getUserVisibleHint());
        getChildFragmentManager().beginTransaction().replace(R.id.mFrame, widget.getFragment()).commitAllowingStateLoss();
        loaded = true;
    }

    @Override
    public View getLayoutView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.select_fragment, null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabEvent event) {
        // Skips events before drawParams exists and after the widget is already attached.
        if (drawParams == null || loaded) {
            return;
        }
        removeLoadingView();
        widget = DPSdk.factory().createDraw(drawParams);
        widget.getFragment().setUserVisibleHint(getUserVisibleHint());
        getChildFragmentManager().beginTransaction().replace(R.id.mFrame, widget.getFragment()).commitAllowingStateLoss();
        loaded = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in initView; unregistering here keeps the subscription
        // across view recreation.
        EventBus.getDefault().unregister(this);
    }

    // 重写以下方法，保证生命周期回调
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each forward checks for a widget that may not exist yet, keeping the child fragment's
        // state in step with this host.
        if (widget != null && widget.getFragment() != null) {
            widget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null && widget.getFragment() != null) {
            widget.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null && widget.getFragment() != null) {
            widget.getFragment().onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (widget != null && widget.getFragment() != null) {
            widget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }
}
