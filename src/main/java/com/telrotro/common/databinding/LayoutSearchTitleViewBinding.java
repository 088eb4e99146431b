/*
 * Exposes the views of the search-title layout as typed final fields and offers static ways to
 * obtain an instance: inflate builds the layout, bind wraps an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the component
 * versions. Those go through ViewDataBinding and the module's DataBinderMapperImpl, which creates
 * the concrete LayoutSearchTitleViewBindingImpl.
 */
package com.telrotro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotro.common.R;

/**
 * Binding for layout_search_title_view: back button, search box with its input, clear button and
 * search text.
 */
public abstract class LayoutSearchTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchRem;

  @NonNull
  public final TextView tvSearch;

  /**
   * The concrete subclass passes in each view already looked up from the layout; because the
   * fields are final, they stay fixed for the binding's life.
   */
  protected LayoutSearchTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView ivFinish, LinearLayout llSearch, LinearLayout llSearchRem,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivFinish = ivFinish;
    this.llSearch = llSearch;
    this.llSearchRem = llSearchRem;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static LayoutSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_search_title_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchTitleViewBinding>inflateInternal(inflater, R.layout.layout_search_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_search_title_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result isn't attached anywhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutSearchTitleViewBinding>inflateInternal(inflater, R.layout.layout_search_title_view, null, false, component);
  }

  public static LayoutSearchTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSearchTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's tag, or DataBinderMapperImpl.getDataBinder throws.
    return (LayoutSearchTitleViewBinding)bind(component, view, R.layout.layout_search_title_view);
  }
}
