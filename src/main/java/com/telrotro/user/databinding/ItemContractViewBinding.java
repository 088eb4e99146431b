/*
 * Abstract base binding for the item_contract_view layout. It holds the three sign TextViews that
 * a subclass hands to the constructor, and the view-model field that a subclass's setViewModel
 * works with. Each static inflate or bind variant without a component falls through to its
 * counterpart with DataBindingUtil.getDefaultComponent(). Each variant then builds the binding
 * from R.layout.item_contract_view and casts the result to this type.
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
import com.telrotro.user.bean.ContractListBean;

/**
 * Base binding for R.layout.item_contract_view. The three sign TextViews are public, never null,
 * and set by the adapter from the list type, not by mViewModel.
 */
public abstract class ItemContractViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSignNo;

  @NonNull
  public final TextView tvSignNos;

  @NonNull
  public final TextView tvSignOk;

  /**
   * getViewModel returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  protected ContractListBean.DataBeanX.DataBean mViewModel;

  /**
   * The views are stored in final fields, so a binding keeps the same three views for its whole
   * life.
   */
  protected ItemContractViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSignNo, TextView tvSignNos, TextView tvSignOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSignNo = tvSignNo;
    this.tvSignNos = tvSignNos;
    this.tvSignOk = tvSignOk;
  }

  /**
   * Each concrete subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable ContractListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public ContractListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this variant cannot inflate any other layout.
    return ViewDataBinding.<ItemContractViewBinding>inflateInternal(inflater, R.layout.item_contract_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the row has no parent, and root-level layout params in the
    // XML are not applied.
    return ViewDataBinding.<ItemContractViewBinding>inflateInternal(inflater, R.layout.item_contract_view, null, false, component);
  }

  @NonNull
  public static ItemContractViewBinding bind(@NonNull View view) {
    // This overload only supplies the default component. The cast and the layout check happen in
    // the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The view must be
    // the root of item_contract_view.
    return (ItemContractViewBinding)bind(component, view, R.layout.item_contract_view);
  }
}
