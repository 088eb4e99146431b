/*
 * Abstract binding for the pay-two layout that exposes the status-row LinearLayout and five
 * TextViews as public final fields. Like the other layout bindings, its inflate and bind overloads
 * without a component fall through to the ones that pass DataBindingUtil.getDefaultComponent().
 * They finish in ViewDataBinding.inflateInternal or bind, called with
 * R.layout.layout_order_deatil_pay_two. The layout has no bindable variables, so the fields are
 * the whole API.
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
 * Binding for layout_order_deatil_pay_two: bank details with the pay status row.
 */
public abstract class LayoutOrderDeatilPayTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPayStatus;

  @NonNull
  public final TextView tvPayBankName;

  @NonNull
  public final TextView tvPayBankNum;

  @NonNull
  public final TextView tvPayCardNum;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayUserName;

  /**
   * The fields are set once, from views the subclass found. llPayStatus is the only field typed as
   * LinearLayout, so its slot must really hold a LinearLayout.
   */
  protected LayoutOrderDeatilPayTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPayStatus, TextView tvPayBankName,
      TextView tvPayBankNum, TextView tvPayCardNum, TextView tvPayStatus, TextView tvPayUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayStatus = llPayStatus;
    this.tvPayBankName = tvPayBankName;
    this.tvPayBankNum = tvPayBankNum;
    this.tvPayCardNum = tvPayCardNum;
    this.tvPayStatus = tvPayStatus;
    this.tvPayUserName = tvPayUserName;
  }

  @NonNull
  public static LayoutOrderDeatilPayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilPayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the root/attachToRoot form ends. component may be null.
    return ViewDataBinding.<LayoutOrderDeatilPayTwoBinding>inflateInternal(inflater, R.layout.layout_order_deatil_pay_two, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDeatilPayTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilPayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<LayoutOrderDeatilPayTwoBinding>inflateInternal(inflater, R.layout.layout_order_deatil_pay_two, null, false, component);
  }

  @NonNull
  public static LayoutOrderDeatilPayTwoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDeatilPayTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_order_deatil_pay_two.
    return (LayoutOrderDeatilPayTwoBinding)bind(component, view, R.layout.layout_order_deatil_pay_two);
  }
}
