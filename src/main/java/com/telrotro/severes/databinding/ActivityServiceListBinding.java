/*
 * Exposes the views of the activity_service_list layout as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the matching
 * overload that takes one. Those end in inflateInternal, or in ViewDataBinding.bind for the bind
 * pair, always with R.layout.activity_service_list. ActivityServiceListBindingImpl fills the
 * fields once in its constructor, before any caller gets the binding.
 */
package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.common.databinding.LayoutSearchTitleViewBinding;
import com.telrotro.common.views.TitleView;
import com.telrotro.severes.R;

/**
 * Views of activity_service_list: the search bar (an included layout_search_title_view inside llSearchTitle),
 * the title bar used instead of it, and the refreshable list.
 */
public abstract class ActivityServiceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  /**
   * This is the binding of the included search bar, not a View; its own views are reached through
   * it, and its root sits inside llSearchTitle.
   */
  @NonNull
  public final LayoutSearchTitleViewBinding searchTitle;

  @NonNull
  public final TitleView textTitle;

  /**
   * Takes the views in field order; ActivityServiceListBindingImpl passes them from its mapped
   * array, so the two orders must stay in step.
   */
  protected ActivityServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchTitle,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDiscoverView,
      LayoutSearchTitleViewBinding searchTitle,
      TitleView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchTitle = llSearchTitle;
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
    this.searchTitle = searchTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, null, false, component);
  }

  public static ActivityServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_service_list, because the layout id passed here selects the
    // binding that is returned and cast.
    return (ActivityServiceListBinding)bind(component, view, R.layout.activity_service_list);
  }
}
