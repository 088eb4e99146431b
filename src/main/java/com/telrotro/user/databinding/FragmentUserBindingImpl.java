/*
 * Concrete FragmentUserBinding that locates fifteen views once and tracks a single pending-pass
 * flag; the layout has no variables, so no view content is set here. The public constructor has
 * mapBindings fill a fifteen-slot array, with slot 0 as the root LinearLayout and slots 1 to 14 as
 * the views listed in sViewsWithIds. The private constructor casts each slot into the base
 * constructor's parameters. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Registration order sets the slot numbers used by the casts below, so an id added or moved
    // here needs the matching index change in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_setting, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_username, 3);
    sViewsWithIds.put(R.id.ll_sms, 4);
    sViewsWithIds.put(R.id.iv_sm, 5);
    sViewsWithIds.put(R.id.tv_sm, 6);
    sViewsWithIds.put(R.id.iv_user_info, 7);
    sViewsWithIds.put(R.id.item_order, 8);
    sViewsWithIds.put(R.id.item_ht, 9);
    sViewsWithIds.put(R.id.item_yz, 10);
    sViewsWithIds.put(R.id.item_invoice, 11);
    sViewsWithIds.put(R.id.item_mes, 12);
    sViewsWithIds.put(R.id.item_sm, 13);
    sViewsWithIds.put(R.id.item_qy, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. For example, itemHt takes slot 9,
    // itemInvoice 11, itemMes 12 and itemOrder 8, while ivSetting comes from slot 1 as a TextView.
    super(bindingComponent, root, 0
        , (com.telrotro.user.view.UserItemView) bindings[9]
        , (com.telrotro.user.view.UserItemView) bindings[11]
        , (com.telrotro.user.view.UserItemView) bindings[12]
        , (com.telrotro.user.view.UserItemView) bindings[8]
        , (com.telrotro.user.view.UserItemView) bindings[14]
        , (com.telrotro.user.view.UserItemView) bindings[13]
        , (com.telrotro.user.view.UserItemView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so the binding starts with a pending pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // With no variables declared, any id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  //end
}
