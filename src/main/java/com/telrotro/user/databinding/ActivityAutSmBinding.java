/*
 * Typed binding for the activity_aut_sm layout. It exposes four EditText inputs and one TextView
 * as final fields. The static inflate and bind factories build it from R.layout.activity_aut_sm,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. The views are looked up by the implementation class, which hands
 * them to the constructor.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

public abstract class ActivityAutSmBinding extends ViewDataBinding {
  @NonNull
  public final EditText editBankNum;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhoneNum;

  @NonNull
  public final TextView tvOk;

  /**
   * The views arrive already resolved and are stored as given. The parameter order is bank num, id
   * card, name, phone num, then tvOk, which differs from their slot order in the implementation's
   * id table.
   */
  protected ActivityAutSmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editBankNum, EditText editIdCard, EditText editName, EditText editPhoneNum,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBankNum = editBankNum;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.editPhoneNum = editPhoneNum;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityAutSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the form is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityAutSmBinding>inflateInternal(inflater, R.layout.activity_aut_sm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityAutSmBinding>inflateInternal(inflater, R.layout.activity_aut_sm, null, false, component);
  }

  public static ActivityAutSmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutSmBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_aut_sm and casts the result to this type.
    return (ActivityAutSmBinding)bind(component, view, R.layout.activity_aut_sm);
  }
}
