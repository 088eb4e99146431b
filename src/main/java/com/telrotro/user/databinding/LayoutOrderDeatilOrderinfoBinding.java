/*
 * Declares the binding for the order-info layout, which has five LinearLayouts and nine TextViews.
 * Each view is a public final field that the constructor fills from views handed in by a subclass.
 * No variables or expressions are declared, so nothing in the binding sets the content or
 * visibility of these views. Code holding the binding works with the fields after one of the
 * static inflate or bind methods creates or looks up a binding for the layout.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

/**
 * Binding for layout_order_deatil_orderinfo: order number, times, status, spec, count and the invoice link.
 */
public abstract class LayoutOrderDeatilOrderinfoBinding extends ViewDataBinding {
  /**
   * The ll fields are typed as LinearLayout and kept apart from the TextView fields that follow.
   */
  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llPaySpecTime;

  @NonNull
  public final LinearLayout llPayTime;

  /**
   * tvFp and tvFpTag are two distinct fields, each tied to its own view.
   */
  @NonNull
  public final TextView tvFp;

  @NonNull
  public final TextView tvFpTag;

  /**
   * tvOrderNum and tvOrderNumber are different fields bound to different views, despite the
   * similar names.
   */
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * tvPaySpec, tvPaySpecTime and llPaySpecTime are three separate views of two types.
   */
  @NonNull
  public final TextView tvPaySpec;

  @NonNull
  public final TextView tvPaySpecTime;

  @NonNull
  public final TextView tvPayTime;

  /**
   * The fourteen views arrive in the alphabetical order of the field names, LinearLayouts first.
   * Swapping two arguments of the same type still compiles but binds the wrong view to each field.
   */
  protected LayoutOrderDeatilOrderinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderNumber, LinearLayout llOrderStatus,
      LinearLayout llOrderTime, LinearLayout llPaySpecTime, LinearLayout llPayTime, TextView tvFp,
      TextView tvFpTag, TextView tvOrderNum, TextView tvOrderNumber, TextView tvOrderStatus,
      TextView tvOrderTime, TextView tvPaySpec, TextView tvPaySpecTime, TextView tvPayTime) {
    // The base class receives the local field count, which sets how many observable fields it can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field, so the references never change after
    // construction.
    this.llOrderNumber = llOrderNumber;
    this.llOrderStatus = llOrderStatus;
    this.llOrderTime = llOrderTime;
    this.llPaySpecTime = llPaySpecTime;
    this.llPayTime = llPayTime;
    this.tvFp = tvFp;
    this.tvFpTag = tvFpTag;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPaySpec = tvPaySpec;
    this.tvPaySpecTime = tvPaySpecTime;
    this.tvPayTime = tvPayTime;
  }

  @NonNull
  public static LayoutOrderDeatilOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_order_deatil_orderinfo and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutOrderDeatilOrderinfoBinding>inflateInternal(inflater, R.layout.layout_order_deatil_orderinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDeatilOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is standalone.
    return ViewDataBinding.<LayoutOrderDeatilOrderinfoBinding>inflateInternal(inflater, R.layout.layout_order_deatil_orderinfo, null, false, component);
  }

  @NonNull
  public static LayoutOrderDeatilOrderinfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding, creating one if
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDeatilOrderinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the component and this layout's id to the base lookup.
    return (LayoutOrderDeatilOrderinfoBinding)bind(component, view, R.layout.layout_order_deatil_orderinfo);
  }
}
