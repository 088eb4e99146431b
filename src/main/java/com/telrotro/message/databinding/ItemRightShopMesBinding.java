package com.telrotro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.message.R;
import com.telrotro.message.bean.MessageDataBean;

/**
 * Base binding for R.layout.item_right_shop_mes. Only the time is bound from mViewModel; the card is filled in code from the content JSON.
 */
public abstract class ItemRightShopMesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemShopMes;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPic;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MessageDataBean mViewModel;

  protected ItemRightShopMesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemShopMes,
      ImageView ivAvatar,
      ImageView ivShopImg,
      TextView tvShopName,
      TextView tvShopPic,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShopMes = itemShopMes;
    this.ivAvatar = ivAvatar;
    this.ivShopImg = ivShopImg;
    this.tvShopName = tvShopName;
    this.tvShopPic = tvShopPic;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable MessageDataBean viewModel);

  @Nullable
  public MessageDataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRightShopMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_right_shop_mes, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRightShopMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRightShopMesBinding>inflateInternal(inflater, R.layout.item_right_shop_mes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightShopMesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_right_shop_mes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRightShopMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRightShopMesBinding>inflateInternal(inflater, R.layout.item_right_shop_mes, null, false, component);
  }

  public static ItemRightShopMesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRightShopMesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRightShopMesBinding)bind(component, view, R.layout.item_right_shop_mes);
  }
}
