/*
 * Abstract binding for fragment_news, giving typed access to a SmartRefreshLayout, a RecyclerView
 * and the binding of an included search title layout from the common module. Its static inflate
 * and bind methods end in ViewDataBinding, which lets DataBinderMapperImpl verify the root tag and
 * construct FragmentNewsBindingImpl.
 */
package com.telrotro.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.common.databinding.LayoutSearchTitleViewBinding;
import com.telrotro.news.R;

/**
 * Binding for R.layout.fragment_news.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  /**
   * A binding rather than a view: its own fields give the included layout's views, and the Impl
   * keeps it in step with this binding.
   */
  @NonNull
  public final LayoutSearchTitleViewBinding inSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  /**
   * Called by FragmentNewsBindingImpl with the included binding and views taken from its bindings
   * array, and a local field count of 1 for the include.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSearchTitleViewBinding inSearch, SmartRefreshLayout refreshLayout, RecyclerView rvDiscoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inSearch = inSearch;
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_news with the given component; a wrong root tag ends in the
    // mapper's IllegalArgumentException.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentNewsBindingImpl for this layout id.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
