/*
 * Gives typed access to the views of the news_item_text_view layout and to the news item it shows.
 * Instances come from inflating that layout or from binding an existing view. Every inflate and
 * bind variant ends in a ViewDataBinding call with R.layout.news_item_text_view and a binding
 * component, which is the default one when none is passed. The concrete subclass is the part that
 * writes the item's fields into the views.
 */
package com.telrotro.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.news.R;
import com.telrotro.news.bean.NewsListBean;

/**
 * Binding for R.layout.news_item_text_view.
 */
public abstract class NewsItemTextViewBinding extends ViewDataBinding {
  /**
   * Views taken from the layout by id when the subclass constructor runs. They are final, so they
   * point at the same views for the whole life of the binding.
   */
  @NonNull
  public final TextView ivRecommend;

  @NonNull
  public final TextView ivTop;

  /**
   * Holds the last item handed to setViewModel and is read back by getViewModel; it stays null
   * until the first call.
   */
  @Bindable
  protected NewsListBean.DataBeanX.DataBean mViewModel;

  protected NewsItemTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivRecommend, TextView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommend = ivRecommend;
    this.ivTop = ivTop;
  }

  public abstract void setViewModel(@Nullable NewsListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public NewsListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_item_text_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewsItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used to build the inflated view's layout params, but
    // the view is not added to it.
    return ViewDataBinding.<NewsItemTextViewBinding>inflateInternal(inflater, R.layout.news_item_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_item_text_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewsItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere, so the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<NewsItemTextViewBinding>inflateInternal(inflater, R.layout.news_item_text_view, null, false, component);
  }

  public static NewsItemTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewsItemTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemTextViewBinding)bind(component, view, R.layout.news_item_text_view);
  }
}
