/*
 * Holds typed references to the container and ten text views of layout_invoice_detail_gr, named
 * for invoice fields such as creation time, type, content, amount, header, phone, email and
 * status. The layout has no data variable, so callers fill these views directly after inflating or
 * binding. The static factories defer to ViewDataBinding, which picks the concrete subclass for
 * this layout.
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

public abstract class LayoutInvoiceDetailGrBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the layout, which is also slot 0 of the mapping.
   */
  @NonNull
  public final LinearLayout llPageGr;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceCreatedAt;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceHeaderType;

  @NonNull
  public final TextView tvInvoiceIdCard;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoicePhone;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Each view argument is stored as is in the matching final field; the parameters run in
   * field-name order.
   */
  protected LayoutInvoiceDetailGrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPageGr, TextView tvInvoiceContent, TextView tvInvoiceCreatedAt,
      TextView tvInvoiceEmail, TextView tvInvoiceHeader, TextView tvInvoiceHeaderType,
      TextView tvInvoiceIdCard, TextView tvInvoiceMoney, TextView tvInvoicePhone,
      TextView tvInvoiceStatus, TextView tvInvoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPageGr = llPageGr;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceCreatedAt = tvInvoiceCreatedAt;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceHeaderType = tvInvoiceHeaderType;
    this.tvInvoiceIdCard = tvInvoiceIdCard;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoicePhone = tvInvoicePhone;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceType = tvInvoiceType;
  }

  @NonNull
  public static LayoutInvoiceDetailGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceDetailGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component object in place of the default.
    return ViewDataBinding.<LayoutInvoiceDetailGrBinding>inflateInternal(inflater, R.layout.layout_invoice_detail_gr, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvoiceDetailGrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceDetailGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<LayoutInvoiceDetailGrBinding>inflateInternal(inflater, R.layout.layout_invoice_detail_gr, null, false, component);
  }

  public static LayoutInvoiceDetailGrBinding bind(@NonNull View view) {
    // Expects the root view of layout_invoice_detail_gr.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoiceDetailGrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for that view.
    return (LayoutInvoiceDetailGrBinding)bind(component, view, R.layout.layout_invoice_detail_gr);
  }
}
