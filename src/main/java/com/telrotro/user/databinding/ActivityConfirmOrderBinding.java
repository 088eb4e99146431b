/*
 * Exposes the views of activity_confirm_order and its three nested section bindings as final
 * public fields. Static factories inflate the layout or attach to an existing view. The included
 * sections are bindings of their own, so callers reach their views through includeOrderInfo,
 * includePayTwo and includeTop, not directly. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_confirm_order; the shorter overloads add
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_confirm_order: the three included order sections, the bank box, the agreement row and the pay button.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its own fields give access to the section's views.
   */
  @NonNull
  public final LayoutOrderDeatilOrderinfoBinding includeOrderInfo;

  @NonNull
  public final LayoutOrderDeatilPayTwoBinding includePayTwo;

  @NonNull
  public final LayoutOrderDeatilTopBinding includeTop;

  @NonNull
  public final ImageView ivChickXy;

  @NonNull
  public final LinearLayout layPayTwo;

  @NonNull
  public final LinearLayout laybg;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvXyCon;

  /**
   * The subclass passes the nested bindings in the order of these parameters, which need not match
   * their order in the layout. Every field is assigned once here.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOrderDeatilOrderinfoBinding includeOrderInfo,
      LayoutOrderDeatilPayTwoBinding includePayTwo, LayoutOrderDeatilTopBinding includeTop,
      ImageView ivChickXy, LinearLayout layPayTwo, LinearLayout laybg, LinearLayout llXy,
      TextView tvOk, TextView tvXyCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOrderInfo = includeOrderInfo;
    this.includePayTwo = includePayTwo;
    this.includeTop = includeTop;
    this.ivChickXy = ivChickXy;
    this.layPayTwo = layPayTwo;
    this.laybg = laybg;
    this.llXy = llXy;
    this.tvOk = tvOk;
    this.tvXyCon = tvXyCon;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
