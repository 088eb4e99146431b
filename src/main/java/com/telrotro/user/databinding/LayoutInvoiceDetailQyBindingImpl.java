/*
 * Binding implementation for layout_invoice_detail_qy, which declares no variables. A static table
 * gives each of 13 view ids a slot from 1 to 13, and slot 0 holds the tagged root. mapBindings
 * fills a 14-entry array from the view tree, and the private constructor casts each entry to the
 * type the base constructor expects. Bit 0 is the only dirty flag. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.R;

public class LayoutInvoiceDetailQyBindingImpl extends LayoutInvoiceDetailQyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every child view is found by id, and slot 0 is the tagged root.
    sViewsWithIds.put(R.id.tv_invoice_created_at, 1);
    sViewsWithIds.put(R.id.tv_invoice_type, 2);
    sViewsWithIds.put(R.id.tv_invoice_content, 3);
    sViewsWithIds.put(R.id.tv_invoice_money, 4);
    sViewsWithIds.put(R.id.tv_invoice_header_type, 5);
    sViewsWithIds.put(R.id.tv_invoice_header, 6);
    sViewsWithIds.put(R.id.tv_invoice_tax_num, 7);
    sViewsWithIds.put(R.id.tv_invoice_addr, 8);
    sViewsWithIds.put(R.id.tv_invoice_bank, 9);
    sViewsWithIds.put(R.id.tv_invoice_bank_num, 10);
    sViewsWithIds.put(R.id.tv_invoice_phone, 11);
    sViewsWithIds.put(R.id.tv_invoice_email, 12);
    sViewsWithIds.put(R.id.tv_invoice_status, 13);
  }

  public LayoutInvoiceDetailQyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 14 is the root slot plus the 13 table entries. A new id in the table needs this
    // count raised, or its slot falls outside the array. sIncludes is null because the layout
    // pulls in no other binding layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutInvoiceDetailQyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // bindings[8] (tv_invoice_addr) comes second and bindings[2] (tv_invoice_type) comes last. The
    // 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
    // find views
    this.llPageQy.setTag(null);
    // The root is llPageQy, so its tag is cleared before setRootTag stores this binding on it.
    setRootTag(root);
    // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L sets only bit 0, which is the single flag in use.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from invalidateAll until executeBindings clears the flags, and false
      // afterwards.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable ids exist for this layout, so the value is dropped and true is returned for
    // every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass, because there are no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
