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
 * Binding for R.layout.layout_service_deatil_bottom. It exposes the views with ids and has no variables.
 */
public abstract class LayoutServiceDeatilBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvCrateMsg;

  @NonNull
  public final TextView tvCrateOrder;

  /**
   * Parameters follow alphabetical field order.
   */
  protected LayoutServiceDeatilBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShop,
      TextView tvCrateMsg,
      TextView tvCrateOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShop = ivShop;
    this.tvCrateMsg = tvCrateMsg;
    this.tvCrateOrder = tvCrateOrder;
  }

  @NonNull
  public static LayoutServiceDeatilBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_service_deatil_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutServiceDeatilBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeatilBottomBinding>inflateInternal(inflater, R.layout.layout_service_deatil_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceDeatilBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_service_deatil_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutServiceDeatilBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeatilBottomBinding>inflateInternal(inflater, R.layout.layout_service_deatil_bottom, null, false, component);
  }

  public static LayoutServiceDeatilBottomBinding bind(@NonNull View view) {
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
  public static LayoutServiceDeatilBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceDeatilBottomBinding)bind(component, view, R.layout.layout_service_deatil_bottom);
  }
}
