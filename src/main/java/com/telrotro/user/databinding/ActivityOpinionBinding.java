/*
 * Declares the typed view references for the opinion screen and the static entry points that
 * create them. The data-binding library picks the concrete class from R.layout.activity_opinion.
 * Every inflate and bind path ends in ViewDataBinding, and the non-deprecated overloads pass
 * DataBindingUtil's default component.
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
 * Binding for activity_opinion: the three type tags, the text field, its count and the submit button.
 */
public abstract class ActivityOpinionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvProduct;

  /**
   * Receives views the concrete subclass has already found. _localFieldCount is the number of
   * observed fields, and this layout's implementation passes zero.
   */
  protected ActivityOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent, TextView tvFunction, TextView tvNum, TextView tvOk, TextView tvOther,
      TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.tvFunction = tvFunction;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvOther = tvOther;
    this.tvProduct = tvProduct;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root. With attachToRoot false, root only supplies layout parameters; with
    // true, the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation through either overload ends here, with the layout id fixed.
    return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, R.layout.activity_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: delegates to the component overload, which passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, R.layout.activity_opinion, null, false, component);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id lets the library match the view to its
    // binding class before the cast.
    return (ActivityOpinionBinding)bind(component, view, R.layout.activity_opinion);
  }
}
