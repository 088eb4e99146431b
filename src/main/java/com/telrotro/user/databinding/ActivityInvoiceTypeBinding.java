/*
 * Gives typed access to activity_invoice_type: a Material TabLayout, a TextView and a ViewPager.
 * Every static inflate and bind overload ends in ViewDataBinding, which creates the concrete
 * subclass and sets the three final fields once through the protected constructor. Overloads
 * without a component argument use DataBindingUtil's default component. Pairing the tabs with the
 * pager is left to the code that uses this binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrotro.user.R;

/**
 * Binding for R.layout.activity_invoice_type: the personal/company tabs, their pager and the records link.
 */
public abstract class ActivityInvoiceTypeBinding extends ViewDataBinding {
  /**
   * Tab strip with id tab_layout, taken from slot 1 of the bindings array.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Text view with id tv_invoice_record, taken from slot 2.
   */
  @NonNull
  public final TextView tvInvoiceRecord;

  /**
   * Pager with id vp_invoice_page, taken from slot 3.
   */
  @NonNull
  public final ViewPager vpInvoicePage;

  /**
   * Parameters are positional and of distinct types, so a wrong order fails to compile.
   */
  protected ActivityInvoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TextView tvInvoiceRecord,
      ViewPager vpInvoicePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvInvoiceRecord = tvInvoiceRecord;
    this.vpInvoicePage = vpInvoicePage;
  }

  /**
   * attachToRoot true adds the screen to root. With false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceTypeBinding>inflateInternal(inflater, R.layout.activity_invoice_type, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceTypeBinding>inflateInternal(inflater, R.layout.activity_invoice_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_invoice_type.
   */
  public static ActivityInvoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceTypeBinding)bind(component, view, R.layout.activity_invoice_type);
  }
}
