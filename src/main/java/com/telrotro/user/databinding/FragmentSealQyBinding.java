/*
 * Abstract binding for fragment_seal_qy with typed, final handles on its refresh layout and
 * RecyclerView. Callers get an instance from the static methods. inflate creates the view tree
 * from R.layout.fragment_seal_qy, optionally under a parent, and bind attaches to a tree already
 * built from that layout. Overloads without a component delegate to their deprecated siblings with
 * DataBindingUtil's default component.
 */
package com.telrotro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.user.R;

/**
 * Binding for R.layout.fragment_seal_qy: the seal grid inside its refresh layout.
 */
public abstract class FragmentSealQyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  protected FragmentSealQyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDiscoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
  }

  @NonNull
  public static FragmentSealQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSealQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only shapes the layout params, and the new view is returned
    // without a parent.
    return ViewDataBinding.<FragmentSealQyBinding>inflateInternal(inflater, R.layout.fragment_seal_qy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSealQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSealQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSealQyBinding>inflateInternal(inflater, R.layout.fragment_seal_qy, null, false, component);
  }

  public static FragmentSealQyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSealQyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_seal_qy tree for the cast to hold.
    return (FragmentSealQyBinding)bind(component, view, R.layout.fragment_seal_qy);
  }
}
