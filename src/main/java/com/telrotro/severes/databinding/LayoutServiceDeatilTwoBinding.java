package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sendtion.xrichtext.RichTextView;
import com.telrotro.severes.R;

/**
 * Binding for R.layout.layout_service_deatil_two. It exposes the views with ids and has no variables.
 */
public abstract class LayoutServiceDeatilTwoBinding extends ViewDataBinding {
  @NonNull
  public final RichTextView tvNoteContent;

  /**
   * Parameters follow alphabetical field order.
   */
  protected LayoutServiceDeatilTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView tvNoteContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoteContent = tvNoteContent;
  }

  @NonNull
  public static LayoutServiceDeatilTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_service_deatil_two, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutServiceDeatilTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeatilTwoBinding>inflateInternal(inflater, R.layout.layout_service_deatil_two, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceDeatilTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_service_deatil_two, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutServiceDeatilTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeatilTwoBinding>inflateInternal(inflater, R.layout.layout_service_deatil_two, null, false, component);
  }

  public static LayoutServiceDeatilTwoBinding bind(@NonNull View view) {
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
  public static LayoutServiceDeatilTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceDeatilTwoBinding)bind(component, view, R.layout.layout_service_deatil_two);
  }
}
