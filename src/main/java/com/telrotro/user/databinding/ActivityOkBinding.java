/*
 * Gives typed access to activity_ok, a TitleView bar and a message TextView. Every static inflate
 * and bind overload ends in ViewDataBinding, which creates the concrete subclass and sets both
 * final fields once through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component. The two views have different types, so constructor
 * arguments cannot be swapped without a compile error.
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

import com.telrotro.common.views.TitleView;
import com.telrotro.user.R;

/**
 * Binding for activity_ok: the title bar and the message text.
 */
public abstract class ActivityOkBinding extends ViewDataBinding {
  /**
   * Title bar view of the TitleView type, set once by the constructor.
   */
  @NonNull
  public final TitleView title;

  /**
   * Text view for the message, set once by the constructor.
   */
  @NonNull
  public final TextView tvContent;

  protected ActivityOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvContent = tvContent;
  }

  /**
   * attachToRoot true adds the screen to root. With false, root only supplies layout parameters,
   * as with LayoutInflater.
   */
  @NonNull
  public static ActivityOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOkBinding>inflateInternal(inflater, R.layout.activity_ok, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no container layout parameters apply.
   */
  @NonNull
  public static ActivityOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOkBinding>inflateInternal(inflater, R.layout.activity_ok, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ok instead of inflating a new tree.
   */
  @NonNull
  public static ActivityOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOkBinding)bind(component, view, R.layout.activity_ok);
  }
}
