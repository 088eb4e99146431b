/*
 * Typed references for the order-list screen: a nested binding for the search title layout from
 * the common module, a TabLayout and a ViewPager. A subclass supplies them once through the
 * protected constructor. Callers get instances only from the static inflate and bind methods, all
 * keyed to R.layout.activity_order_list.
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
import com.telrotro.common.databinding.LayoutSearchTitleViewBinding;
import com.telrotro.user.R;

/**
 * Binding for activity_order_list: the search bar include, the tabs and the pager.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
  /**
   * A separate ViewDataBinding with its own pending state; the subclass forwards invalidation and
   * the lifecycle owner to it.
   */
  @NonNull
  public final LayoutSearchTitleViewBinding searchTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpSealPage;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchTitleViewBinding searchTitle, TabLayout tabLayout, ViewPager vpSealPage) {
    // _localFieldCount is 1 in the implementation: one observed slot, for the search title.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTitle = searchTitle;
    this.tabLayout = tabLayout;
    this.vpSealPage = vpSealPage;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent. With attachToRoot false, the view stays detached but still
    // takes the parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root view of this layout.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
