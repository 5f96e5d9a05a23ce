/*
 * Runs the main screen: a three-page pager with a bottom bar of three tab labels. initView fills
 * the fragment list, attaches the adapter and a page listener, then opens the first tab. Tab taps
 * go through onViewClick to selectTab, which moves the pager by index and highlights one label.
 * The page listener restyles the status bar and bottom bar when the last page is shown. The order
 * in which initViewPager adds fragments must match the indices in selectTab and the last-page
 * check.
 */
package com.solvato.kuaijuwu;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvato.kuaijuwu.adapter.FragmentTabPagerAdapter;
import com.solvato.kuaijuwu.base.BaseActivity;
import com.solvato.kuaijuwu.base.BaseFragment;
import com.solvato.kuaijuwu.fragment.home.DramaAllFragment;
import com.solvato.kuaijuwu.fragment.home.FirstFragment;
import com.solvato.kuaijuwu.fragment.home.MineFragment;
import com.solvato.kuaijuwu.statusbar.StatusBarUtils;
import com.solvato.kuaijuwu.util.ClickFilter;
import com.solvato.kuaijuwu.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.mTvHome)
    TextView mTvHome;
    @BindView(R.id.mTvMine)
    TextView mTvMine;
    @BindView(R.id.mTvTheater)
    TextView mTvTheater;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    private FragmentTabPagerAdapter pagerAdapter;
    /**
     * Order sets the page indices: 0 is FirstFragment (HOME), 1 is DramaAllFragment (THEATER), 2
     * is MineFragment (MINE).
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        initViewPager();
    }

    @OnClick({R.id.mTvHome, R.id.mTvMine, R.id.mTvTheater})
    public void onViewClick(View view) {
        // When ClickFilter reports a fast click, the tap is dropped before any tab change.
        if (ClickFilter.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.mTvHome:
                selectTab("HOME");
                break;
            case R.id.mTvTheater:
                selectTab("THEATER");
                break;
            case R.id.mTvMine:
                selectTab("MINE");
                break;
        }
    }

    public void initViewPager() {
        // Clearing first keeps the list at three entries if this method runs again, so indices 0
        // to 2 stay valid.
        fragments.clear();

        FirstFragment firstFragment = new FirstFragment();
        fragments.add(firstFragment);

        DramaAllFragment dramaAllFragment = new DramaAllFragment();
        fragments.add(dramaAllFragment);

        MineFragment mineFragment = new MineFragment();
        fragments.add(mineFragment);

        // The adapter is built once and reused on later calls; notifyDataSetChanged below
        // refreshes it from the rebuilt list.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
        }

        mViewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // The limit equals the page count (3), so every page stays alive offscreen instead of
        // being rebuilt on each tab switch.
        mViewPager.setOffscreenPageLimit(fragments.size());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The last page gets a transparent status bar and a light bottom bar
                if (position == fragments.size() - 1) {
                    StatusBarUtils.makeTransparent(MainActivity.this);
                    StatusBarUtils.setLightMode(MainActivity.this);
                    // The colour is ARGB: alpha 0x73 over white gives a translucent light bar
                    // behind the tabs.
                    ll_bottom.setBackgroundColor(Color.parseColor("#73FFFFFF"));
                } else {
                    // Every page but the last restores a black status bar with dark mode and a
                    // translucent black (alpha 0x73) bottom bar.
                    StatusBarUtils.setColor(MainActivity.this, Color.BLACK);
                    StatusBarUtils.setDarkMode(MainActivity.this);
                    ll_bottom.setBackgroundColor(Color.parseColor("#73000000"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        selectTab("HOME");
    }

    /**
     * All three labels are cleared first, so at most one is ever selected; an unknown name leaves
     * all of them unselected and the page unchanged.
     */
    public void selectTab(String name) {
        mTvHome.setSelected(false);
        mTvTheater.setSelected(false);
        mTvMine.setSelected(false);

        switch (name) {
            case "HOME":
                mViewPager.setCurrentItem(0);
                mTvHome.setSelected(true);
                break;
            case "THEATER":
                mViewPager.setCurrentItem(1);
                mTvTheater.setSelected(true);
                break;
            case "MINE":
                mViewPager.setCurrentItem(2);
                mTvMine.setSelected(true);
                break;
        }
    }
}
