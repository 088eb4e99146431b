/*
 * Holds the tab strip and the pager of the seals layout as final fields, each set once by the
 * constructor. Static methods give an instance in two ways: inflate a new view tree from
 * R.layout.activity_seals, or bind a tree already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrotro.user.R;

/**
 * Binding for R.layout.activity_seals: the personal/company seal tabs and their pager.
 */
public abstract class ActivitySealsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpSealPage;

  /**
   * Called from the implementing class after it has found the views; _localFieldCount counts the
   * observable fields that class watches.
   */
  protected ActivitySealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager vpSealPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpSealPage = vpSealPage;
  }

  @NonNull
  public static ActivitySealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySealsBinding>inflateInternal(inflater, R.layout.activity_seals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivitySealsBinding>inflateInternal(inflater, R.layout.activity_seals, null, false, component);
  }

  public static ActivitySealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySealsBinding)bind(component, view, R.layout.activity_seals);
  }
}
