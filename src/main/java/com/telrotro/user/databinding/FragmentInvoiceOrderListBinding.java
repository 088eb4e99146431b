/*
 * Holds the eight views of the invoice order list layout as final @NonNull fields, each set once
 * by the constructor, so the layout must contain every one of their ids. Static inflate methods
 * build a new tree from R.layout.fragment_invoice_order_list, and bind methods wrap a tree already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.user.R;

/**
 * Binding for R.layout.fragment_invoice_order_list: company picker, order list and the select-all / issue bar.
 */
public abstract class FragmentInvoiceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChickAll;

  @NonNull
  public final LinearLayout llLayCompany;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  @NonNull
  public final TextView tvAllData;

  @NonNull
  public final TextView tvChickAll;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout, so the
   * implementing class must pick array slots to match. Four of the parameters are TextViews, so a
   * wrong slot still compiles but puts the wrong view in a field.
   */
  protected FragmentInvoiceOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChickAll,
      LinearLayout llLayCompany,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDiscoverView,
      TextView tvAllData,
      TextView tvChickAll,
      TextView tvCompany,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChickAll = imgChickAll;
    this.llLayCompany = llLayCompany;
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
    this.tvAllData = tvAllData;
    this.tvChickAll = tvChickAll;
    this.tvCompany = tvCompany;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<FragmentInvoiceOrderListBinding>inflateInternal(inflater, R.layout.fragment_invoice_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentInvoiceOrderListBinding>inflateInternal(inflater, R.layout.fragment_invoice_order_list, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads that take none.
   */
  public static FragmentInvoiceOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (FragmentInvoiceOrderListBinding)bind(component, view, R.layout.fragment_invoice_order_list);
  }
}
