/*
 * Typed binding for the ac_defult layout, which exposes no child views. Every inflate and bind
 * factory ends in a ViewDataBinding call tied to R.layout.ac_defult. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

public abstract class AcDefultBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the binding tracks, and the implementation
   * passes 0.
   */
  protected AcDefultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<AcDefultBinding>inflateInternal(inflater, R.layout.ac_defult, root, attachToRoot, component);
  }

  @NonNull
  public static AcDefultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDefultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<AcDefultBinding>inflateInternal(inflater, R.layout.ac_defult, null, false, component);
  }

  public static AcDefultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDefultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from ac_defult and casts the result to this type.
    return (AcDefultBinding)bind(component, view, R.layout.ac_defult);
  }
}
