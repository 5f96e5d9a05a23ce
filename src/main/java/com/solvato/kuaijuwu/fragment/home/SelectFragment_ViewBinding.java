/*
 * ButterKnife binding for SelectFragment. The constructor finds mFrame in the root view and
 * assigns it, and unbind clears it.
 */
package com.solvato.kuaijuwu.fragment.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvato.kuaijuwu.R;

public class SelectFragment_ViewBinding implements Unbinder {
  private SelectFragment target;

  @UiThread
  public SelectFragment_ViewBinding(SelectFragment target, View source) {
    this.target = target;

    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
  }
}
