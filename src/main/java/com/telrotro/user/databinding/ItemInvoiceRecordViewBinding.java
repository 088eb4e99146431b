/*
 * Exposes the views of the invoice record list item layout as typed fields and holds the DataBean
 * row that the item shows. The static inflate and bind factories hand creation to ViewDataBinding,
 * which picks the concrete subclass that maps the views. Callers inflate or bind first, then pass
 * a row to setViewModel; the subclass schedules the text update.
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
import com.telrotro.user.bean.InvoiceRecordListBean;

public abstract class ItemInvoiceRecordViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Row currently shown, read back through getViewModel; it is null until setViewModel runs or if
   * null is passed.
   */
  @Bindable
  protected InvoiceRecordListBean.DataBeanX.DataBean mViewModel;

  protected ItemInvoiceRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView tvStatus, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Implemented by the subclass, which also marks the row dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceRecordListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public InvoiceRecordListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInvoiceRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller supply its own component object in place of the
    // default.
    return ViewDataBinding.<ItemInvoiceRecordViewBinding>inflateInternal(inflater, R.layout.item_invoice_record_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the item root comes back unattached, and LayoutInflater does not resolve
    // its layout params against any parent.
    return ViewDataBinding.<ItemInvoiceRecordViewBinding>inflateInternal(inflater, R.layout.item_invoice_record_view, null, false, component);
  }

  public static ItemInvoiceRecordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceRecordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_invoice_record_view; the cast relies on the library returning
    // this layout's binding.
    return (ItemInvoiceRecordViewBinding)bind(component, view, R.layout.item_invoice_record_view);
  }
}
