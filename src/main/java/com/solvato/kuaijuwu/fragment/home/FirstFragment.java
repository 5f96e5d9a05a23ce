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
import net.lucode.hackware.magicindicator.e;
import net.lucode.hackware.magicindicator.h.c.a_2;
import net.lucode.hackware.magicindicator.h.c.b.c;
import net.lucode.hackware.magicindicator.h.c.b.d;

/**
 * Home tab host: a ViewPager of child fragments plus a tab strip built from titles. titles and
 * fragments must keep the same length and order.
 */
public class FirstFragment extends BaseFragment {

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentTabPagerAdapter adapter;

    /**
     * 初始化Tab
     */
    private void initIndicator() {
        // Adds 5dp of bottom padding under the tab strip.
        mIndicator.setPadding(0, 0, 0, DensityUtil.dpToPx(5.0F));
        a_2 commonNavigator = new a_2(activity);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.h.c.b.a_2() {
            @Override
            public int a() {
                // The tab count comes from titles, so each title needs a matching pager page.
                return titles.size();
            }

            @Override
            public c b(Context context) {
                net.lucode.hackware.magicindicator.h.c.c.a_2 indicator = new net.lucode.hackware.magicindicator.h.c.c.a_2(context, true);
                indicator.setMode(2);

                indicator.setLineHeight(net.lucode.hackware.magicindicator.h.b_2.a(context, 2.0));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.h.b_2.a(context, 32.0));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.h.b_2.a(context, 0.5));
                return indicator;
            }

            @Override
            public d c(Context context, int index) {
                // The text view is wrapped in an outer title view. The two overrides switch the
                // inner text between normal and bold weight.
                net.lucode.hackware.magicindicator.h.c.e.b_2 commonPagerTitleView = new e(context);
                net.lucode.hackware.magicindicator.h.c.e.c.b_2 colorTransitionPagerTitleView = new net.lucode.hackware.magicindicator.h.c.e.c.b_2(context) {
                    @Override
                    public void a(int index, int totalCount) {
                        super.a(index, totalCount);
                        commonPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void c(int index, int totalCount) {
                        super.c(index, totalCount);
                        commonPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                // titles.get throws if index falls outside titles.
                commonPagerTitleView.setText(titles.get(index));
                commonPagerTitleView.setTextSize(24);
                commonPagerTitleView.setNormalColor(Color.parseColor("#80ffffff"));
                commonPagerTitleView.setPadding(DensityUtil.dpToPx(5.0F));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the pager to this tab's index and clears any badge on the
                        // outer title view.
                        mViewPager.setCurrentItem(index);
                        colorTransitionPagerTitleView.setBadgeView(null);
                    }
                });
                colorTransitionPagerTitleView.setInnerPagerTitleView(commonPagerTitleView);
                return colorTransitionPagerTitleView;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.f.a(mIndicator, mViewPager);
    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(activity, Color.BLACK);
        StatusBarUtils.setDarkMode(activity);

        // The strip is still built below but stays hidden.
        mIndicator.setVisibility(View.GONE);
        // Cleared first because initView runs on every view creation. Without this, titles and
        // fragments would collect duplicates.
        titles.clear();
        fragments.clear();
        titles.add("精选");
        fragments.add(new SelectFragment());
        adapter = new FragmentTabPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, so every child page stays alive when off screen.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setCurrentItem(0);
        // The pager and its adapter must be set before the indicator is built, because it is
        // attached to mViewPager.
        initIndicator();
    }

    @Override
    public View getLayoutView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.first_fragment, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded to the first page only. The guard covers calls made before initView fills the
        // list.
        if (!fragments.isEmpty()) {
            fragments.get(0).setUserVisibleHint(isVisibleToUser);
        }
    }
}
