package com.telrotro.message.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.common.views.TitleView;
import com.telrotro.message.R;

/**
 * Binding for R.layout.activity_message: title, connection line, message list, shop card, input bar and emoji pager.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView ivEmj;

  @NonNull
  public final TextView ivImg;

  @NonNull
  public final TextView ivShopChose;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEmj;

  @NonNull
  public final LinearLayout llShopMes;

  @NonNull
  public final LinearLayout rcIndicator;

  @NonNull
  public final ViewPager2 rcViewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiscoverView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCl;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPic;

  @NonNull
  public final TextView tvShopSend;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent,
      TextView ivEmj,
      TextView ivImg,
      TextView ivShopChose,
      ImageView ivShopImg,
      LinearLayout llEdit,
      LinearLayout llEmj,
      LinearLayout llShopMes,
      LinearLayout rcIndicator,
      ViewPager2 rcViewPager,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDiscoverView,
      TitleView title,
      TextView tvCl,
      TextView tvSend,
      TextView tvShopName,
      TextView tvShopPic,
      TextView tvShopSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.ivEmj = ivEmj;
    this.ivImg = ivImg;
    this.ivShopChose = ivShopChose;
    this.ivShopImg = ivShopImg;
    this.llEdit = llEdit;
    this.llEmj = llEmj;
    this.llShopMes = llShopMes;
    this.rcIndicator = rcIndicator;
    this.rcViewPager = rcViewPager;
    this.refreshLayout = refreshLayout;
    this.rvDiscoverView = rvDiscoverView;
    this.title = title;
    this.tvCl = tvCl;
    this.tvSend = tvSend;
    this.tvShopName = tvShopName;
    this.tvShopPic = tvShopPic;
    this.tvShopSend = tvShopSend;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
