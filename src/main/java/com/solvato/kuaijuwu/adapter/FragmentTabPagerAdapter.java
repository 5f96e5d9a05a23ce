/*
 * Pager adapter that serves a fixed list of BaseFragment pages by position and takes the page
 * count from the list size.
 */
package com.solvato.kuaijuwu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvato.kuaijuwu.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment of the list, in its order. The one-argument super constructor keeps the
 * behaviour that calls setUserVisibleHint, which the fragments' lazy loading relies on.
 */
public class FragmentTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is held as given, not copied, so its order is the page order.
     */
    private final List<BaseFragment> fragments;

    public FragmentTabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when its manager holds none for that position,
        // so a returned fragment is reused afterwards.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
