/*
 * Provides typed access to the three views of the search title layout (a message icon, a search
 * container and a count text) and the static ways to create that binding. The inflate overloads
 * all end in inflateInternal with that layout, and the bind overloads attach to a view that is
 * already inflated; overloads without a component pass the DataBindingUtil default component.
 * Subclasses supply the concrete view lookup and hand the found views to the protected
 * constructor.
 */
package com.telrotro.home.databinding;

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

import com.telrotro.home.R;

public abstract class LayoutSeachTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMes;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvUnNum;

  /**
   * The three views arrive already found by the subclass and are stored once, so the public fields
   * stay fixed for the life of the binding.
   */
  protected LayoutSeachTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMes, LinearLayout llSearch, TextView tvUnNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMes = ivMes;
    this.llSearch = llSearch;
    this.tvUnNum = tvUnNum;
  }

  @NonNull
  public static LayoutSeachTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_seach_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSeachTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, and root must then be
    // non-null.
    return ViewDataBinding.<LayoutSeachTitleBinding>inflateInternal(inflater, R.layout.layout_seach_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeachTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_seach_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSeachTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new views unattached for the caller to
    // place.
    return ViewDataBinding.<LayoutSeachTitleBinding>inflateInternal(inflater, R.layout.layout_seach_title, null, false, component);
  }

  public static LayoutSeachTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSeachTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the search title layout; bind checks the
    // layout id given here against the view.
    return (LayoutSeachTitleBinding)bind(component, view, R.layout.layout_seach_title);
  }
}
