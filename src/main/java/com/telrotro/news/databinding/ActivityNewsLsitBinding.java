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
import com.telrotro.common.views.TitleView;
import com.telrotro.news.R;

/**
 * Binding for R.layout.activity_news_lsit, exposing its title view, refresh layout and
 * RecyclerView.
 */
public abstract class ActivityNewsLsitBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  @NonNull
  public final TitleView textTitle;

  /**
   * Parameters follow alphabetical field order: refreshLayout, rvDiscoverView, textTitle.
   */
  protected ActivityNewsLsitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvDiscoverView, TitleView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityNewsLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_news_lsit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewsLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_news_lsit. Attaching follows attachToRoot.
    return ViewDataBinding.<ActivityNewsLsitBinding>inflateInternal(inflater, R.layout.activity_news_lsit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsLsitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_news_lsit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewsLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsLsitBinding>inflateInternal(inflater, R.layout.activity_news_lsit, null, false, component);
  }

  public static ActivityNewsLsitBinding bind(@NonNull View view) {
    // The view must be the root of an activity_news_lsit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNewsLsitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for the view belongs to activity_news_lsit.
    return (ActivityNewsLsitBinding)bind(component, view, R.layout.activity_news_lsit);
  }
}
