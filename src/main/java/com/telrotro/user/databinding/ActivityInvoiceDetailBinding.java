/*
 * Exposes the views of activity_invoice_detail and the nested bindings of its two included
 * sections as final public fields. Static factories inflate the layout or wrap an existing view.
 * Views inside the sections are reached through includeGr and includeQy. Each overload ends in
 * ViewDataBinding with R.layout.activity_invoice_detail, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_invoice_detail. ll_page holds the order summary row and both header blocks.
 */
public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  /**
   * A binding of its own, not a view; its views are reached through its fields.
   */
  @NonNull
  public final LayoutInvoiceDetailGrBinding includeGr;

  @NonNull
  public final LayoutInvoiceDetailQyBinding includeQy;

  @NonNull
  public final LinearLayout llInvoiceOrder;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final TextView tvAllInvoiceInfo;

  /**
   * The subclass passes the views and child bindings it has already found in the tree. Each field
   * is set once here and never reassigned.
   */
  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInvoiceDetailGrBinding includeGr,
      LayoutInvoiceDetailQyBinding includeQy,
      LinearLayout llInvoiceOrder,
      LinearLayout llPage,
      TextView tvAllInvoiceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGr = includeGr;
    this.includeQy = includeQy;
    this.llInvoiceOrder = llInvoiceOrder;
    this.llPage = llPage;
    this.tvAllInvoiceInfo = tvAllInvoiceInfo;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, component);
  }

  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_invoice_detail.
    return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
  }
}
