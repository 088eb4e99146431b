/*
 * Holds one HomeTypeListBean.DataBeanX.DataBean for the item_type_data_view layout and provides
 * factories that inflate that layout or attach to an existing view of it. It exposes no view
 * fields, so the subclass keeps its own view references and fills them from the bean when it
 * rebinds. Each overload without a component passes DataBindingUtil.getDefaultComponent() on to
 * the overload that takes one. getViewModel returns whatever setViewModel last stored.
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
import com.telrotro.home.bean.HomeTypeListBean;

/**
 * Binding for R.layout.item_type_data_view.
 */
public abstract class ItemTypeDataViewBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass reads pic, name and price from it on every refresh.
   */
  @Bindable
  protected HomeTypeListBean.DataBeanX.DataBean mViewModel;

  /**
   * Takes no view arguments, because this class keeps no view fields.
   */
  protected ItemTypeDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeTypeListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public HomeTypeListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view joins root; with false, root only lends layout parameters.
   */
  @NonNull
  public static ItemTypeDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type_data_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTypeDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeDataViewBinding>inflateInternal(inflater, R.layout.item_type_data_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type_data_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTypeDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTypeDataViewBinding>inflateInternal(inflater, R.layout.item_type_data_view, null, false, component);
  }

  public static ItemTypeDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTypeDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeDataViewBinding)bind(component, view, R.layout.item_type_data_view);
  }
}
