/*
 * Base for the app's activities. onCreate registers the activity with ActivityStackManager,
 * inflates the layout from getLayoutId and binds views through ButterKnife. It then runs the
 * initView and initData hooks and paints a white status bar in light mode. onDestroy undoes the
 * registration and binding, and removes the loadingView overlay if one is set.
 */
package com.solvato.kuaijuwu.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvato.kuaijuwu.statusbar.StatusBarUtils;

import common.activity.manager.ActivityStackManager;

public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    Unbinder unbinder;
    View loadingView;

    /**
     * 移除加载动画
     */
    public void removeLoadingView() {
        if (loadingView != null) {
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            decorView.removeView(loadingView);
        }
    }

    /**
     * Layout resource given to setContentView. ButterKnife binds against it right after, so every
     * id that a subclass binds must be present in it.
     */
    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        ActivityStackManager.getInstance().addActivity(this);
        setContentView(getLayoutId());

        // 绑定到butterknife
        unbinder = ButterKnife.bind(this);
        // Runs after binding, so subclasses can already use their bound fields here; initData
        // follows it.
        initView();
        initData();

        // Status bar styling runs after both hooks, so it replaces any status bar color a subclass
        // sets in initView.
        StatusBarUtils.setColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeLoadingView();
        ActivityStackManager.getInstance().removeActivity(this);
        // Null if onCreate never reached the bind call; unbind itself throws if called a second
        // time.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
