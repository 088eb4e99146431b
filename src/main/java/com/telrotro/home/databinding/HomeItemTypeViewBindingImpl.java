/*
 * Builds the type binding by locating all 22 views by id and handing them to the parent
 * constructor; no value from the TypeListBean is ever written to a view. setViewModel only stores
 * the bean, and executeBindings only clears mDirtyFlags. As a result, the dirty-flag cycle started
 * by invalidateAll ends with no view updates.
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

public class HomeItemTypeViewBindingImpl extends HomeItemTypeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids are registered in groups of three: ll_typeN at slot 3N-2, iv_typeN at 3N-1 and tv_typeN
    // at 3N. For N = 3 that gives slots 7, 8 and 9, and ll_type8 takes slot 22 alone.
    sViewsWithIds.put(R.id.ll_type1, 1);
    sViewsWithIds.put(R.id.iv_type1, 2);
    sViewsWithIds.put(R.id.tv_type1, 3);
    sViewsWithIds.put(R.id.ll_type2, 4);
    sViewsWithIds.put(R.id.iv_type2, 5);
    sViewsWithIds.put(R.id.tv_type2, 6);
    sViewsWithIds.put(R.id.ll_type3, 7);
    sViewsWithIds.put(R.id.iv_type3, 8);
    sViewsWithIds.put(R.id.tv_type3, 9);
    sViewsWithIds.put(R.id.ll_type4, 10);
    sViewsWithIds.put(R.id.iv_type4, 11);
    sViewsWithIds.put(R.id.tv_type4, 12);
    sViewsWithIds.put(R.id.ll_type5, 13);
    sViewsWithIds.put(R.id.iv_type5, 14);
    sViewsWithIds.put(R.id.tv_type5, 15);
    sViewsWithIds.put(R.id.ll_type6, 16);
    sViewsWithIds.put(R.id.iv_type6, 17);
    sViewsWithIds.put(R.id.tv_type6, 18);
    sViewsWithIds.put(R.id.ll_type7, 19);
    sViewsWithIds.put(R.id.iv_type7, 20);
    sViewsWithIds.put(R.id.tv_type7, 21);
    sViewsWithIds.put(R.id.ll_type8, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeItemTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 23 slots: the root at 0 plus the 22 ids registered above at 1 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private HomeItemTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are read out of the array in the parent's order, not slot order: images from slot
    // 2 in steps of 3, layouts from slot 1, texts from slot 3. A new id therefore has to be added
    // both to the static block and to this call.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a rebind; the pass that follows only clears them.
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
      setViewModel((com.telrotro.home.bean.TypeListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.home.bean.TypeListBean ViewModel) {
    // Only stores the bean. No flag is set, no listener is told and no rebind is requested, as
    // executeBindings reads nothing from the bean.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, which makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
