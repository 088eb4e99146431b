/*
 * Feeds a ViewPager from a replaceable list of fragments. setData swaps the list and calls
 * notifyDataSetChanged, and getItem and getCount read straight from that list. The list starts
 * empty, so the pager has no pages until setData runs. The caller's list is kept by reference, not
 * copied.
 */
package com.telrotro.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面四个tab的适配器
 */
public class MainPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();

    public MainPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setData(List<Fragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
