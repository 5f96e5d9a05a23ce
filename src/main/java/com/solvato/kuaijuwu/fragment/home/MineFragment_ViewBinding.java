/*
 * ButterKnife binding for MineFragment. It finds mTvId and the four clickable rows in the root
 * view. Each row gets a debouncing listener that hands the clicked view to onViewClick, which
 * switches on its id. The row references are kept so unbind can detach the listeners and drop them
 * along with mTvId.
 */
package com.solvato.kuaijuwu.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvato.kuaijuwu.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each row reference is held only so unbind can remove its listener.
   */
  private View serviceView;

  private View helpView;

  private View settingView;

  private View aboutAppView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
    // Each lookup throws if mine_fragment lacks the id, so the layout must contain all four rows.
    view = Utils.findRequiredView(source, R.id.mLlService, "method 'onViewClick'");
    serviceView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlHelp, "method 'onViewClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSetting, "method 'onViewClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAboutApp, "method 'onViewClick'");
    aboutAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled just below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvId = null;

    // Removing the listeners stops the rows from holding the fragment through their click
    // handlers.
    serviceView.setOnClickListener(null);
    serviceView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    aboutAppView.setOnClickListener(null);
    aboutAppView = null;
  }
}
