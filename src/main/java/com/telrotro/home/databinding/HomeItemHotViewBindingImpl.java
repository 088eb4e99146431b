/*
 * Concrete binding for the hot-items card: it fills four fixed slots, each an image, a name and a
 * price text, from the first four entries of the view model's hotRecommend list. Lifecycle,
 * invalidation and pending checks are forwarded to the included pmdLay binding. Three dirty bits
 * are kept: 0x1 when pmdLay reports a whole change, 0x2 when setViewModel runs and 0x4 for a full
 * invalidation. executeBindings snapshots and clears the bits under the lock, recomputes the
 * twelve values when 0x2 or 0x4 is set, writes them to the views, and finishes each pass by
 * running pmdLay's pending bindings.
 */
package com.telrotro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotro.home.BR;
import com.telrotro.home.R;

public class HomeItemHotViewBindingImpl extends HomeItemHotViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty slots: 0 the root, 1 to 12 the bound item views, 13 to 18 the id-only views and 19
    // the included layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Declares one include inside the root (index 0), tagged include_lay_xlb and stored in slot
    // 19; that binding becomes pmdLay.
    sIncludes.setIncludes(0, 
      new String[] {"include_lay_xlb"},
      new int[] {19},
      new int[] {com.telrotro.home.R.layout.include_lay_xlb});
    sViewsWithIds = new SparseIntArray();
    // Views listed here have ids but no bound expressions; each number is the view's slot in the
    // bindings array.
    sViewsWithIds.put(R.id.tv_hot_more, 13);
    sViewsWithIds.put(R.id.ll_hot1, 14);
    sViewsWithIds.put(R.id.ll_hot2, 15);
    sViewsWithIds.put(R.id.ll_hot3, 16);
    sViewsWithIds.put(R.id.ll_hot4, 17);
    sViewsWithIds.put(R.id.tv_new_more, 18);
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
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  @NonNull
  private final android.widget.ImageView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;

  public HomeItemHotViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private HomeItemHotViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field is observed, pmdLay, as local field 0; the casts follow the slots given in
    // sViewsWithIds and sIncludes.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (com.telrotro.home.databinding.IncludeLayXlbBinding) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        );
    // Registers pmdLay as a child binding so its changes come back through onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.pmdLay);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each item slot is an image, a name text and a price text in turn: slot 0 uses views 1 to 3,
    // slot 1 uses 4 to 6, slot 2 uses 7 to 9 and slot 3 uses 10 to 12.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    setRootTag(root);
    // The first full bind is scheduled here, so the views are written even before any view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning replaces the other bits, which does no harm because 0x4 alone passes the 0x6
      // check that rewrites every slot.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the included layout as well, so both are rebound on the same full refresh.
    pmdLay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work in the child even when this binding's own bits are clear.
    if (pmdLay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.home.bean.HotListBean) variable);
    }
    else {
      // Any id other than BR.viewModel is left to the caller, shown by the false result.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.home.bean.HotListBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing in 0x2 keeps a full invalidation (0x4) that is still pending.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners first, then schedules the rebind that rewrites the twelve views.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same owner, so any lifecycle-aware bindings inside the included layout
    // follow the same lifecycle.
    pmdLay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePmdLay((com.telrotro.home.databinding.IncludeLayXlbBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePmdLay(com.telrotro.home.databinding.IncludeLayXlbBinding PmdLay, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1; executeBindings does not test that bit,
    // and pmdLay is refreshed through executeBindingsOn at the end of each pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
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
    // Each slot's values start as null, so an item missing from the list leaves its image and name
    // inputs null.
    java.util.List<com.telrotro.home.bean.HomeIndexBean.DataBean.HotRecommendBean> viewModelHotRecommend = null;
    com.telrotro.home.bean.HomeIndexBean.DataBean.HotRecommendBean viewModelHotRecommend0 = null;
    java.lang.String viewModelHotRecommend0Pic = null;
    java.lang.String viewModelHotRecommend0Name = null;
    java.lang.String viewModelHotRecommend0Price = null;
    java.lang.String stringValueOfViewModelHotRecommend0Price = null;
    com.telrotro.home.bean.HomeIndexBean.DataBean.HotRecommendBean viewModelHotRecommend1 = null;
    java.lang.String viewModelHotRecommend1Pic = null;
    java.lang.String viewModelHotRecommend1Name = null;
    java.lang.String viewModelHotRecommend1Price = null;
    java.lang.String stringValueOfViewModelHotRecommend1Price = null;
    com.telrotro.home.bean.HomeIndexBean.DataBean.HotRecommendBean viewModelHotRecommend2 = null;
    java.lang.String viewModelHotRecommend2Pic = null;
    java.lang.String viewModelHotRecommend2Name = null;
    java.lang.String viewModelHotRecommend2Price = null;
    java.lang.String stringValueOfViewModelHotRecommend2Price = null;
    com.telrotro.home.bean.HomeIndexBean.DataBean.HotRecommendBean viewModelHotRecommend3 = null;
    java.lang.String viewModelHotRecommend3Pic = null;
    java.lang.String viewModelHotRecommend3Name = null;
    java.lang.String viewModelHotRecommend3Price = null;
    java.lang.String stringValueOfViewModelHotRecommend3Price = null;
    // Reads the field once into a local, so all four slots come from the same view model even if
    // it is replaced during the pass.
    com.telrotro.home.bean.HotListBean viewModel = mViewModel;

    // 0x6 covers the view-model bit and the full-invalidation bit; a pass triggered only by pmdLay
    // (0x1) skips all twelve view updates.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model the list stays null, and each getFromList call below then yields
        // null.
        if (viewModel != null) {
          // read viewModel.hotRecommend
          viewModelHotRecommend = viewModel.getHotRecommend();
        }

        // read viewModel.hotRecommend[0]
        viewModelHotRecommend0 = getFromList(viewModelHotRecommend, 0);
        // getFromList returns null for a null list or an index at or past its size; with a
        // two-item list, slots 2 and 3 therefore get null pic, name and price.
        if (viewModelHotRecommend0 != null) {
          // read viewModel.hotRecommend[0].pic
          viewModelHotRecommend0Pic = viewModelHotRecommend0.getPic();
          // read viewModel.hotRecommend[0].name
          viewModelHotRecommend0Name = viewModelHotRecommend0.getName();
          // read viewModel.hotRecommend[0].price
          viewModelHotRecommend0Price = viewModelHotRecommend0.getPrice();
        }
        // read ("¥") + (viewModel.hotRecommend[0].price)
        stringValueOfViewModelHotRecommend0Price = ("¥") + (viewModelHotRecommend0Price);
        // read viewModel.hotRecommend[1]
        viewModelHotRecommend1 = getFromList(viewModelHotRecommend, 1);
        // Same steps as slot 0. The price string is built even for a missing item, and Java's
        // string concatenation turns a null price into the text "¥null".
        if (viewModelHotRecommend1 != null) {
          // read viewModel.hotRecommend[1].pic
          viewModelHotRecommend1Pic = viewModelHotRecommend1.getPic();
          // read viewModel.hotRecommend[1].name
          viewModelHotRecommend1Name = viewModelHotRecommend1.getName();
          // read viewModel.hotRecommend[1].price
          viewModelHotRecommend1Price = viewModelHotRecommend1.getPrice();
        }
        // read ("¥") + (viewModel.hotRecommend[1].price)
        stringValueOfViewModelHotRecommend1Price = ("¥") + (viewModelHotRecommend1Price);
        // read viewModel.hotRecommend[2]
        viewModelHotRecommend2 = getFromList(viewModelHotRecommend, 2);
        // Slot 2, read from index 2; it is only filled when the list has at least three entries.
        if (viewModelHotRecommend2 != null) {
          // read viewModel.hotRecommend[2].pic
          viewModelHotRecommend2Pic = viewModelHotRecommend2.getPic();
          // read viewModel.hotRecommend[2].name
          viewModelHotRecommend2Name = viewModelHotRecommend2.getName();
          // read viewModel.hotRecommend[2].price
          viewModelHotRecommend2Price = viewModelHotRecommend2.getPrice();
        }
        // read ("¥") + (viewModel.hotRecommend[2].price)
        stringValueOfViewModelHotRecommend2Price = ("¥") + (viewModelHotRecommend2Price);
        // read viewModel.hotRecommend[3]
        viewModelHotRecommend3 = getFromList(viewModelHotRecommend, 3);
        // Slot 3, read from index 3, the last index read; entries from index 4 on are never shown.
        if (viewModelHotRecommend3 != null) {
          // read viewModel.hotRecommend[3].pic
          viewModelHotRecommend3Pic = viewModelHotRecommend3.getPic();
          // read viewModel.hotRecommend[3].name
          viewModelHotRecommend3Name = viewModelHotRecommend3.getName();
          // read viewModel.hotRecommend[3].price
          viewModelHotRecommend3Price = viewModelHotRecommend3.getPrice();
        }
        // read ("¥") + (viewModel.hotRecommend[3].price)
        stringValueOfViewModelHotRecommend3Price = ("¥") + (viewModelHotRecommend3Price);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1

      com.telrotro.common.adapter.CommonBindingAdapters.loadImage(this.mboundView1, viewModelHotRecommend0Pic);
      // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
      // current one, so an unchanged name causes no relayout.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHotRecommend0Name);
      // The price text was built above as the yuan sign plus the price string; for example, a
      // price of "12.5" becomes "¥12.5".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelHotRecommend0Price);
      // Slot 1 follows the same image, name, price pattern with views 4 to 6; slots 2 and 3 use
      // views 7 to 9 and 10 to 12.
      com.telrotro.common.adapter.CommonBindingAdapters.loadImage(this.mboundView4, viewModelHotRecommend1Pic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHotRecommend1Name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfViewModelHotRecommend1Price);
      com.telrotro.common.adapter.CommonBindingAdapters.loadImage(this.mboundView7, viewModelHotRecommend2Pic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHotRecommend2Name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfViewModelHotRecommend2Price);
      com.telrotro.common.adapter.CommonBindingAdapters.loadImage(this.mboundView10, viewModelHotRecommend3Pic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHotRecommend3Name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfViewModelHotRecommend3Price);
    }
    // This runs outside the flag checks, so the included layout executes its pending bindings on
    // every pass, including passes where only pmdLay changed.
    executeBindingsOn(pmdLay);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pmdLay
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
