/*
 * Gives typed access to the four EditText fields and two TextViews of activity_invoice_header_gr.
 * Static factories inflate that layout or bind an existing view. Each overload ends in
 * ViewDataBinding with R.layout.activity_invoice_header_gr, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The fields are final and point at the views found
 * when the binding was built.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

/**
 * Binding for R.layout.activity_invoice_header_gr: the personal invoice header form.
 */
public abstract class ActivityInvoiceHeaderGrBinding extends ViewDataBinding {
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editHeader;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameters come in field-name order, not layout order, and the subclass maps each slot to the
   * right one.
   */
  protected ActivityInvoiceHeaderGrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editEmail,
      EditText editHeader,
      EditText editIdCard,
      EditText editPhone,
      TextView tvMoney,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editHeader = editHeader;
    this.editIdCard = editIdCard;
    this.editPhone = editPhone;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityInvoiceHeaderGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHeaderGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHeaderGrBinding>inflateInternal(inflater, R.layout.activity_invoice_header_gr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceHeaderGrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHeaderGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned view.
    return ViewDataBinding.<ActivityInvoiceHeaderGrBinding>inflateInternal(inflater, R.layout.activity_invoice_header_gr, null, false, component);
  }

  public static ActivityInvoiceHeaderGrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceHeaderGrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_invoice_header_gr.
    return (ActivityInvoiceHeaderGrBinding)bind(component, view, R.layout.activity_invoice_header_gr);
  }
}
