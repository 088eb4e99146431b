/*
 * Declares the typed binding for the item_search_hot_view layout. It holds one bindable
 * HotListBean and has static factories that either inflate the layout or wrap a view already
 * inflated from it. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which passes
 * R.layout.item_search_hot_view to ViewDataBinding. ItemSearchHotViewBindingImpl supplies
 * setViewModel and the view refresh, while getViewModel reads the shared field directly.
 */
package com.telrotro.severes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.severes.R;
import com.telrotro.severes.search.HotListBean;

/**
 * Base binding for R.layout.item_search_hot_view. The name is drawn from mViewModel.
 */
public abstract class ItemSearchHotViewBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a bean; getViewModel returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected HotListBean mViewModel;

  /**
   * ItemSearchHotViewBindingImpl passes 0 here because it watches no observable fields.
   */
  protected ItemSearchHotViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind, so the text changes
   * on the later bind rather than during this call.
   */
  public abstract void setViewModel(@Nullable HotListBean viewModel);

  @Nullable
  public HotListBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_hot_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemSearchHotViewBinding>inflateInternal(inflater, R.layout.item_search_hot_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_hot_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotViewBinding>inflateInternal(inflater, R.layout.item_search_hot_view, null, false, component);
  }

  public static ItemSearchHotViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchHotViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast narrows the general result to this type.
    return (ItemSearchHotViewBinding)bind(component, view, R.layout.item_search_hot_view);
  }
}
