/*
 * Hosts the SDK's drama home widget as a child fragment inside mFrame. When the SDK reports ready,
 * initView creates the widget at once; otherwise it shows the loading overlay. A TabEvent from the
 * EventBus then builds the same widget and clears the overlay. The loaded flag keeps creation to
 * once per fragment instance. Lifecycle and visibility callbacks are passed on to the widget's
 * fragment.
 */
package com.solvato.kuaijuwu.fragment.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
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
 * 短剧总
 *
 */
public class DramaAllFragment extends BaseFragment {

    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    /**
     * Set once the widget is attached. It guards both creation paths and, being an instance field,
     * survives view recreation.
     */
    private boolean loaded = false;
    private IDPWidget widget;

    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onTabEvent(TabEvent event) {
        // Once the widget exists, later events are ignored.
        if (loaded) {
            return;
        }
        removeLoadingView();
        DPWidgetDramaHomeParams dramaHomeParams = DPWidgetDramaHomeParams.obtain()
                .showBackBtn(false);
        widget = DPSdk.factory().createDramaHome(dramaHomeParams);
        // commitAllowingStateLoss lets the swap go through even if the host has already saved its
        // state.
        getChildFragmentManager().beginTransaction().replace(R.id.mFrame, widget.getFragment()).commitAllowingStateLoss();
        loaded = true;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy. A recreated view finds this instance registered
        // already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtils.setColor(activity, Color.BLACK);
        DPWidgetDramaHomeParams dramaHomeParams = DPWidgetDramaHomeParams.obtain()
                .showBackBtn(false);
        // Shows the loading overlay instead when the SDK is not ready. A recreated view keeps the
        // widget already created.
        if (!(MyApplication.dpSdkInitSuccess && DPSdk.factory() != null) || loaded) {
            if (!loaded) {
                showLoading();
            }
            return;
        }

        widget = DPSdk.factory().createDramaHome(dramaHomeParams);
        getChildFragmentManager().beginTransaction().replace(R.id.mFrame, widget.getFragment()).commitAllowingStateLoss();
        loaded = true;
    }

    @Override
    public View getLayoutView() {
        // Inflated with no parent, so layout params on the layout's root are not applied;
        // ButterKnife binds against this view in onCreateView.
        return LayoutInflater.from(getContext()).inflate(R.layout.drama_all_fragment, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // recreation, matching the isRegistered check in initView.
        EventBus.getDefault().unregister(this);
    }

    // 重写以下方法，保证生命周期回调
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The widget's fragment is a child of this one, so these forwards keep its hidden, paused,
        // resumed and visible state in step with this host; each checks for a widget that may not
        // exist yet.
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
