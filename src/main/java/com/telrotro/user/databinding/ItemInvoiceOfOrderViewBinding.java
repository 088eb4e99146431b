/*
 * Declares the typed binding for the invoice-of-order list item layout. The static inflate and
 * bind methods create or look up a binding for that layout, and the concrete subclass receives the
 * views and fills them when a DataBean arrives through setViewModel. The only state held here is
 * mViewModel, which the subclass setter writes and getViewModel reads back.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceOfOrderListBean;

/**
 * Binding for R.layout.item_invoice_of_order_view. All texts follow viewModel.
 */
public abstract class ItemInvoiceOfOrderViewBinding extends ViewDataBinding {
  @Bindable
  protected InvoiceOfOrderListBean.DataBeanX.DataBean mViewModel;

  protected ItemInvoiceOfOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable InvoiceOfOrderListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public InvoiceOfOrderListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInvoiceOfOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceOfOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemInvoiceOfOrderViewBinding>inflateInternal(inflater, R.layout.item_invoice_of_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceOfOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceOfOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the view is not attached.
    return ViewDataBinding.<ItemInvoiceOfOrderViewBinding>inflateInternal(inflater, R.layout.item_invoice_of_order_view, null, false, component);
  }

  public static ItemInvoiceOfOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceOfOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from this layout.
    return (ItemInvoiceOfOrderViewBinding)bind(component, view, R.layout.item_invoice_of_order_view);
  }
}
