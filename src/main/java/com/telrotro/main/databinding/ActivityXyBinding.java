package com.telrotro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sendtion.xrichtext.RichTextView;
import com.telrotro.common.views.TitleView;
import com.telrotro.main.R;

/**
 * Binding for R.layout.activity_xy. It exposes the views with ids and has no variables.
 */
public abstract class ActivityXyBinding extends ViewDataBinding {
  @NonNull
  public final TitleView title;

  @NonNull
  public final View topView;

  @NonNull
  public final RichTextView tvContent;

  /**
   * Parameters follow alphabetical field order.
   */
  protected ActivityXyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView title,
      View topView,
      RichTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.topView = topView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_xy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXyBinding>inflateInternal(inflater, R.layout.activity_xy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_xy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXyBinding>inflateInternal(inflater, R.layout.activity_xy, null, false, component);
  }

  public static ActivityXyBinding bind(@NonNull View view) {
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
  public static ActivityXyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXyBinding)bind(component, view, R.layout.activity_xy);
  }
}
