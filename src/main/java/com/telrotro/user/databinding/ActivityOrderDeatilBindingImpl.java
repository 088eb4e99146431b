/*
 * Concrete binding for the order-detail screen that builds five nested bindings for included
 * layouts and keeps them in step with itself. The constructor maps the view tree into a 15-slot
 * array, hands views and nested bindings to the superclass, and registers each nested binding as
 * contained so its rebind requests reach this one. Invalidation, pending checks, the lifecycle
 * owner and binding execution are all forwarded to the five includes. onFieldChange turns a
 * whole-object change in one include into that include's bit in mDirtyFlags. No value of its own
 * is bound, so executeBindings only clears flags and then runs the includes.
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

public class ActivityOrderDeatilBindingImpl extends ActivityOrderDeatilBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 15 slots: root at 0, include boxes at 1 to 4, nested bindings at 5 to 9, and id-mapped views
    // at 10 to 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The box in slot 1 holds two includes, whose bindings land in slots 5 and 6. The three arrays
    // run in parallel, so the first name goes with slot 5 and the first layout id.
    sIncludes.setIncludes(1, 
      new String[] {"layout_order_deatil_top", "layout_order_deatil_orderinfo"},
      new int[] {5, 6},
      new int[] {R.layout.layout_order_deatil_top, R.layout.layout_order_deatil_orderinfo});
    // Each remaining box holds one include: slot 2 gives slot 7, slot 3 gives 8, and slot 4 gives
    // 9.
    sIncludes.setIncludes(2, 
      new String[] {"layout_order_deatil_contract_info"},
      new int[] {7},
      new int[] {R.layout.layout_order_deatil_contract_info});
    sIncludes.setIncludes(3, 
      new String[] {"layout_order_deatil_pay_one"},
      new int[] {8},
      new int[] {R.layout.layout_order_deatil_pay_one});
    sIncludes.setIncludes(4, 
      new String[] {"layout_order_deatil_pay_two"},
      new int[] {9},
      new int[] {R.layout.layout_order_deatil_pay_two});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.ll_lay_order_data, 11);
    sViewsWithIds.put(R.id.ll_pay_but, 12);
    sViewsWithIds.put(R.id.tv_countdown_time, 13);
    sViewsWithIds.put(R.id.tv_ok, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityOrderDeatilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityOrderDeatilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the local field count, matching the five cases of onFieldChange.
    super(bindingComponent, root, 5
        , (LayoutOrderDeatilContractInfoBinding) bindings[7]
        , (LayoutOrderDeatilOrderinfoBinding) bindings[6]
        , (LayoutOrderDeatilPayOneBinding) bindings[8]
        , (LayoutOrderDeatilPayTwoBinding) bindings[9]
        , (LayoutOrderDeatilTopBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (com.telrotro.common.views.TitleView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // Linking each nested binding to this one sends its rebind requests through this binding
    // instead of scheduling them on their own.
    setContainedBinding(this.includeContractInfo);
    setContainedBinding(this.includeOrderInfo);
    setContainedBinding(this.includePayOne);
    setContainedBinding(this.includePayTwo);
    setContainedBinding(this.includeTop);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags the layout gave the root and the four include boxes are cleared once those views are
    // collected.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.layContractInfo.setTag(null);
    this.layPayOne.setTag(null);
    this.layPayTwo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x20 belongs to no include. Assigning rather than OR-ing drops any include bits,
      // because each include is invalidated right after and rebinds itself.
      mDirtyFlags = 0x20L;
    }
    includeTop.invalidateAll();
    includeOrderInfo.invalidateAll();
    includeContractInfo.invalidateAll();
    includePayOne.invalidateAll();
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
    // Checks this binding's own flags under the lock, then the includes outside it, in layout
    // order. It stops at the first one with work pending.
    if (includeTop.hasPendingBindings()) {
      return true;
    }
    if (includeOrderInfo.hasPendingBindings()) {
      return true;
    }
    if (includeContractInfo.hasPendingBindings()) {
      return true;
    }
    if (includePayOne.hasPendingBindings()) {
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
    // Passing the owner down lets the included layouts observe lifecycle-aware data with the same
    // owner as this screen.
    super.setLifecycleOwner(lifecycleOwner);
    includeTop.setLifecycleOwner(lifecycleOwner);
    includeOrderInfo.setLifecycleOwner(lifecycleOwner);
    includeContractInfo.setLifecycleOwner(lifecycleOwner);
    includePayOne.setLifecycleOwner(lifecycleOwner);
    includePayTwo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids map to includes in field-name order: 0 contract info, 1 order info, 2 pay one, 3
    // pay two, 4 top. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeContractInfo((com.telrotro.user.databinding.LayoutOrderDeatilContractInfoBinding) object, fieldId);
      case 1 :
        return onChangeIncludeOrderInfo((com.telrotro.user.databinding.LayoutOrderDeatilOrderinfoBinding) object, fieldId);
      case 2 :
        return onChangeIncludePayOne((com.telrotro.user.databinding.LayoutOrderDeatilPayOneBinding) object, fieldId);
      case 3 :
        return onChangeIncludePayTwo((com.telrotro.user.databinding.LayoutOrderDeatilPayTwoBinding) object, fieldId);
      case 4 :
        return onChangeIncludeTop((com.telrotro.user.databinding.LayoutOrderDeatilTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeContractInfo(com.telrotro.user.databinding.LayoutOrderDeatilContractInfoBinding includeContractInfo, int fieldId) {
    // Only a whole-object change (BR._all) marks the include dirty; a single property change
    // returns false and leaves the flags alone. For example, flags at 0 become 0x1, so
    // hasPendingBindings reports true.
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeOrderInfo(com.telrotro.user.databinding.LayoutOrderDeatilOrderinfoBinding includeOrderInfo, int fieldId) {
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludePayOne(com.telrotro.user.databinding.LayoutOrderDeatilPayOneBinding includePayOne, int fieldId) {
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludePayTwo(com.telrotro.user.databinding.LayoutOrderDeatilPayTwoBinding includePayTwo, int fieldId) {
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeTop(com.telrotro.user.databinding.LayoutOrderDeatilTopBinding includeTop, int fieldId) {
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each pass brings every include up to date, in the same order invalidateAll uses.
    executeBindingsOn(includeTop);
    executeBindingsOn(includeOrderInfo);
    executeBindingsOn(includeContractInfo);
    executeBindingsOn(includePayOne);
    executeBindingsOn(includePayTwo);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeContractInfo
      flag 1 (0x2L): includeOrderInfo
      flag 2 (0x4L): includePayOne
      flag 3 (0x8L): includePayTwo
      flag 4 (0x10L): includeTop
      flag 5 (0x20L): null
    flag mapping end*/
  //end
}
