/*
 * Holds typed references to the LinearLayout and thirteen text views of layout_invoice_detail_qy,
 * named for invoice fields such as address, bank, bank number, tax number, header, amount and
 * status. The layout has no data variable or bound accessor, so callers write these views
 * themselves after creating the binding. The static inflate and bind factories hand creation to
 * ViewDataBinding, which picks the subclass matching the layout.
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

public abstract class LayoutInvoiceDetailQyBinding extends ViewDataBinding {
  /**
   * Container view of the layout.
   */
  @NonNull
  public final LinearLayout llPageQy;

  @NonNull
  public final TextView tvInvoiceAddr;

  @NonNull
  public final TextView tvInvoiceBank;

  @NonNull
  public final TextView tvInvoiceBankNum;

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
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoicePhone;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTaxNum;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Stores each view argument in its final field; the parameters run in field-name order, not
   * layout order.
   */
  protected LayoutInvoiceDetailQyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPageQy, TextView tvInvoiceAddr, TextView tvInvoiceBank,
      TextView tvInvoiceBankNum, TextView tvInvoiceContent, TextView tvInvoiceCreatedAt,
      TextView tvInvoiceEmail, TextView tvInvoiceHeader, TextView tvInvoiceHeaderType,
      TextView tvInvoiceMoney, TextView tvInvoicePhone, TextView tvInvoiceStatus,
      TextView tvInvoiceTaxNum, TextView tvInvoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPageQy = llPageQy;
    this.tvInvoiceAddr = tvInvoiceAddr;
    this.tvInvoiceBank = tvInvoiceBank;
    this.tvInvoiceBankNum = tvInvoiceBankNum;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceCreatedAt = tvInvoiceCreatedAt;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceHeaderType = tvInvoiceHeaderType;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoicePhone = tvInvoicePhone;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTaxNum = tvInvoiceTaxNum;
    this.tvInvoiceType = tvInvoiceType;
  }

  @NonNull
  public static LayoutInvoiceDetailQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceDetailQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component object instead of the default.
    return ViewDataBinding.<LayoutInvoiceDetailQyBinding>inflateInternal(inflater, R.layout.layout_invoice_detail_qy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvoiceDetailQyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceDetailQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached, and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<LayoutInvoiceDetailQyBinding>inflateInternal(inflater, R.layout.layout_invoice_detail_qy, null, false, component);
  }

  public static LayoutInvoiceDetailQyBinding bind(@NonNull View view) {
    // Expects the root view of layout_invoice_detail_qy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoiceDetailQyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for that layout.
    return (LayoutInvoiceDetailQyBinding)bind(component, view, R.layout.layout_invoice_detail_qy);
  }
}
