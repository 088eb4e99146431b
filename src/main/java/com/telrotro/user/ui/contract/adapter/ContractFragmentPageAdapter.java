/*
 * Supplies a ViewPager with caller-built fragment pages and fixed titles for four tabs. setData
 * creates the list on first use, appends the given fragments and calls notifyDataSetChanged, so
 * getCount reports zero until it runs.
 */
package com.telrotro.user.ui.contract.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContractFragmentPageAdapter extends FragmentPagerAdapter {
  private List<Fragment> fragments;

  /**
   * Titles are looked up by page position, so a fifth page would make getPageTitle throw
   * ArrayIndexOutOfBoundsException.
   */
  private String[] titles = new String[] {"待签署", "已签署", "已拒签", "已过期"};

  public ContractFragmentPageAdapter(@NonNull FragmentManager fm, int behavior) {
    super(fm, behavior);
  }

  public void setData(List<Fragment> list) {
    if (fragments == null) fragments = new ArrayList<>();
    // Appends rather than replaces, so calling setData twice with four fragments yields eight
    // pages.
    fragments.addAll(list);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    // A list that is still null, before any setData call, counts as zero pages.
    return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  // Pages are kept alive instead of being destroyed
  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {}
}
