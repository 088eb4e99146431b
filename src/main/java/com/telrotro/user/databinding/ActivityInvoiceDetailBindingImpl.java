/*
 * Builds the invoice-detail binding by mapping the inflated tree into six slots, passing them to
 * the parent constructor and registering the two included bindings as children. The children are
 * observed as local fields 0 and 1, and a change to all of a child's properties sets bit 0x1 or
 * 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * both children, so the page and its sections are invalidated, checked and rebound together.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotro.user.BR;
import com.telrotro.user.R;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1, llPage, holds the include tags; the Gr section goes to slot 2 and the Qy section to
    // slot 3.
    sIncludes.setIncludes(1, 
      new String[] {"layout_invoice_detail_gr", "layout_invoice_detail_qy"},
      new int[] {2, 3},
      new int[] {R.layout.layout_invoice_detail_gr, R.layout.layout_invoice_detail_qy});
    sViewsWithIds = new SparseIntArray();
    // The id views follow in slots 4 and 5, which with the root in slot 0 gives the size 6 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.ll_invoice_order, 4);
    sViewsWithIds.put(R.id.tv_all_invoice_info, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 counts one observed field per child. bindings[1] becomes llPage even though it is the
    // fourth parameter.
    super(bindingComponent, root, 2
            , (com.telrotro.user.databinding.LayoutInvoiceDetailGrBinding) bindings[2]
            , (com.telrotro.user.databinding.LayoutInvoiceDetailQyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
    // Links each child to this binding so its rebind requests go through the parent.
    setContainedBinding(this.includeGr);
    setContainedBinding(this.includeQy);
    // find views
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.llPage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 stands for this binding's own state; the child bits come only from the onChange
      // methods.
      mDirtyFlags = 0x4L;
    }
    includeGr.invalidateAll();
    includeQy.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeGr.hasPendingBindings()) {
      return true;
    }
    if (includeQy.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeGr.setLifecycleOwner(lifecycleOwner);
    includeQy.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the Gr child and 1 the Qy child; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeGr((com.telrotro.user.databinding.LayoutInvoiceDetailGrBinding) object, fieldId);
      case 1 :
        return onChangeIncludeQy((com.telrotro.user.databinding.LayoutInvoiceDetailQyBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeGr(com.telrotro.user.databinding.LayoutInvoiceDetailGrBinding includeGr, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeQy(com.telrotro.user.databinding.LayoutInvoiceDetailQyBinding includeQy, int fieldId) {
    // For example, a BR._all report from includeQy turns mDirtyFlags 0x4 into 0x6 and returns
    // true. A change to a single property is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children rebind after the flags are cleared, Gr before Qy.
    executeBindingsOn(includeGr);
    executeBindingsOn(includeQy);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeGr
      flag 1 (0x2L): includeQy
      flag 2 (0x4L): null
    flag mapping end*/
}
