/*
 * Declares the binding for the contract-info layout. It holds seven public TextViews for the two
 * parties, the send and sign times, the status, and the pair tvQs and tvQsTag, all handed in by
 * the concrete subclass's constructor. No variables are declared, so nothing in the binding writes
 * their text. The static inflate and bind methods create or look up a binding for the layout.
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
 * Binding for layout_order_deatil_contract_info: the two parties, times, status and the sign link.
 */
public abstract class LayoutOrderDeatilContractInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the view found for its
   * matching id.
   */
  @NonNull
  public final TextView tvContractJia;

  @NonNull
  public final TextView tvContractSendTime;

  @NonNull
  public final TextView tvContractSignTime;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvContractYi;

  /**
   * tvQs and tvQsTag are separate views, tied to R.id.tv_qs and R.id.tv_qs_tag.
   */
  @NonNull
  public final TextView tvQs;

  @NonNull
  public final TextView tvQsTag;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so each
   * view must be passed in the position of its field.
   */
  protected LayoutOrderDeatilContractInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContractJia, TextView tvContractSendTime,
      TextView tvContractSignTime, TextView tvContractStatus, TextView tvContractYi, TextView tvQs,
      TextView tvQsTag) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContractJia = tvContractJia;
    this.tvContractSendTime = tvContractSendTime;
    this.tvContractSignTime = tvContractSignTime;
    this.tvContractStatus = tvContractStatus;
    this.tvContractYi = tvContractYi;
    this.tvQs = tvQs;
    this.tvQsTag = tvQsTag;
  }

  @NonNull
  public static LayoutOrderDeatilContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contract-info layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutOrderDeatilContractInfoBinding>inflateInternal(inflater, R.layout.layout_order_deatil_contract_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDeatilContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDeatilContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned unattached.
    return ViewDataBinding.<LayoutOrderDeatilContractInfoBinding>inflateInternal(inflater, R.layout.layout_order_deatil_contract_info, null, false, component);
  }

  @NonNull
  public static LayoutOrderDeatilContractInfoBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDeatilContractInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is forwarded unchanged to the base lookup.
    return (LayoutOrderDeatilContractInfoBinding)bind(component, view, R.layout.layout_order_deatil_contract_info);
  }
}
