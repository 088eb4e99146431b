/*
 * Gives typed access to activity_me, which exposes a single TextView. Every static inflate and
 * bind overload ends in ViewDataBinding, which creates the concrete subclass and sets btnSave once
 * through the protected constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

/**
 * Binding for activity_me: the submit button.
 */
public abstract class ActivityMeBinding extends ViewDataBinding {
  /**
   * TextView with id btn_save, taken from slot 1 of the bindings array.
   */
  @NonNull
  public final TextView btnSave;

  protected ActivityMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
  }

  /**
   * attachToRoot true adds the view to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeBinding>inflateInternal(inflater, R.layout.activity_me, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeBinding>inflateInternal(inflater, R.layout.activity_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_me, reusing its tree.
   */
  @NonNull
  public static ActivityMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeBinding)bind(component, view, R.layout.activity_me);
  }
}
