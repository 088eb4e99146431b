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
import com.telrotro.message.bean.ConversationListBean;

/**
 * Base binding for R.layout.item_conversation_message. Company name and last message are bound from mViewModel; tvNum, tvTime and ivAvatar are set in code.
 */
public abstract class ItemConversationMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ConversationListBean mViewModel;

  protected ItemConversationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvNum,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable ConversationListBean viewModel);

  @Nullable
  public ConversationListBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_conversation_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationMessageBinding>inflateInternal(inflater, R.layout.item_conversation_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_conversation_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationMessageBinding>inflateInternal(inflater, R.layout.item_conversation_message, null, false, component);
  }

  public static ItemConversationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemConversationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationMessageBinding)bind(component, view, R.layout.item_conversation_message);
  }
}
