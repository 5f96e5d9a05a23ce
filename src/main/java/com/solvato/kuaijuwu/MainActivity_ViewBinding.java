/*
 * Connects MainActivity's annotated fields to views in the given layout root and routes clicks on
 * the three tab labels to onViewClick through debouncing listeners. The constructor must run after
 * the layout holding these ids exists. unbind reverses every step and may run only once.
 */
package com.solvato.kuaijuwu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvato.kuaijuwu.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The tab views are kept here because unbind nulls the target's fields but still needs the views
   * to remove their listeners.
   */
  private View homeTabView;

  private View theaterTabView;

  private View mineTabView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // A required lookup throws with the quoted description if the id is missing or has the wrong
    // type, so a broken layout fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvHome, "field 'mTvHome' and method 'onViewClick'");
    target.mTvHome = Utils.castView(view, R.id.mTvHome, "field 'mTvHome'", TextView.class);
    homeTabView = view;
    // ButterKnife's debouncing listener collapses rapid repeat clicks, in addition to the
    // ClickFilter check inside onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTheater, "field 'mTvTheater' and method 'onViewClick'");
    target.mTvTheater = Utils.castView(view, R.id.mTvTheater, "field 'mTvTheater'", TextView.class);
    theaterTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMine, "field 'mTvMine' and method 'onViewClick'");
    target.mTvMine = Utils.castView(view, R.id.mTvMine, "field 'mTvMine'", TextView.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvHome = null;
    target.mTvTheater = null;
    target.mTvMine = null;
    target.ll_bottom = null;

    // Removing the listeners drops the anonymous classes that hold target, so the view tree no
    // longer keeps the activity reachable.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    theaterTabView.setOnClickListener(null);
    theaterTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
  }
}
