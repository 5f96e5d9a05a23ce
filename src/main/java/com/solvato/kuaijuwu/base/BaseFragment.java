/*
 * Base for the app's fragments. onCreateView takes the root from getLayoutView, binds it through
 * ButterKnife and calls initView; initData runs later, in onActivityCreated. The lazyLoad hook
 * fires once both the view exists and a visible hint has arrived, in either order, and both flags
 * reset after it and when the view is destroyed. showLoading and removeLoadingView lay a loading
 * overlay over the host activity's decor view, and do nothing while the activity is null,
 * finishing or destroyed.
 */
package com.solvato.kuaijuwu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.solvato.kuaijuwu.R;

public abstract class BaseFragment extends Fragment {

    /**
     * Captured in onCreate and null before that; the overlay methods return early while it is
     * null.
     */
    public FragmentActivity activity;
    View loadingView;

    public abstract void initView();

    public void initData() {
    }

    public abstract View getLayoutView();


    /**
     * Set in onViewCreated. Together with userVisible it gates dispatchLazyLoad, and both are
     * cleared in onDestroyView.
     */
    private boolean viewCreated;
    private boolean userVisible;

    protected void lazyLoad() {

    }

    // 视图已创建且对用户可见时才执行一次懒加载
    private void dispatchLazyLoad() {
        // Example: setUserVisibleHint(true) before the view exists sets only userVisible, so
        // nothing runs. The later onViewCreated sets viewCreated and lazyLoad fires. Both flags
        // then clear, so it runs again only after both are set anew.
        if (viewCreated && userVisible) {
            lazyLoad();
            viewCreated = false;
            userVisible = false;
        }
    }

    protected void removeLoadingView() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loadingView != null) {
            // The overlay lives on the activity's decor view, not in this fragment's view, so it
            // must be removed from there; loadingView still holds the reference afterwards.
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            decorView.removeView(loadingView);
        }
    }

    /**
     * Each call takes down the overlay of the call before it and adds a new one, so loadingView is
     * always the one that shows.
     */
    protected synchronized void showLoading() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        removeLoadingView();

        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        // Inflated against decorView without attaching so the root's layout params resolve for a
        // FrameLayout; addView below attaches it over the whole window.
        loadingView = LayoutInflater.from(activity).inflate(R.layout.pos_loading_dialog, decorView, false);
        decorView.addView(loadingView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views and called initView, so initData can use
        // them.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getLayoutView();
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags means a recreated view needs a fresh visible hint before lazyLoad
        // can run again.
        viewCreated = false;
        userVisible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only a true hint can trigger the lazy load; a false one clears the flag so a later
        // onViewCreated alone does not fire it.
        if (isVisibleToUser) {
            userVisible = true;
            dispatchLazyLoad();
        } else {
            userVisible = false;

        }
    }
}
