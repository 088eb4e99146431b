package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrotro.severes.R;

/**
 * Binding for R.layout.layout_condition_view. It exposes the views with ids and has no variables.
 */
public abstract class LayoutConditionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAttribute;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvService;

  /**
   * Parameters follow alphabetical field order.
   */
  protected LayoutConditionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAll,
      LinearLayout llAttribute,
      LinearLayout llScreen,
      LinearLayout llService,
      TextView tvAll,
      TextView tvAttribute,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.llAttribute = llAttribute;
    this.llScreen = llScreen;
    this.llService = llService;
    this.tvAll = tvAll;
    this.tvAttribute = tvAttribute;
    this.tvService = tvService;
  }

  @NonNull
  public static LayoutConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_condition_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConditionViewBinding>inflateInternal(inflater, R.layout.layout_condition_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_condition_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConditionViewBinding>inflateInternal(inflater, R.layout.layout_condition_view, null, false, component);
  }

  public static LayoutConditionViewBinding bind(@NonNull View view) {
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
  public static LayoutConditionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConditionViewBinding)bind(component, view, R.layout.layout_condition_view);
  }
}
