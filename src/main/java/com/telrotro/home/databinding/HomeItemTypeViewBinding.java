/*
 * Exposes the views of the type layout as public fields so callers can reach them directly,
 * alongside one TypeListBean held for binding. There are eight LinearLayouts, llType1 to llType8,
 * while the image and text fields run only from 1 to 7. Each inflate overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, which inflates
 * R.layout.home_item_type_view. bind attaches to a view already inflated from that layout.
 */
package com.telrotro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.home.R;
import com.telrotro.home.bean.TypeListBean;

/**
 * Binding for R.layout.home_item_type_view.
 */
public abstract class HomeItemTypeViewBinding extends ViewDataBinding {
  /**
   * ivType1 to ivType7 are filled from the constructor in that order and, like every view field in
   * this class, are never reassigned.
   */
  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final ImageView ivType5;

  @NonNull
  public final ImageView ivType6;

  @NonNull
  public final ImageView ivType7;

  /**
   * llType1 to llType8 are the LinearLayouts; the eighth has no image or text field with its
   * number in this class.
   */
  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final LinearLayout llType5;

  @NonNull
  public final LinearLayout llType6;

  @NonNull
  public final LinearLayout llType7;

  @NonNull
  public final LinearLayout llType8;

  /**
   * tvType1 to tvType7 share their numbers with the matching image and layout fields.
   */
  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  @NonNull
  public final TextView tvType6;

  @NonNull
  public final TextView tvType7;

  /**
   * The bean last given to setViewModel; the subclass only stores it and writes none of its fields
   * into the views.
   */
  @Bindable
  protected TypeListBean mViewModel;

  /**
   * Takes its 22 views in a fixed order: images first, then layouts, then texts. Callers must keep
   * that order, because arguments of the same type, such as ivType2 and ivType5, cannot be told
   * apart by type.
   */
  protected HomeItemTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType1, ImageView ivType2, ImageView ivType3, ImageView ivType4, ImageView ivType5, ImageView ivType6, ImageView ivType7, LinearLayout llType1, LinearLayout llType2, LinearLayout llType3, LinearLayout llType4, LinearLayout llType5, LinearLayout llType6, LinearLayout llType7, LinearLayout llType8, TextView tvType1, TextView tvType2, TextView tvType3, TextView tvType4, TextView tvType5, TextView tvType6, TextView tvType7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.ivType6 = ivType6;
    this.ivType7 = ivType7;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.llType6 = llType6;
    this.llType7 = llType7;
    this.llType8 = llType8;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.tvType7 = tvType7;
  }

  public abstract void setViewModel(@Nullable TypeListBean viewModel);

  @Nullable
  public TypeListBean getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new layout is added to root; when false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static HomeItemTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_item_type_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeItemTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemTypeViewBinding>inflateInternal(inflater, R.layout.home_item_type_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the result is not attached to any
   * container.
   */
  @NonNull
  public static HomeItemTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_item_type_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeItemTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemTypeViewBinding>inflateInternal(inflater, R.layout.home_item_type_view, null, false, component);
  }

  public static HomeItemTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeItemTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemTypeViewBinding)bind(component, view, R.layout.home_item_type_view);
  }
}
