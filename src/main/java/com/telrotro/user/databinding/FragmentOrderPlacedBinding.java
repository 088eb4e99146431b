/*
 * Abstract binding for fragment_order_placed that gives callers typed, final access to its
 * SmartRefreshLayout and RecyclerView. The static factories either inflate the layout, with or
 * without a parent, or attach to a view already inflated from it. All of them name
 * R.layout.fragment_order_placed, and the overloads without a component argument use
 * DataBindingUtil's default component. A subclass locates the two views and passes them to the
 * protected constructor, which stores them once.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.user.R;

/**
 * Binding for fragment_order_placed: the refresh layout around the list of placed orders.
 */
public abstract class FragmentOrderPlacedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  protected FragmentOrderPlacedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvDiscoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
  }

  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the deprecated one inflate the
    // same layout through the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPlacedBinding>inflateInternal(inflater, R.layout.fragment_order_placed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPlacedBinding>inflateInternal(inflater, R.layout.fragment_order_placed, null, false, component);
  }

  @NonNull
  public static FragmentOrderPlacedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPlacedBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a fragment_order_placed layout, because the cast narrows
    // the general ViewDataBinding that the base bind returns.
    return (FragmentOrderPlacedBinding)bind(component, view, R.layout.fragment_order_placed);
  }
}
