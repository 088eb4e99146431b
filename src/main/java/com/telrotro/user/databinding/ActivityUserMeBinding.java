/*
 * Holds one ImageView and three TextViews of the activity_user_me layout as final @NonNull fields,
 * each set once by the constructor, so the layout must contain all four ids. Static inflate
 * methods build a new tree from R.layout.activity_user_me and bind methods wrap a tree already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

/**
 * Binding for activity_user_me: the QR picture, the service number and the two agreement links.
 */
public abstract class ActivityUserMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  /**
   * Called by the implementing class once it has found the views; _localFieldCount is the number
   * of observable fields it watches.
   */
  protected ActivityUserMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEwm, TextView tvTel, TextView tvYh, TextView tvYs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEwm = ivEwm;
    this.tvTel = tvTel;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
  }

  @NonNull
  public static ActivityUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ActivityUserMeBinding>inflateInternal(inflater, R.layout.activity_user_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityUserMeBinding>inflateInternal(inflater, R.layout.activity_user_me, null, false, component);
  }

  @NonNull
  public static ActivityUserMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityUserMeBinding)bind(component, view, R.layout.activity_user_me);
  }
}
