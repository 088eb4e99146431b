/*
 * Holds typed references for the order-detail screen. These are five nested bindings for included
 * layouts, the LinearLayout boxes that hold some of them, the title bar, the countdown text and
 * the tvOk text. A subclass fills every field once through the protected constructor, after which
 * all are final and marked non-null. Callers get instances only from the static inflate and bind
 * methods, which all resolve R.layout.activity_order_deatil through ViewDataBinding.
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

import com.telrotro.common.views.TitleView;
import com.telrotro.user.R;

/**
 * Binding for activity_order_deatil: title bar, the five included sections with their boxes, and the pay bar.
 */
public abstract class ActivityOrderDeatilBinding extends ViewDataBinding {
  /**
   * Each include field is a separate ViewDataBinding for an included layout, with its own pending
   * state. The subclass forwards calls to it and folds its changes into this binding.
   */
  @NonNull
  public final LayoutOrderDeatilContractInfoBinding includeContractInfo;

  @NonNull
  public final LayoutOrderDeatilOrderinfoBinding includeOrderInfo;

  @NonNull
  public final LayoutOrderDeatilPayOneBinding includePayOne;

  @NonNull
  public final LayoutOrderDeatilPayTwoBinding includePayTwo;

  @NonNull
  public final LayoutOrderDeatilTopBinding includeTop;

  /**
   * These box views hold the contract-info, pay-one and pay-two includes respectively, and are
   * distinct from the include bindings themselves.
   */
  @NonNull
  public final LinearLayout layContractInfo;

  @NonNull
  public final LinearLayout layPayOne;

  @NonNull
  public final LinearLayout layPayTwo;

  @NonNull
  public final LinearLayout llLayOrderData;

  @NonNull
  public final LinearLayout llPayBut;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount counts the nested bindings the subclass observes. The implementation passes
   * 5, one per include.
   */
  protected ActivityOrderDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOrderDeatilContractInfoBinding includeContractInfo,
      LayoutOrderDeatilOrderinfoBinding includeOrderInfo,
      LayoutOrderDeatilPayOneBinding includePayOne, LayoutOrderDeatilPayTwoBinding includePayTwo,
      LayoutOrderDeatilTopBinding includeTop, LinearLayout layContractInfo, LinearLayout layPayOne,
      LinearLayout layPayTwo, LinearLayout llLayOrderData, LinearLayout llPayBut, TitleView title,
      TextView tvCountdownTime, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContractInfo = includeContractInfo;
    this.includeOrderInfo = includeOrderInfo;
    this.includePayOne = includePayOne;
    this.includePayTwo = includePayTwo;
    this.includeTop = includeTop;
    this.layContractInfo = layContractInfo;
    this.layPayOne = layPayOne;
    this.layPayTwo = layPayTwo;
    this.llLayOrderData = llLayOrderData;
    this.llPayBut = llPayBut;
    this.title = title;
    this.tvCountdownTime = tvCountdownTime;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityOrderDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches under root only when attachToRoot is true; otherwise root just lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDeatilBinding>inflateInternal(inflater, R.layout.activity_order_deatil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, matching the single-argument inflate.
    return ViewDataBinding.<ActivityOrderDeatilBinding>inflateInternal(inflater, R.layout.activity_order_deatil, null, false, component);
  }

  @NonNull
  public static ActivityOrderDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDeatilBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the fixed layout id selects the implementation.
    return (ActivityOrderDeatilBinding)bind(component, view, R.layout.activity_order_deatil);
  }
}
