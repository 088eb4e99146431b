/*
 * Defines the typed view holder for the activity_home_type_more_list layout, which exposes one
 * RecyclerView and a set of static factories. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads ask
 * ViewDataBinding to inflate or bind this layout's id, and the library returns its concrete
 * subclass already cast to this type.
 */
package com.telrotro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotro.home.R;

/**
 * Binding for R.layout.activity_home_type_more_list.
 */
public abstract class ActivityHomeTypeMoreListBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id rv_discover_view; it is assigned once in the constructor and is
   * final, so it always belongs to the same inflation as this binding.
   */
  @NonNull
  public final RecyclerView rvDiscoverView;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks;
   * ActivityHomeTypeMoreListBindingImpl passes 0 because nothing here is observed.
   */
  protected ActivityHomeTypeMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDiscoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDiscoverView = rvDiscoverView;
  }

  @NonNull
  public static ActivityHomeTypeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null for the component only if DataBindingUtil has no default set, and the
    // four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_type_more_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeTypeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root (attaching only when attachToRoot is true)
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityHomeTypeMoreListBinding>inflateInternal(inflater, R.layout.activity_home_type_more_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTypeMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_type_more_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeTypeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is inflated without parent layout
    // parameters and left unattached.
    return ViewDataBinding.<ActivityHomeTypeMoreListBinding>inflateInternal(inflater, R.layout.activity_home_type_more_list, null, false, component);
  }

  public static ActivityHomeTypeMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeTypeMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view should come from
    // activity_home_type_more_list.
    return (ActivityHomeTypeMoreListBinding)bind(component, view, R.layout.activity_home_type_more_list);
  }
}
