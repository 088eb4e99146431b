/*
 * Typed view references for the activity_seal_diy screen: a name field, an image view and a text
 * view, set once through the protected constructor. Instances come from the static inflate and
 * bind methods, which all pass R.layout.activity_seal_diy to ViewDataBinding. The non-deprecated
 * overloads fill in DataBindingUtil's default component.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

/**
 * Binding for R.layout.activity_seal_diy: the picked seal picture and its name.
 */
public abstract class ActivitySealDiyBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSealName;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameters come in field-name order, and the subclass reorders its binding slots to match.
   */
  protected ActivitySealDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSealName,
      ImageView ivUp,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSealName = editSealName;
    this.ivUp = ivUp;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivitySealDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters; with true, the inflated tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySealDiyBinding>inflateInternal(inflater, R.layout.activity_seal_diy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySealDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySealDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, as used by the single-argument inflate.
    return ViewDataBinding.<ActivitySealDiyBinding>inflateInternal(inflater, R.layout.activity_seal_diy, null, false, component);
  }

  public static ActivitySealDiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySealDiyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The layout id lets the library pick the
    // matching binding class.
    return (ActivitySealDiyBinding)bind(component, view, R.layout.activity_seal_diy);
  }
}
