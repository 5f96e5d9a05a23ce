/*
 * ButterKnife binding for FirstFragment: it finds mIndicator and mViewPager in the root view, and
 * unbind nulls both.
 */
package com.solvato.kuaijuwu.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvato.kuaijuwu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FirstFragment_ViewBinding implements Unbinder {
  private FirstFragment target;

  @UiThread
  public FirstFragment_ViewBinding(FirstFragment target, View source) {
    this.target = target;

    // Both lookups throw if first_fragment lacks the id or the view has a different type.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
