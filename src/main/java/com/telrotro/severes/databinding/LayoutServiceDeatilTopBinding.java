package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrotro.severes.R;

/**
 * Binding for R.layout.layout_service_deatil_top. It exposes the views with ids and has no variables.
 */
public abstract class LayoutServiceDeatilTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvOneObj;

  @NonNull
  public final TextView tvTopAddr;

  @NonNull
  public final TextView tvTopBrowse;

  @NonNull
  public final TextView tvTopClinch;

  @NonNull
  public final TextView tvTopCompany;

  @NonNull
  public final TextView tvTopPic;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Parameters follow alphabetical field order.
   */
  protected LayoutServiceDeatilTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopImg,
      TextView tvOneObj,
      TextView tvTopAddr,
      TextView tvTopBrowse,
      TextView tvTopClinch,
      TextView tvTopCompany,
      TextView tvTopPic,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopImg = ivTopImg;
    this.tvOneObj = tvOneObj;
    this.tvTopAddr = tvTopAddr;
    this.tvTopBrowse = tvTopBrowse;
    this.tvTopClinch = tvTopClinch;
    this.tvTopCompany = tvTopCompany;
    this.tvTopPic = tvTopPic;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static LayoutServiceDeatilTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_service_deatil_top, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutServiceDeatilTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeatilTopBinding>inflateInternal(inflater, R.layout.layout_service_deatil_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceDeatilTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_service_deatil_top, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutServiceDeatilTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceDeatilTopBinding>inflateInternal(inflater, R.layout.layout_service_deatil_top, null, false, component);
  }

  public static LayoutServiceDeatilTopBinding bind(@NonNull View view) {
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
  public static LayoutServiceDeatilTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceDeatilTopBinding)bind(component, view, R.layout.layout_service_deatil_top);
  }
}
