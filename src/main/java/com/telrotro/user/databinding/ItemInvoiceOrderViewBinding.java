/*
 * Declares the typed binding for the invoice-order list item layout. The static inflate and bind
 * methods create or look up a binding for that layout. The concrete subclass passes the ImageView
 * imgChick into the constructor and writes the texts from the DataBean that its setter stores in
 * mViewModel, which getViewModel returns.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceOrderListBean;

/**
 * Binding for R.layout.item_invoice_order_view. Texts follow viewModel; the check icon is set by the adapter.
 */
public abstract class ItemInvoiceOrderViewBinding extends ViewDataBinding {
  /**
   * Public because no binding expression writes to it; the subclass finds it by id and hands it
   * over.
   */
  @NonNull
  public final ImageView imgChick;

  /**
   * Read by getViewModel and by the subclass's executeBindings when it builds the texts.
   */
  @Bindable
  protected InvoiceOrderListBean.DataBeanX.DataBean mViewModel;

  /**
   * imgChick is the view found for R.id.img_chick. It is stored once and never reassigned.
   */
  protected ItemInvoiceOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChick = imgChick;
  }

  /**
   * Null is accepted, and the subclass then writes default texts.
   */
  public abstract void setViewModel(@Nullable InvoiceOrderListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public InvoiceOrderListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInvoiceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_invoice_order_view under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemInvoiceOrderViewBinding>inflateInternal(inflater, R.layout.item_invoice_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemInvoiceOrderViewBinding>inflateInternal(inflater, R.layout.item_invoice_order_view, null, false, component);
  }

  public static ItemInvoiceOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating it if needed.
    return (ItemInvoiceOrderViewBinding)bind(component, view, R.layout.item_invoice_order_view);
  }
}
