/*
 * Gives typed access to the three views of activity_autograph, a LinePathView drawing pad and two
 * TextViews. Its static factories either inflate that layout or wrap a view that is already
 * inflated. Each factory ends in ViewDataBinding, which resolves the layout id to a concrete
 * binding; the overloads without a component pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once by the constructor, so they keep pointing at the views found when
 * the binding was built.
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
import com.telrotro.user.view.LinePathView;

/**
 * Binding for R.layout.activity_autograph: the signature pad and its clear and save buttons.
 */
public abstract class ActivityAutographBinding extends ViewDataBinding {
  @NonNull
  public final LinePathView lpvWrite;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSave;

  /**
   * The concrete subclass calls this with views it has already located in the inflated tree;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityAutographBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinePathView lpvWrite,
      TextView tvDel,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lpvWrite = lpvWrite;
    this.tvDel = tvDel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutographBinding>inflateInternal(inflater, R.layout.activity_autograph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root comes back unattached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityAutographBinding>inflateInternal(inflater, R.layout.activity_autograph, null, false, component);
  }

  public static ActivityAutographBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutographBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_autograph.
    return (ActivityAutographBinding)bind(component, view, R.layout.activity_autograph);
  }
}
