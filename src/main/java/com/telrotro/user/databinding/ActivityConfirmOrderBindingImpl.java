/*
 * Builds the confirm-order binding by mapping the inflated tree into an eleven-slot array, casting
 * the slots into the parent fields and registering the three included bindings as children. The
 * children are observed as local fields 0 to 2, and a change to all of one child's properties sets
 * that child's dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on all three children, so the tree is invalidated, checked, given one lifecycle
 * owner and rebound together.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotro.user.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Slot 1 holds the include tags for the top and order-info sections, which land in slots 3 and
    // 4. Slot 2, layPayTwo, holds the pay section in slot 5.
    sIncludes.setIncludes(1, 
      new String[] {"layout_order_deatil_top", "layout_order_deatil_orderinfo"},
      new int[] {3, 4},
      new int[] {R.layout.layout_order_deatil_top, R.layout.layout_order_deatil_orderinfo});
    sIncludes.setIncludes(2, 
      new String[] {"layout_order_deatil_pay_two"},
      new int[] {5},
      new int[] {R.layout.layout_order_deatil_pay_two});
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 6 to 10, after the root, the two containers and the three
    // includes, which gives the size 11 used below.
    sViewsWithIds.put(R.id.laybg, 6);
    sViewsWithIds.put(R.id.ll_xy, 7);
    sViewsWithIds.put(R.id.iv_chick_xy, 8);
    sViewsWithIds.put(R.id.tv_xy_con, 9);
    sViewsWithIds.put(R.id.tv_ok, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 counts observed fields, one per child. Slots 4, 5 and 3 are cast in parameter order,
    // so bindings[3] becomes includeTop.
    super(bindingComponent, root, 3
        , (LayoutOrderDeatilOrderinfoBinding) bindings[4]
        , (LayoutOrderDeatilPayTwoBinding) bindings[5]
        , (LayoutOrderDeatilTopBinding) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // Makes each child report to this binding, so its rebind requests go through the parent.
    setContainedBinding(this.includeOrderInfo);
    setContainedBinding(this.includePayTwo);
    setContainedBinding(this.includeTop);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.layPayTwo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The child bits 0x1 to 0x4 are set only by the onChange methods below.
      mDirtyFlags = 0x8L;
    }
    includeTop.invalidateAll();
    includeOrderInfo.invalidateAll();
    includePayTwo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Stops at the first source with work pending: its own flags first, then the top, order-info
    // and pay children.
    if (includeTop.hasPendingBindings()) {
      return true;
    }
    if (includeOrderInfo.hasPendingBindings()) {
      return true;
    }
    if (includePayTwo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTop.setLifecycleOwner(lifecycleOwner);
    includeOrderInfo.setLifecycleOwner(lifecycleOwner);
    includePayTwo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1 and 2 map to the order-info, pay and top children; any other id returns false and
    // marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeOrderInfo((com.telrotro.user.databinding.LayoutOrderDeatilOrderinfoBinding) object, fieldId);
      case 1 :
        return onChangeIncludePayTwo((com.telrotro.user.databinding.LayoutOrderDeatilPayTwoBinding) object, fieldId);
      case 2 :
        return onChangeIncludeTop((com.telrotro.user.databinding.LayoutOrderDeatilTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeOrderInfo(com.telrotro.user.databinding.LayoutOrderDeatilOrderinfoBinding includeOrderInfo, int fieldId) {
    // Only a change to all properties counts. For example, a BR._all report turns mDirtyFlags 0
    // into 0x1 and returns true.
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludePayTwo(com.telrotro.user.databinding.LayoutOrderDeatilPayTwoBinding includePayTwo, int fieldId) {
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeTop(com.telrotro.user.databinding.LayoutOrderDeatilTopBinding includeTop, int fieldId) {
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the lock, so a change reported during the rebind sets fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings now, in the same order invalidateAll uses.
    executeBindingsOn(includeTop);
    executeBindingsOn(includeOrderInfo);
    executeBindingsOn(includePayTwo);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeOrderInfo
      flag 1 (0x2L): includePayTwo
      flag 2 (0x4L): includeTop
      flag 3 (0x8L): null
    flag mapping end*/
  //end
}
