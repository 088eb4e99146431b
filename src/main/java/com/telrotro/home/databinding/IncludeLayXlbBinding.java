/*
 * Holds the single CustomerMarqueeView of the include_lay_xlb layout and provides factories that
 * inflate that layout or attach to a view already inflated from it. The binding declares no
 * variable and has no setViewModel, so callers work with the marquee directly through tvXlb. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to the one that
 * takes it.
 */
package com.telrotro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.common.views.CustomerMarqueeView;
import com.telrotro.home.R;

/**
 * Binding for R.layout.include_lay_xlb.
 */
public abstract class IncludeLayXlbBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the subclass's bindings array and never
   * reassigned.
   */
  @NonNull
  public final CustomerMarqueeView tvXlb;

  protected IncludeLayXlbBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomerMarqueeView tvXlb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvXlb = tvXlb;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static IncludeLayXlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_lay_xlb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLayXlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayXlbBinding>inflateInternal(inflater, R.layout.include_lay_xlb, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayXlbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_lay_xlb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLayXlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLayXlbBinding>inflateInternal(inflater, R.layout.include_lay_xlb, null, false, component);
  }

  /**
   * Expects a view inflated from include_lay_xlb, because the layout id passed on is fixed.
   */
  public static IncludeLayXlbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeLayXlbBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLayXlbBinding)bind(component, view, R.layout.include_lay_xlb);
  }
}
