package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrotro.severes.R;

/**
 * Binding for R.layout.layout_service_deatil_one. It exposes the views with ids and has no variables.
 */
public abstract class LayoutServiceDeatilOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOneDes;

  @NonNull
  public final TextView tvOneKwords;

  @NonNull
  public final TextView tvOneTime;

  /**
   * Parameters follow alphabetical field order.
   */
  protected LayoutServiceDeatilOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOneDes,
      TextView tvOneKwords,
      TextView tvOneTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOneDes = tvOneDes;
    this.tvOneKwords = tvOneKwords;
    this.tvOneTime = tvOneTime;
  }

  @NonNull
  public static LayoutServiceDeatilOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_service_deatil_one, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutServiceDeatilOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeatilOneBinding>inflateInternal(inflater, R.layout.layout_service_deatil_one, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceDeatilOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_service_deatil_one, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutServiceDeatilOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeatilOneBinding>inflateInternal(inflater, R.layout.layout_service_deatil_one, null, false, component);
  }

  public static LayoutServiceDeatilOneBinding bind(@NonNull View view) {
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
  public static LayoutServiceDeatilOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceDeatilOneBinding)bind(component, view, R.layout.layout_service_deatil_one);
  }
}
