/*
 * Turns the activity_invoice_header_qy layout, or a view already inflated from it, into an object
 * with direct references to the form's seven text inputs and two text views. Every static inflate
 * and bind overload ends in ViewDataBinding, which creates the concrete subclass and fills the
 * final fields once through the protected constructor. After that the fields never change.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
 * Binding for R.layout.activity_invoice_header_qy: the company invoice header form.
 */
public abstract class ActivityInvoiceHeaderQyBinding extends ViewDataBinding {
  /**
   * Each field is assigned once by the constructor from a slot of the bindings array: editAddr
   * comes from slot 4, the edit_addr id.
   */
  @NonNull
  public final EditText editAddr;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editBankNum;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editHeader;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editTaxNum;

  /**
   * Both text views are TextView rather than EditText: tvMoney comes from slot 1 and tvOk from
   * slot 9.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  /**
   * Views are passed by position in the alphabetical order of the field names, not in layout
   * order. Seven arguments share the EditText type, so swapping two of them still compiles and
   * binds the wrong inputs.
   */
  protected ActivityInvoiceHeaderQyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAddr,
      EditText editBank,
      EditText editBankNum,
      EditText editEmail,
      EditText editHeader,
      EditText editPhone,
      EditText editTaxNum,
      TextView tvMoney,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddr = editAddr;
    this.editBank = editBank;
    this.editBankNum = editBankNum;
    this.editEmail = editEmail;
    this.editHeader = editHeader;
    this.editPhone = editPhone;
    this.editTaxNum = editTaxNum;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
  }

  /**
   * With attachToRoot true the form is added to root. With false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityInvoiceHeaderQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHeaderQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHeaderQyBinding>inflateInternal(inflater, R.layout.activity_invoice_header_qy, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no container layout parameters reach the
   * root view.
   */
  @NonNull
  public static ActivityInvoiceHeaderQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHeaderQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHeaderQyBinding>inflateInternal(inflater, R.layout.activity_invoice_header_qy, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_invoice_header_qy instead of inflating a
   * new one.
   */
  public static ActivityInvoiceHeaderQyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceHeaderQyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceHeaderQyBinding)bind(component, view, R.layout.activity_invoice_header_qy);
  }
}
