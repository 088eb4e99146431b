/*
 * Gives typed access to the six id-carrying text views of the order list item layout and holds the
 * OrderListBean DataBean row being shown. The static inflate and bind factories hand creation to
 * ViewDataBinding, which picks the concrete subclass. Callers create the binding, then call
 * setViewModel with a row so the subclass refreshes the image, name, price, time and company
 * texts.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;
import com.telrotro.user.bean.OrderListBean;

public abstract class ItemOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPayOk;

  @NonNull
  public final TextView tvPaySos;

  @NonNull
  public final TextView tvSignNo;

  @NonNull
  public final TextView tvSignNos;

  @NonNull
  public final TextView tvSignOk;

  /**
   * Row currently shown; it is null until setViewModel is called or if null is passed.
   */
  @Bindable
  protected OrderListBean.DataBeanX.DataBean mViewModel;

  protected ItemOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPayNo, TextView tvPayOk, TextView tvPaySos, TextView tvSignNo, TextView tvSignNos,
      TextView tvSignOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayNo = tvPayNo;
    this.tvPayOk = tvPayOk;
    this.tvPaySos = tvPaySos;
    this.tvSignNo = tvSignNo;
    this.tvSignNos = tvSignNos;
    this.tvSignOk = tvSignOk;
  }

  /**
   * Implemented by the subclass, which marks the row dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public OrderListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller supply its own component object.
    return ViewDataBinding.<ItemOrderViewBinding>inflateInternal(inflater, R.layout.item_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the item root comes back unattached, and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemOrderViewBinding>inflateInternal(inflater, R.layout.item_order_view, null, false, component);
  }

  @NonNull
  public static ItemOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of item_order_view; the cast relies on the library returning
    // this layout's binding.
    return (ItemOrderViewBinding)bind(component, view, R.layout.item_order_view);
  }
}
