/*
 * Top-level home tab that pages child fragments in a ViewPager, with a MagicIndicator tab strip
 * bound to it. initView fills the parallel titles and fragments lists, here with one page backed
 * by SelectFragment. It then sets up the pager adapter and builds the indicator, which reads
 * titles for its tab count and labels. The indicator is built but kept hidden. Visibility hints
 * are passed down to the first child, so its SDK widget follows this tab.
 */
package com.solvato.kuaijuwu.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solvato.kuaijuwu.R;
import com.solvato.kuaijuwu.adapter.FragmentTabPagerAdapter;
import com.solvato.kuaijuwu.base.BaseFragment;
import com.solvato.kuaijuwu.statusbar.StatusBarUtils;
import com.solvato.kuaijuwu.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class FirstFragment extends BaseFragment {

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Entry i labels page i in fragments; the two lists must stay the same length, since getCount
     * reads titles while the adapter reads fragments.
     */
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentTabPagerAdapter adapter;

    /**
     * 初始化Tab
     */
    private void initIndicator() {
        // Leaves 5dp under the tab strip.
        mIndicator.setPadding(0, 0, 0, DensityUtil.dpToPx(5.0F));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // The navigator asks this adapter for the tab count and for each title view and the
        // underline indicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Underline 2dp high and 32dp wide with a 0.5dp corner radius; the dip values are
                // converted to pixels for this context.
                LinePagerIndicator indicator = new LinePagerIndicator(context, true);
                indicator.setMode(2);

                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 32.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The badge wrapper receives the selection callbacks and turns the inner title
                // bold when selected and normal when deselected.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                // Title text at index comes from titles, so index must stay below titles.size(),
                // which getCount guarantees.
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(24);
                // Unselected titles are white at 0x80 alpha, about half opaque; the selected one
                // is opaque white, and the title view fades between them.
                simplePagerTitleView.setNormalColor(Color.parseColor("#80ffffff"));
                simplePagerTitleView.setPadding(DensityUtil.dpToPx(5.0F));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap pages to that tab and clears any badge shown on it.
                        mViewPager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Hooks the indicator to the pager's page changes, so swiping moves the tab selection too.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(activity, Color.BLACK);
        StatusBarUtils.setDarkMode(activity);

        mIndicator.setVisibility(View.GONE);
        // initView runs again whenever the view is recreated, so clearing first keeps the lists
        // from gaining duplicate pages.
        titles.clear();
        fragments.clear();
        titles.add("精选");
        fragments.add(new SelectFragment());
        // Uses the child fragment manager so the pages belong to this fragment.
        adapter = new FragmentTabPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Keeps every page alive off screen; with the single page here the limit is 1.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setCurrentItem(0);
        initIndicator();
    }

    @Override
    public View getLayoutView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.first_fragment, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints can arrive before initView fills the list, so an empty list is skipped; only the
        // first page receives them.
        if (!fragments.isEmpty()) {
            fragments.get(0).setUserVisibleHint(isVisibleToUser);
        }
    }
}
