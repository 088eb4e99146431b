/*
 * Supplies fragments and two fixed tab titles to a ViewPager; pages come only from setData, which
 * appends to the list and then tells the pager to refresh.
 */
package com.telrotro.user.ui.seal.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SealsFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    //tab名的列表
    private String[] titles = new String[]{"个人印章", "企业印章"};

    public SealsFragmentPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }


    public void setData(List<Fragment> items) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Appends rather than replaces: calling setData twice with two fragments each gives four
        // pages, while titles still has two entries.
        fragments.addAll(items);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Valid only for positions 0 and 1, the length of titles.
        return titles[position];
    }
}
