/*
 * Typed binding for activity_home_type_data_list that exposes three views found by id: a
 * SmartRefreshLayout, a RecyclerView and a TitleView. The concrete subclass looks them up once and
 * passes them to the protected constructor, which stores them in final fields, so they stay the
 * same for the life of the binding. The inflate overloads that take no component use
 * DataBindingUtil's default one and delegate to ViewDataBinding.inflateInternal. bind casts the
 * binding found for a root view that already exists.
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
import com.telrotro.common.views.TitleView;
import com.telrotro.home.R;

/**
 * Binding for R.layout.activity_home_type_data_list.
 */
public abstract class ActivityHomeTypeDataListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  @NonNull
  public final TitleView title;

  /**
   * The argument order must match the subclass's call: refresh layout, then recycler view, then
   * title.
   */
  protected ActivityHomeTypeDataListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvDiscoverView, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
    this.title = title;
  }

  @NonNull
  public static ActivityHomeTypeDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when attachToRoot is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_type_data_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeTypeDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTypeDataListBinding>inflateInternal(inflater, R.layout.activity_home_type_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTypeDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_type_data_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeTypeDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityHomeTypeDataListBinding>inflateInternal(inflater, R.layout.activity_home_type_data_list, null, false, component);
  }

  public static ActivityHomeTypeDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeTypeDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityHomeTypeDataListBinding)bind(component, view, R.layout.activity_home_type_data_list);
  }
}
