/*
 * Declares the binding for the activity_search_serv layout. It holds public final references to
 * the included search title binding and to five views, all set once in the constructor, plus the
 * usual static inflate and bind factories. The subclass supplies the view objects after mapping
 * the inflated tree. The three-argument inflate and one-argument bind overloads fill in
 * DataBindingUtil's default component, then delegate to the forms that take a component.
 */
package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.telrotro.common.databinding.LayoutSearchTitleViewBinding;
import com.telrotro.severes.R;

public abstract class ActivitySearchServBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_search_title_view rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutSearchTitleViewBinding inTitle;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSerivice;

  @NonNull
  public final RecyclerView rvDiscoverView;

  /**
   * The parameter order here differs from the slot order used by the subclass, which maps each
   * view by id; e.g. llSearchHistory comes from slot 2 and ivDel from slot 3.
   */
  protected ActivitySearchServBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchTitleViewBinding inTitle, ImageView ivDel, LabelsView labels,
      LinearLayout llSearchHistory, LinearLayout llSerivice, RecyclerView rvDiscoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.ivDel = ivDel;
    this.labels = labels;
    this.llSearchHistory = llSearchHistory;
    this.llSerivice = llSerivice;
    this.rvDiscoverView = rvDiscoverView;
  }

  @NonNull
  public static ActivitySearchServBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_serv, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchServBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_serv into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchServBinding>inflateInternal(inflater, R.layout.activity_search_serv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchServBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_serv, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchServBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ActivitySearchServBinding>inflateInternal(inflater, R.layout.activity_search_serv, null, false, component);
  }

  public static ActivitySearchServBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchServBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_search_serv. The cast
    // relies on the layout id matching.
    return (ActivitySearchServBinding)bind(component, view, R.layout.activity_search_serv);
  }
}
