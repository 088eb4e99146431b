/*
 * Declares the binding for the activity_service_deatil layout. It exposes four included section
 * bindings (top, one, two, bottom), the llData layout and a TitleView as public final fields, each
 * set once by the constructor. The subclass passes these in after mapping the inflated tree. The
 * three-argument inflate and one-argument bind overloads add DataBindingUtil's default component
 * and delegate to the forms that take one.
 */
package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.common.views.TitleView;
import com.telrotro.severes.R;

public abstract class ActivityServiceDeatilBinding extends ViewDataBinding {
  /**
   * Each include field holds the binding of another layout, reached through that layout's own
   * binding type.
   */
  @NonNull
  public final LayoutServiceDeatilBottomBinding includeBottom;

  @NonNull
  public final LayoutServiceDeatilOneBinding includeOne;

  @NonNull
  public final LayoutServiceDeatilTopBinding includeTop;

  @NonNull
  public final LayoutServiceDeatilTwoBinding includeTwo;

  /**
   * llData is the layout root, which is slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TitleView title;

  /**
   * The count tells the base class how many observed local fields exist; the subclass passes 4,
   * one per include.
   */
  protected ActivityServiceDeatilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutServiceDeatilBottomBinding includeBottom,
      LayoutServiceDeatilOneBinding includeOne, LayoutServiceDeatilTopBinding includeTop,
      LayoutServiceDeatilTwoBinding includeTwo, LinearLayout llData, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottom = includeBottom;
    this.includeOne = includeOne;
    this.includeTop = includeTop;
    this.includeTwo = includeTwo;
    this.llData = llData;
    this.title = title;
  }

  @NonNull
  public static ActivityServiceDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_deatil, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_service_deatil into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityServiceDeatilBinding>inflateInternal(inflater, R.layout.activity_service_deatil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_deatil, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach the result.
    return ViewDataBinding.<ActivityServiceDeatilBinding>inflateInternal(inflater, R.layout.activity_service_deatil, null, false, component);
  }

  public static ActivityServiceDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityServiceDeatilBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_service_deatil. The cast
    // depends on that layout id.
    return (ActivityServiceDeatilBinding)bind(component, view, R.layout.activity_service_deatil);
  }
}
