package com.telrotro.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendtion.xrichtext.RichTextView;
import com.telrotro.common.views.TitleView;
import com.telrotro.news.R;

/**
 * Binding for R.layout.activity_news. It holds the seven views that have ids, all public, final
 * and non-null once constructed.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTj;

  @NonNull
  public final ImageView ivZd;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvKwords;

  @NonNull
  public final RichTextView tvNoteContent;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The view parameters are in alphabetical field order, not layout order. The Impl passes its
   * bindings[] slots in this same order.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTj, ImageView ivZd, TitleView title, TextView tvKwords,
      RichTextView tvNoteContent, TextView tvTextTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTj = ivTj;
    this.ivZd = ivZd;
    this.title = title;
    this.tvKwords = tvKwords;
    this.tvNoteContent = tvNoteContent;
    this.tvTextTitle = tvTextTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_news, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_news and wraps it. Whether the root is attached to the
    // parent follows attachToRoot.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached. The caller adds the root itself, and the root's layout params
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_news, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_news layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to activity_news.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
