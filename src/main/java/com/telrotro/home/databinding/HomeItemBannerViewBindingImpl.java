/*
 * Concrete banner binding: it holds the root LinearLayout and a BannerViewPager and feeds the view
 * model's banner list to the pager through BannerAdapter.initBannerView. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears these flags under the lock,
 * then reads the list again and calls initBannerView when either bit was set.
 */
package com.telrotro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.home.BR;

public class HomeItemBannerViewBindingImpl extends HomeItemBannerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are listed by id; both are located by their tags alone, filling the two slots given
    // to mapBindings.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.zhpan.bannerview.BannerViewPager mboundView1;

  public HomeItemBannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HomeItemBannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The pager holds a bound expression, so it is kept privately instead of being exposed in the
    // parent class.
    this.mboundView1 = (com.zhpan.bannerview.BannerViewPager) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit; it alone is enough to pass the 0x3 check in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id returns false so the caller knows this binding
    // did not take the variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.home.bean.BannerBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.home.bean.BannerBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing in 0x1 keeps a full invalidation (0x2) that is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then schedules the rebind that actually updates the
    // pager.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags inside the lock, so a setViewModel that arrives during this
      // pass sets new bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.telrotro.home.bean.HomeIndexBean.DataBean.BannerBean> viewModelBanner = null;
    // Reads the field once into a local, so this whole pass works with one view model even if it
    // is replaced meanwhile.
    com.telrotro.home.bean.BannerBean viewModel = mViewModel;

    // 0x3 covers both the view-model bit and the full-invalidation bit; either bit reloads the
    // banner list.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the list stays null, and null is what initBannerView then
        // receives.
        if (viewModel != null) {
          // read viewModel.banner
          viewModelBanner = viewModel.getBanner();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      com.telrotro.home.adapter.BannerAdapter.initBannerView(this.mboundView1, viewModelBanner);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
