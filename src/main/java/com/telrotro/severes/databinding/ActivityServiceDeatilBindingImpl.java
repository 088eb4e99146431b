/*
 * Builds the activity_service_deatil binding from its inflated tree and coordinates four included
 * section bindings. mapBindings fills seven slots from the include and id tables. The constructor
 * hands those slots to the base class and registers each section binding as a child. Invalidation,
 * pending checks, the lifecycle owner and rebinds are forwarded to all four children in the order
 * top, one, two, bottom. A whole-binding change reported by a child sets that child's bit in
 * mDirtyFlags, and executeBindings clears the flags and runs each child's pending work.
 */
package com.telrotro.severes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotro.severes.BR;
import com.telrotro.severes.R;

public class ActivityServiceDeatilBindingImpl extends ActivityServiceDeatilBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 for the root llData, 1 for an inner LinearLayout, 2 to 5 for the includes and
    // 6 for the title.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The bottom section is included directly under the root, in slot 5.
    sIncludes.setIncludes(0, 
      new String[] {"layout_service_deatil_bottom"},
      new int[] {5},
      new int[] {R.layout.layout_service_deatil_bottom});
    // Top, one and two are included inside the slot 1 LinearLayout, at slots 2, 3 and 4 in that
    // order.
    sIncludes.setIncludes(1, 
      new String[] {"layout_service_deatil_top", "layout_service_deatil_one", "layout_service_deatil_two"},
      new int[] {2, 3, 4},
      new int[] {R.layout.layout_service_deatil_top, R.layout.layout_service_deatil_one, R.layout.layout_service_deatil_two});
    sViewsWithIds = new SparseIntArray();
    // Only the title is found by id, and it lands in slot 6.
    sViewsWithIds.put(R.id.title, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityServiceDeatilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityServiceDeatilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 4. onFieldChange uses local ids 0 for one, 1 for top, 2 for bottom
    // and 3 for two, which is not the order the constructor arguments arrive in.
    super(bindingComponent, root, 4
        , (com.telrotro.severes.databinding.LayoutServiceDeatilBottomBinding) bindings[5]
        , (com.telrotro.severes.databinding.LayoutServiceDeatilOneBinding) bindings[3]
        , (com.telrotro.severes.databinding.LayoutServiceDeatilTopBinding) bindings[2]
        , (com.telrotro.severes.databinding.LayoutServiceDeatilTwoBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (com.telrotro.common.views.TitleView) bindings[6]
        );
    // Each include becomes a child of this binding, so its rebinds pass through here.
    setContainedBinding(this.includeBottom);
    setContainedBinding(this.includeOne);
    setContainedBinding(this.includeTop);
    setContainedBinding(this.includeTwo);
    // Clears the tags on the root and the inner layout before this binding is stored on the root.
    this.llData.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10L is the bit above the four child bits 0x1L to 0x8L and marks a full rebind; each
        // child is invalidated as well.
        mDirtyFlags = 0x10L;
    }
    includeTop.invalidateAll();
    includeOne.invalidateAll();
    includeTwo.invalidateAll();
    includeBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Any child with pending work makes this binding report pending, checked in the same order as
    // the rebind.
    if (includeTop.hasPendingBindings()) {
        return true;
    }
    if (includeOne.hasPendingBindings()) {
        return true;
    }
    if (includeTwo.hasPendingBindings()) {
        return true;
    }
    if (includeBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout has no variables, so every id and value is ignored and the result is true.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Propagates the owner to all four sections so each one observes under the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeTop.setLifecycleOwner(lifecycleOwner);
    includeOne.setLifecycleOwner(lifecycleOwner);
    includeTwo.setLifecycleOwner(lifecycleOwner);
    includeBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by local id to the handler for that include; e.g. a change from includeBottom arrives
    // as id 2 and sets 0x4L.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeOne((com.telrotro.severes.databinding.LayoutServiceDeatilOneBinding) object, fieldId);
      case 1 :
        return onChangeIncludeTop((com.telrotro.severes.databinding.LayoutServiceDeatilTopBinding) object, fieldId);
      case 2 :
        return onChangeIncludeBottom((com.telrotro.severes.databinding.LayoutServiceDeatilBottomBinding) object, fieldId);
      case 3 :
        return onChangeIncludeTwo((com.telrotro.severes.databinding.LayoutServiceDeatilTwoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeOne(com.telrotro.severes.databinding.LayoutServiceDeatilOneBinding includeOne, int fieldId) {
    // Only BR._all sets the flag and returns true; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeTop(com.telrotro.severes.databinding.LayoutServiceDeatilTopBinding includeTop, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeBottom(com.telrotro.severes.databinding.LayoutServiceDeatilBottomBinding includeBottom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeTwo(com.telrotro.severes.databinding.LayoutServiceDeatilTwoBinding includeTwo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are reset before the children run.
        mDirtyFlags = 0;
    }
    // Children rebind in the order top, one, two, bottom.
    executeBindingsOn(includeTop);
    executeBindingsOn(includeOne);
    executeBindingsOn(includeTwo);
    executeBindingsOn(includeBottom);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeOne
      flag 1 (0x2L): includeTop
      flag 2 (0x4L): includeBottom
      flag 3 (0x8L): includeTwo
    flag mapping end*/
}
