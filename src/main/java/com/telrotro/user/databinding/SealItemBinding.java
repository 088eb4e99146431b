/*
 * Abstract binding for a seal list item. It exposes the image and default-flag views and holds one
 * bindable SealsBean. setViewModel is left to the subclass, which turns a change into a rebind,
 * while getViewModel just returns the stored bean. Each inflate and bind overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the overload that ends in
 * ViewDataBinding with R.layout.seal_item.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;
import com.telrotro.user.ui.seal.bean.SealItemBean;

/**
 * Binding for R.layout.seal_item. viewModel is null on the add tile, whose picture the provider sets.
 */
public abstract class SealItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDefaultFlag;

  /**
   * Written by the subclass's setViewModel and read back when the views are bound. Until a value
   * is set it is null.
   */
  @Bindable
  protected SealItemBean.DataBean.SealsBean mViewModel;

  /**
   * _localFieldCount is 0 for the Impl, so no field inside the bean is observed. Changes reach the
   * views only through setViewModel.
   */
  protected SealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      TextView tvDefaultFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDefaultFlag = tvDefaultFlag;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. null is allowed.
   */
  public abstract void setViewModel(@Nullable SealItemBean.DataBean.SealsBean viewModel);

  @Nullable
  public SealItemBean.DataBean.SealsBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the item is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SealItemBinding>inflateInternal(inflater, R.layout.seal_item, root, attachToRoot, component);
  }

  @NonNull
  public static SealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached item that the caller must add to a container.
    return ViewDataBinding.<SealItemBinding>inflateInternal(inflater, R.layout.seal_item, null, false, component);
  }

  public static SealItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SealItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from seal_item.
    return (SealItemBinding)bind(component, view, R.layout.seal_item);
  }
}
