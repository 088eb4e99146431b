/*
 * Feeds a list of fragments to a ViewPager under fixed tab titles. setData appends fragments and
 * asks the pager to redraw. getItem and getPageTitle read the fragment list and the title array at
 * the same position. destroyItem is overridden with an empty body, so fragments that leave the
 * pager's range stay attached.
 */
package com.telrotro.user.ui.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager for the order tabs; titles come from the three-entry titles array, so at most three pages
 * can be shown.
 */
public class OrderFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles = {"全部", "已下单", "已支付"};

    public OrderFragmentPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Appends rather than replaces: the list is created on the first call, and a second call adds
     * its fragments after the pages already held.
     */
    public void setData(List<Fragment> data) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.addAll(data);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Returns zero until setData has run, because fragments stays null until then.
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
