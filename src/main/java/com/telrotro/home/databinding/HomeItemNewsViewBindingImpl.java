/*
 * Fills the news item views from a NewsListBean: the picture goes through
 * CommonBindingAdapters.loadImage, and the name, service text and price go into three TextViews.
 * setViewModel and invalidateAll only set bits in mDirtyFlags under the object lock and request a
 * rebind. The later executeBindings call takes and clears those bits in one locked step. If either
 * bit was set, it reads all four bean fields and pushes them to the views. A null bean leaves pic,
 * name and service text null when they are pushed.
 */
package com.telrotro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.home.BR;
import com.telrotro.home.R;

public class HomeItemNewsViewBindingImpl extends HomeItemNewsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // item_new is located by its id and stored in slot 5 of the bindings array, after the root at
    // slot 0 and the four bound views at slots 1 to 4.
    sViewsWithIds.put(R.id.item_new, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public HomeItemNewsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a six-element array laid out as the static block describes; the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeItemNewsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view, so that later bind or getBinding calls on that view
    // return this same instance.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
    // fills every view even before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.home.bean.NewsListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.home.bean.NewsListBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1. If invalidateAll ran first and no pass has run yet, the flags become 0x3,
      // and a single pass still refreshes each view once.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered for the viewModel property about the change; the views change
    // only later, when executeBindings runs.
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
      // Reading and clearing under the lock means a setViewModel that lands during this pass sets
      // a fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPic = null;
    java.lang.String viewModelName = null;
    java.lang.String viewModelServiceStr = null;
    java.lang.String viewModelPrice = null;
    java.lang.String stringValueOfViewModelPrice = null;
    com.telrotro.home.bean.NewsListBean viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.pic
          viewModelPic = viewModel.getPic();
          // read viewModel.name
          viewModelName = viewModel.getName();
          // read viewModel.serviceStr
          viewModelServiceStr = viewModel.getServiceStr();
          // read viewModel.price
          viewModelPrice = viewModel.getPrice();
        }
        // read ("¥") + (viewModel.price)
        stringValueOfViewModelPrice = ("¥") + (viewModelPrice);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      com.telrotro.common.adapter.CommonBindingAdapters.loadImage(this.mboundView1, viewModelPic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelServiceStr);
      // The price is shown with a leading "¥", so a price of "99" appears as "¥99".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
