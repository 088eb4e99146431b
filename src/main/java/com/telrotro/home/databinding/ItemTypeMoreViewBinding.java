/*
 * Holds one TypeMoreListBean.DataBean for the item_type_more_view layout and offers factories that
 * inflate that layout or attach to a view already inflated from it. No view fields are exposed,
 * and setViewModel is left to a subclass, which decides how the bean reaches the views. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to the one that
 * takes it.
 */
package com.telrotro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.home.R;
import com.telrotro.home.bean.TypeMoreListBean;

/**
 * Binding for R.layout.item_type_more_view.
 */
public abstract class ItemTypeMoreViewBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel; stays null until setViewModel runs.
   */
  @Bindable
  protected TypeMoreListBean.DataBean mViewModel;

  /**
   * Passes the component, root and field count straight to ViewDataBinding; there are no view
   * arguments.
   */
  protected ItemTypeMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TypeMoreListBean.DataBean viewModel);

  @Nullable
  public TypeMoreListBean.DataBean getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ItemTypeMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type_more_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTypeMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeMoreViewBinding>inflateInternal(inflater, R.layout.item_type_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type_more_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTypeMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTypeMoreViewBinding>inflateInternal(inflater, R.layout.item_type_more_view, null, false, component);
  }

  /**
   * The layout id handed on is fixed, so the view passed in should come from item_type_more_view.
   */
  public static ItemTypeMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTypeMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeMoreViewBinding)bind(component, view, R.layout.item_type_more_view);
  }
}
