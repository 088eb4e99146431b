/*
 * Supplies the two pages of a view pager from a list of fragments and a fixed pair of titles. The
 * list starts null and fills only through setData, so the pager shows no page until then.
 */
package com.telrotro.user.ui.invoice.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//开票类型
public class InvoiceTypePageAdapter extends FragmentPagerAdapter {
    /**
     * Stays null until the first setData call; getItem and getCount read it by position.
     */
    private List<Fragment> fragments;
    /**
     * Titles are picked by page position, so the first fragment gets the first title and the
     * second fragment the second.
     */
    private String[] titles = {"个人服务", "企业服务"};

    public InvoiceTypePageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Appends to any fragments already held rather than replacing them, then makes the pager
     * re-read the count.
     */
    public void setData(List<Fragment> fragments) {
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }


    /**
     * Empty on purpose: a page that scrolls away keeps its fragment, which is not removed from the
     * fragment manager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Returns 0 while no list is set, so the pager asks for no item before setData.
        return (fragments != null && fragments.size() > 0) ? fragments.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
