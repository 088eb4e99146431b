/*
 * Gives typed access to activity_invoice_record_list: a TitleView bar, a SmartRefreshLayout
 * container and a RecyclerView. Every static inflate and bind overload ends in ViewDataBinding,
 * which creates the concrete subclass and fills the three final fields once through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.telrotro.common.views.TitleView;
import com.telrotro.user.R;

/**
 * Binding for R.layout.activity_invoice_record_list: title bar and the paged invoice records.
 */
public abstract class ActivityInvoiceRecordListBinding extends ViewDataBinding {
  /**
   * Refresh container with id refresh_layout, taken from slot 2 of the bindings array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * List with id rv_discover_view, taken from slot 3.
   */
  @NonNull
  public final RecyclerView rvDiscoverView;

  /**
   * Title bar with id text_title, taken from slot 1. Its slot comes first even though its field is
   * declared last.
   */
  @NonNull
  public final TitleView textTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order (title 1,
   * refresh 2, list 3). The distinct types keep a wrong order from compiling.
   */
  protected ActivityInvoiceRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDiscoverView,
      TitleView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
    this.textTitle = textTitle;
  }

  /**
   * attachToRoot true adds the screen to root. With false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceRecordListBinding>inflateInternal(inflater, R.layout.activity_invoice_record_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceRecordListBinding>inflateInternal(inflater, R.layout.activity_invoice_record_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_invoice_record_list.
   */
  public static ActivityInvoiceRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceRecordListBinding)bind(component, view, R.layout.activity_invoice_record_list);
  }
}
