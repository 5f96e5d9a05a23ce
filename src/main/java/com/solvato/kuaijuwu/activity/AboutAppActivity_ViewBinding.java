/*
 * Connects AboutAppActivity's layout to its fields and its click handler. The constructor looks up
 * each view in source, assigns mTvVersion, mTvPrivate and mTvUser, and sends taps on the four
 * clickable views to target.onClick. It keeps its own references to those views so unbind can
 * detach their listeners later. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.solvato.kuaijuwu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvato.kuaijuwu.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already released.
   */
  private AboutAppActivity target;

  private View tvPrivateView;

  private View tvUserView;

  private View backView;

  private View updateView;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if source lacks the id or the view has the wrong type, so the
    // layout must contain every id used here.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.mTvVersion, "field 'mTvVersion'", TextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast, instead
    // of being found twice.
    view = Utils.findRequiredView(source, R.id.mTvPrivate, "field 'mTvPrivate' and method 'onClick'");
    target.mTvPrivate = Utils.castView(view, R.id.mTvPrivate, "field 'mTvPrivate'", TextView.class);
    tvPrivateView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvUser, "field 'mTvUser' and method 'onClick'");
    target.mTvUser = Utils.castView(view, R.id.mTvUser, "field 'mTvUser'", TextView.class);
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back and mTvUpdate are click sources only, with no field on the activity, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvUpdate, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // Checking before clearing target makes a repeated unbind fail loudly instead of hitting the
    // nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mTvPrivate = null;
    target.mTvUser = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would keep it reachable from the views.
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    backView.setOnClickListener(null);
    backView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
