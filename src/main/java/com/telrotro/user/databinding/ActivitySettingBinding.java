/*
 * Holds the three UserItemView rows and two TextViews of the settings layout as final fields. Each
 * is set once by the constructor and marked @NonNull, so the layout must contain all five ids.
 * Static inflate methods build a new tree from R.layout.activity_setting, and bind methods wrap a
 * tree already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.telrotro.user.view.UserItemView;

/**
 * Binding for activity_setting: the item rows, the version and the logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final UserItemView itemMe;

  @NonNull
  public final UserItemView itemQx;

  @NonNull
  public final UserItemView itemYj;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView tvVc;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order, so the
   * implementing class must pick array slots to match.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserItemView itemMe, UserItemView itemQx, UserItemView itemYj, TextView logout,
      TextView tvVc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMe = itemMe;
    this.itemQx = itemQx;
    this.itemYj = itemYj;
    this.logout = logout;
    this.tvVc = tvVc;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no layout params from a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
