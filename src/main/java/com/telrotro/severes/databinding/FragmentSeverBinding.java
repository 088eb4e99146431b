/*
 * Holds the fragment_sever views as final fields, which FragmentSeverBindingImpl sets once from
 * its mapped slots. Two of the fields are bindings of included layouts rather than Views. Static
 * factories inflate that layout or attach to an existing view; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() through, and every path uses R.layout.fragment_sever.
 */
package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.common.databinding.LayoutSearchTitleViewBinding;
import com.telrotro.severes.R;

/**
 * Views of fragment_sever: the search bar, the filter bar (layout_condition_view), the refreshable list and
 * the dim layer shown under the filter popups.
 */
public abstract class FragmentSeverBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSearchTitleViewBinding inSearch;

  /**
   * includeScreen uses this module's LayoutConditionViewBinding, while inSearch uses the common
   * module's binding class.
   */
  @NonNull
  public final LayoutConditionViewBinding includeScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  @NonNull
  public final TextView tvPopBg;

  /**
   * Parameter order matches the fields, and FragmentSeverBindingImpl passes slots 1 to 5 in that
   * order.
   */
  protected FragmentSeverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchTitleViewBinding inSearch,
      LayoutConditionViewBinding includeScreen,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDiscoverView,
      TextView tvPopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inSearch = inSearch;
    this.includeScreen = includeScreen;
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
    this.tvPopBg = tvPopBg;
  }

  @NonNull
  public static FragmentSeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sever, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeverBinding>inflateInternal(inflater, R.layout.fragment_sever, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sever, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeverBinding>inflateInternal(inflater, R.layout.fragment_sever, null, false, component);
  }

  public static FragmentSeverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSeverBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_sever, since that layout id selects the binding
    // that is returned and cast here.
    return (FragmentSeverBinding)bind(component, view, R.layout.fragment_sever);
  }
}
