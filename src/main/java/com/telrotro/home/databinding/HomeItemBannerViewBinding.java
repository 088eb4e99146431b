/*
 * Defines the typed holder for the home_item_banner_view layout, whose only bound value is a
 * BannerBean view model. The view model is read through getViewModel and written only through the
 * abstract setViewModel, which the concrete subclass implements to mark the binding dirty and
 * schedule a rebind. The static inflate and bind overloads pass DataBindingUtil's default
 * component when none is given and otherwise forward to ViewDataBinding with this layout's id.
 */
package com.telrotro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.home.R;
import com.telrotro.home.bean.BannerBean;

/**
 * Binding for R.layout.home_item_banner_view.
 */
public abstract class HomeItemBannerViewBinding extends ViewDataBinding {
  @Bindable
  protected BannerBean mViewModel;

  /**
   * Exposes no view fields: both views of this layout are kept private in the subclass.
   */
  protected HomeItemBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; views change only when
   * the bindings next execute.
   */
  public abstract void setViewModel(@Nullable BannerBean viewModel);

  @Nullable
  public BannerBean getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static HomeItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_item_banner_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_item_banner_view under root, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<HomeItemBannerViewBinding>inflateInternal(inflater, R.layout.home_item_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_item_banner_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemBannerViewBinding>inflateInternal(inflater, R.layout.home_item_banner_view, null, false, component);
  }

  public static HomeItemBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeItemBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses home_item_banner_view as the layout id so the library builds this binding type for
    // view.
    return (HomeItemBannerViewBinding)bind(component, view, R.layout.home_item_banner_view);
  }
}
