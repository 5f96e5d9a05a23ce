/*
 * Binds SettingActivity's mTvCache field and sends taps on iv_back and mLlClearCache to its
 * onClick through debouncing listeners. It keeps both clickable views so that unbind can detach
 * their listeners. unbind clears everything once and throws if it is called again.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View backView;

  private View clearCacheView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if mTvCache is missing from the layout or is not a TextView.
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.mTvCache, "field 'mTvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlClearCache is only a click source with no field, so it is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.mLlClearCache, "method 'onClick'");
    clearCacheView = view;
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
    SettingActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCache = null;

    // Listeners capture target, so they are removed before the view references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
