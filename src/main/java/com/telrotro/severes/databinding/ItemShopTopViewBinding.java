package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrotro.severes.R;

/**
 * Binding for R.layout.item_shop_top_view. It exposes the views with ids and has no variables.
 */
public abstract class ItemShopTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvDealNum;

  @NonNull
  public final TextView tvTopContent;

  /**
   * Parameters follow alphabetical field order.
   */
  protected ItemShopTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopImg,
      TextView tvAddr,
      TextView tvBrowseNum,
      TextView tvDealNum,
      TextView tvTopContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopImg = ivTopImg;
    this.tvAddr = tvAddr;
    this.tvBrowseNum = tvBrowseNum;
    this.tvDealNum = tvDealNum;
    this.tvTopContent = tvTopContent;
  }

  @NonNull
  public static ItemShopTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shop_top_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShopTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopTopViewBinding>inflateInternal(inflater, R.layout.item_shop_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_shop_top_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShopTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopTopViewBinding>inflateInternal(inflater, R.layout.item_shop_top_view, null, false, component);
  }

  public static ItemShopTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemShopTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopTopViewBinding)bind(component, view, R.layout.item_shop_top_view);
  }
}
