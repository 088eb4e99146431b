/*
 * Exposes the views of activity_shop_list, a refreshable list and an included search bar, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() along, and every path
 * uses R.layout.activity_shop_list, so each one is tied to that layout. Unlike
 * ActivityServiceListBinding, it has no title bar and no wrapper view around the search bar.
 */
package com.telrotro.severes.databinding;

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
import com.telrotro.severes.R;

/**
 * Views of activity_shop_list: the included search bar and the refreshable list of the shop's services.
 */
public abstract class ActivityShopListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  /**
   * Binding of the included search bar; its views are reached through it rather than as fields
   * here.
   */
  @NonNull
  public final LayoutSearchTitleViewBinding searchTitle;

  /**
   * Parameters follow the field order, and ActivityShopListBindingImpl casts its mapped slots to
   * match.
   */
  protected ActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDiscoverView,
      LayoutSearchTitleViewBinding searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
    this.searchTitle = searchTitle;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so getRoot() is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, null, false, component);
  }

  public static ActivityShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must match the layout id passed here for the returned binding to be of
    // this type.
    return (ActivityShopListBinding)bind(component, view, R.layout.activity_shop_list);
  }
}
