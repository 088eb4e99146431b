/*
 * Abstract binding for the top block of the order detail layout, exposing two ImageViews, two
 * LinearLayouts and four TextViews as public final fields. Each inflate overload without a
 * component passes DataBindingUtil.getDefaultComponent() on to one that takes a component. That
 * overload calls ViewDataBinding.inflateInternal with R.layout.layout_order_deatil_top. bind does
 * the same for a view that is already inflated. With no bindable variables, callers fill the views
 * themselves through the fields.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

/**
 * Binding for layout_order_deatil_top: the company row and the service row.
 */
public abstract class LayoutOrderDeatilTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyImg;

  @NonNull
  public final ImageView ivFuwuImg;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFuwuName;

  @NonNull
  public final TextView tvFuwuPic;

  @NonNull
  public final TextView tvFuwuType;

  /**
   * Each field is assigned once from the views the subclass located. The parameter order here is
   * what the subclass's casts must follow, view type by view type.
   */
  protected LayoutOrderDeatilTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyImg, ImageView ivFuwuImg, LinearLayout llCompany, LinearLayout llService,
      TextView tvCompanyName, TextView tvFuwuName, TextView tvFuwuPic, TextView tvFuwuType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyImg = ivCompanyImg;
    this.ivFuwuImg = ivFuwuImg;
    this.llCompany = llCompany;
    this.llService = llService;
    this.tvCompanyName = tvCompanyName;
    this.tvFuwuName = tvFuwuName;
    this.tvFuwuPic = tvFuwuPic;
    this.tvFuwuType = tvFuwuType;
  }

  @NonNull
  public static LayoutOrderDeatilTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root/attachToRoot path ends here. component may be null.
    return ViewDataBinding.<LayoutOrderDeatilTopBinding>inflateInternal(inflater, R.layout.layout_order_deatil_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDeatilTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutOrderDeatilTopBinding>inflateInternal(inflater, R.layout.layout_order_deatil_top, null, false, component);
  }

  @NonNull
  public static LayoutOrderDeatilTopBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDeatilTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_order_deatil_top.
    return (LayoutOrderDeatilTopBinding)bind(component, view, R.layout.layout_order_deatil_top);
  }
}
