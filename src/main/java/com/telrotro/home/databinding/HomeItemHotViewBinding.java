/*
 * Defines the typed holder for the home_item_hot_view layout, with a HotListBean as its bound view
 * model. It exposes the four hot-item containers, the two "more" text views and the included
 * include_lay_xlb binding. Views with ids but no bound expressions are public fields, while the
 * image, name and price views filled from the model are kept private in the subclass. setViewModel
 * is abstract; the subclass implements it to mark the binding dirty and schedule a rebind. The
 * static inflate and bind overloads pass DataBindingUtil's default component when none is given.
 */
package com.telrotro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.home.R;
import com.telrotro.home.bean.HotListBean;

/**
 * Binding for R.layout.home_item_hot_view.
 */
public abstract class HomeItemHotViewBinding extends ViewDataBinding {
  /**
   * The first of four containers with ids ll_hot1 to ll_hot4; the views bound inside them are
   * private fields of the subclass.
   */
  @NonNull
  public final LinearLayout llHot1;

  @NonNull
  public final LinearLayout llHot2;

  @NonNull
  public final LinearLayout llHot3;

  @NonNull
  public final LinearLayout llHot4;

  /**
   * The binding of the included include_lay_xlb layout, not a View; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeLayXlbBinding pmdLay;

  /**
   * The text view with id tv_hot_more; nothing is bound to it, so any text or listener it gets is
   * set through this field.
   */
  @NonNull
  public final TextView tvHotMore;

  @NonNull
  public final TextView tvNewMore;

  @Bindable
  protected HotListBean mViewModel;

  /**
   * _localFieldCount is the number of observed objects; the subclass passes 1, the included pmdLay
   * binding.
   */
  protected HomeItemHotViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHot1, LinearLayout llHot2, LinearLayout llHot3, LinearLayout llHot4, IncludeLayXlbBinding pmdLay, TextView tvHotMore, TextView tvNewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHot1 = llHot1;
    this.llHot2 = llHot2;
    this.llHot3 = llHot3;
    this.llHot4 = llHot4;
    this.pmdLay = pmdLay;
    this.tvHotMore = tvHotMore;
    this.tvNewMore = tvNewMore;
  }

  public abstract void setViewModel(@Nullable HotListBean viewModel);

  @Nullable
  public HotListBean getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static HomeItemHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_item_hot_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeItemHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_item_hot_view under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<HomeItemHotViewBinding>inflateInternal(inflater, R.layout.home_item_hot_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_item_hot_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeItemHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemHotViewBinding>inflateInternal(inflater, R.layout.home_item_hot_view, null, false, component);
  }

  public static HomeItemHotViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeItemHotViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses home_item_hot_view as the layout id so the library builds this binding type for view.
    return (HomeItemHotViewBinding)bind(component, view, R.layout.home_item_hot_view);
  }
}
