/*
 * Typed view references for the seal-template screen: three text fields and a text view, set once
 * by a subclass through the protected constructor. Instances come only from the static inflate and
 * bind methods, each resolving R.layout.activity_seal_template through ViewDataBinding. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

/**
 * Binding for R.layout.activity_seal_template: seal name and the optional horizontal and vertical texts.
 */
public abstract class ActivitySealTemplateBinding extends ViewDataBinding {
  @NonNull
  public final EditText editHorizontalText;

  @NonNull
  public final EditText editSealName;

  @NonNull
  public final EditText editVerticalText;

  @NonNull
  public final TextView tvOk;

  /**
   * Views arrive already found. Parameters follow field-name order, so a subclass must pass them
   * in that order.
   */
  protected ActivitySealTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editHorizontalText,
      EditText editSealName,
      EditText editVerticalText,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHorizontalText = editHorizontalText;
    this.editSealName = editSealName;
    this.editVerticalText = editVerticalText;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivitySealTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySealTemplateBinding>inflateInternal(inflater, R.layout.activity_seal_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySealTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, equal to passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySealTemplateBinding>inflateInternal(inflater, R.layout.activity_seal_template, null, false, component);
  }

  public static ActivitySealTemplateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySealTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to its binding class before the cast.
    return (ActivitySealTemplateBinding)bind(component, view, R.layout.activity_seal_template);
  }
}
