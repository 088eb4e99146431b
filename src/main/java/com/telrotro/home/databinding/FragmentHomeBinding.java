/*
 * Defines the typed view holder for the fragment_home layout: a nested binding for the included
 * search title, a SmartRefreshLayout and a RecyclerView. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads ask
 * ViewDataBinding to inflate or bind fragment_home and return the matching subclass.
 */
package com.telrotro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.home.R;

/**
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_seach_title, not a View; the title's views are reached
   * through it, and FragmentHomeBindingImpl forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutSeachTitleBinding inTitle;

  /**
   * The pull-to-refresh container from the SmartRefresh library, with id refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list with id rv_discover_view; the same id is used in the more-list layout, but each
   * binding holds its own instance.
   */
  @NonNull
  public final RecyclerView rvDiscoverView;

  /**
   * _localFieldCount is the number of observed objects; FragmentHomeBindingImpl passes 1, the
   * included inTitle binding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSeachTitleBinding inTitle, SmartRefreshLayout refreshLayout, RecyclerView rvDiscoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home under root, attaching only when attachToRoot is true,
    // and returns the binding the library creates.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses fragment_home as the layout id so the library builds this binding type for view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
