/*
 * Gives typed access to activity_modify_userinfo: a TitleView bar, a LinearLayout row, an
 * ImageView and an EditText. Every static inflate and bind overload ends in ViewDataBinding, which
 * creates the concrete subclass and fills the four final fields once through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.common.views.TitleView;
import com.telrotro.user.R;

/**
 * Binding for activity_modify_userinfo: the title bar, the avatar row and the nickname field.
 */
public abstract class ActivityModifyUserinfoBinding extends ViewDataBinding {
  /**
   * Text input with id edit_nickname, taken from slot 4 of the bindings array.
   */
  @NonNull
  public final EditText editNickname;

  /**
   * Row container with id iten_avatar, taken from slot 2.
   */
  @NonNull
  public final LinearLayout itenAvatar;

  /**
   * Image with id iv_avatar, taken from slot 3. It is separate from the row, so the row and the
   * image can be handled on their own.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Title bar with id title, taken from slot 1.
   */
  @NonNull
  public final TitleView title;

  /**
   * Parameters follow the alphabetical field order, not slot order (title 1, row 2, image 3, input
   * 4). Their distinct types reject a wrong order at compile time.
   */
  protected ActivityModifyUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editNickname, LinearLayout itenAvatar, ImageView ivAvatar,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickname = editNickname;
    this.itenAvatar = itenAvatar;
    this.ivAvatar = ivAvatar;
    this.title = title;
  }

  /**
   * attachToRoot true adds the screen to root. With false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityModifyUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyUserinfoBinding>inflateInternal(inflater, R.layout.activity_modify_userinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityModifyUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyUserinfoBinding>inflateInternal(inflater, R.layout.activity_modify_userinfo, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_modify_userinfo.
   */
  @NonNull
  public static ActivityModifyUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyUserinfoBinding)bind(component, view, R.layout.activity_modify_userinfo);
  }
}
