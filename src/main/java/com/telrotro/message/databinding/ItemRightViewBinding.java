package com.telrotro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.message.R;
import com.telrotro.message.bean.MessageDataBean;

/**
 * Base binding for R.layout.item_right_view. Time and text are bound from mViewModel; ivAvatar is loaded in code.
 */
public abstract class ItemRightViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MessageDataBean mViewModel;

  protected ItemRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable MessageDataBean viewModel);

  @Nullable
  public MessageDataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_right_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRightViewBinding>inflateInternal(inflater, R.layout.item_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_right_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRightViewBinding>inflateInternal(inflater, R.layout.item_right_view, null, false, component);
  }

  public static ItemRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRightViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRightViewBinding)bind(component, view, R.layout.item_right_view);
  }
}
