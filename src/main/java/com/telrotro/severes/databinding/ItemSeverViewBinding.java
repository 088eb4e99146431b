/*
 * Typed binding for the item_sever_view layout. It carries one bindable
 * SeverListBean.DataBeanX.DataBean and static factories that inflate the layout or attach to a
 * view already built from it. Every factory lacking a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which passes
 * R.layout.item_sever_view to ViewDataBinding. ItemSeverViewBindingImpl implements setViewModel
 * and the view updates, while getViewModel reads the shared field.
 */
package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.severes.R;
import com.telrotro.severes.bean.SeverListBean;

/**
 * Base binding for R.layout.item_sever_view. All rows are drawn from mViewModel.
 */
public abstract class ItemSeverViewBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel. It is null before the first call, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected SeverListBean.DataBeanX.DataBean mViewModel;

  /**
   * _localFieldCount arrives as 0 from ItemSeverViewBindingImpl, which observes no fields.
   */
  protected ItemSeverViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the bean dirty and request a rebind rather than touching the views at
   * once.
   */
  public abstract void setViewModel(@Nullable SeverListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public SeverListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSeverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_sever_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSeverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root, while false only borrows root's
    // layout params.
    return ViewDataBinding.<ItemSeverViewBinding>inflateInternal(inflater, R.layout.item_sever_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_sever_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSeverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ItemSeverViewBinding>inflateInternal(inflater, R.layout.item_sever_view, null, false, component);
  }

  public static ItemSeverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSeverViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeverViewBinding)bind(component, view, R.layout.item_sever_view);
  }
}
