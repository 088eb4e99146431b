package com.telrotro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.message.R;
import com.telrotro.message.bean.SystemListBean;

/**
 * Base binding for R.layout.item_system_mes_view. Time, title and content are bound from
 * mViewModel; tvGo is set in code.
 */
public abstract class ItemSystemMesViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected SystemListBean.DataBeanX.DataBean mViewModel;

  protected ItemSystemMesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvGo, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable SystemListBean.DataBeanX.DataBean viewModel);

  @Nullable
  public SystemListBean.DataBeanX.DataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSystemMesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_system_mes_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSystemMesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMesViewBinding>inflateInternal(inflater, R.layout.item_system_mes_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemMesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_system_mes_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSystemMesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMesViewBinding>inflateInternal(inflater, R.layout.item_system_mes_view, null, false, component);
  }

  public static ItemSystemMesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSystemMesViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemMesViewBinding)bind(component, view, R.layout.item_system_mes_view);
  }
}
