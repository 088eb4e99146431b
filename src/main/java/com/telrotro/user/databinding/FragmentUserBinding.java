/*
 * Abstract binding for fragment_user that exposes fourteen of its views as typed, final, non-null
 * fields. These are seven UserItemView rows, two ImageViews, four TextViews and one LinearLayout.
 * The protected constructor receives these views from a subclass in a fixed parameter order and
 * stores each once. Static factories create or attach the binding. The inflate overloads go
 * through inflateInternal with R.layout.fragment_user, the bind overloads go through the base bind
 * with the same id, and those without a component use DataBindingUtil's default component.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;
import com.telrotro.user.view.UserItemView;

/**
 * Binding for fragment_user: the header (settings, avatar, name, verification mark) and the item rows.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final UserItemView itemHt;

  @NonNull
  public final UserItemView itemInvoice;

  @NonNull
  public final UserItemView itemMes;

  @NonNull
  public final UserItemView itemOrder;

  @NonNull
  public final UserItemView itemQy;

  @NonNull
  public final UserItemView itemSm;

  @NonNull
  public final UserItemView itemYz;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as a TextView, not an ImageView, so callers get TextView methods on it.
   */
  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final ImageView ivSm;

  @NonNull
  public final TextView ivUserInfo;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvUsername;

  /**
   * Several parameters share a type, so a subclass that passes views in the wrong order still
   * compiles but wires the fields to the wrong views. The order here is the one the
   * implementation's super call must follow.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserItemView itemHt, UserItemView itemInvoice, UserItemView itemMes, UserItemView itemOrder,
      UserItemView itemQy, UserItemView itemSm, UserItemView itemYz, ImageView ivAvatar,
      TextView ivSetting, ImageView ivSm, TextView ivUserInfo, LinearLayout llSms, TextView tvSm,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHt = itemHt;
    this.itemInvoice = itemInvoice;
    this.itemMes = itemMes;
    this.itemOrder = itemOrder;
    this.itemQy = itemQy;
    this.itemSm = itemSm;
    this.itemYz = itemYz;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.ivSm = ivSm;
    this.ivUserInfo = ivUserInfo;
    this.llSms = llSms;
    this.tvSm = tvSm;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a fragment_user tree.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
