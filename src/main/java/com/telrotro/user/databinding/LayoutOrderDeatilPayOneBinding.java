/*
 * Abstract binding for the pay-one layout that exposes six TextViews as public final fields. Its
 * static factories either inflate the layout or wrap a view that is already inflated. Each
 * overload without a component delegates to the one that takes
 * DataBindingUtil.getDefaultComponent(). Those end in ViewDataBinding.inflateInternal or bind,
 * called with R.layout.layout_order_deatil_pay_one, which return the binding object for that
 * layout. Callers read the views directly from the fields, since the class declares no bindable
 * variables.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

/**
 * Binding for layout_order_deatil_pay_one: bank details with pay time and remark.
 */
public abstract class LayoutOrderDeatilPayOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayBankName;

  @NonNull
  public final TextView tvPayBankNum;

  @NonNull
  public final TextView tvPayCardNum;

  @NonNull
  public final TextView tvPayPs;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayUserName;

  /**
   * Each field is assigned exactly once, from views the subclass has already located.
   * _localFieldCount is the number of observable fields the subclass tracks, which is 0 for this
   * layout's Impl.
   */
  protected LayoutOrderDeatilPayOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPayBankName, TextView tvPayBankNum, TextView tvPayCardNum,
      TextView tvPayPs, TextView tvPayTime, TextView tvPayUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayBankName = tvPayBankName;
    this.tvPayBankNum = tvPayBankNum;
    this.tvPayCardNum = tvPayCardNum;
    this.tvPayPs = tvPayPs;
    this.tvPayTime = tvPayTime;
    this.tvPayUserName = tvPayUserName;
  }

  @NonNull
  public static LayoutOrderDeatilPayOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilPayOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload that the non-deprecated root/attachToRoot form ends in. component may
    // be null.
    return ViewDataBinding.<LayoutOrderDeatilPayOneBinding>inflateInternal(inflater, R.layout.layout_order_deatil_pay_one, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDeatilPayOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is inflated detached (see the two-argument form below).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilPayOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters. The caller
    // must add it to a container itself.
    return ViewDataBinding.<LayoutOrderDeatilPayOneBinding>inflateInternal(inflater, R.layout.layout_order_deatil_pay_one, null, false, component);
  }

  @NonNull
  public static LayoutOrderDeatilPayOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDeatilPayOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The cast relies on the view having been
    // inflated from this layout.
    return (LayoutOrderDeatilPayOneBinding)bind(component, view, R.layout.layout_order_deatil_pay_one);
  }
}
