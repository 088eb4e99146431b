/*
 * Holds the views of the news item layout and one NewsListBean that fills them. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate overload without a component passes DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one, which inflates R.layout.home_item_news_view. The bind overloads work
 * the same way for an existing view. setViewModel is left to the subclass, which records the
 * change and schedules a refresh, while getViewModel only reads the shared mViewModel field.
 */
package com.telrotro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.home.R;
import com.telrotro.home.bean.NewsListBean;

/**
 * Binding for R.layout.home_item_news_view.
 */
public abstract class HomeItemNewsViewBinding extends ViewDataBinding {
  /**
   * The LinearLayout that carries the item_new id; it is assigned once from the constructor and is
   * never reassigned afterwards.
   */
  @NonNull
  public final LinearLayout itemNew;

  /**
   * The last bean passed to setViewModel, null until one is set; the subclass reads it again each
   * time it refreshes the views.
   */
  @Bindable
  protected NewsListBean mViewModel;

  protected HomeItemNewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNew = itemNew;
  }

  public abstract void setViewModel(@Nullable NewsListBean viewModel);

  @Nullable
  public NewsListBean getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static HomeItemNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_item_news_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeItemNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemNewsViewBinding>inflateInternal(inflater, R.layout.home_item_news_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_item_news_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeItemNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemNewsViewBinding>inflateInternal(inflater, R.layout.home_item_news_view, null, false, component);
  }

  public static HomeItemNewsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeItemNewsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemNewsViewBinding)bind(component, view, R.layout.home_item_news_view);
  }
}
