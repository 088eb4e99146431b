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
import com.telrotro.message.bean.SystemNotificationBean;

/**
 * Base binding for R.layout.item_conversation_system. Nothing is bound from mViewModel; the provider sets all three TextViews.
 */
public abstract class ItemConversationSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected SystemNotificationBean mViewModel;

  protected ItemConversationSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvNum,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable SystemNotificationBean viewModel);

  @Nullable
  public SystemNotificationBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemConversationSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_conversation_system, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemConversationSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationSystemBinding>inflateInternal(inflater, R.layout.item_conversation_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_conversation_system, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemConversationSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationSystemBinding>inflateInternal(inflater, R.layout.item_conversation_system, null, false, component);
  }

  public static ItemConversationSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemConversationSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationSystemBinding)bind(component, view, R.layout.item_conversation_system);
  }
}
