/*
 * Fills the invoice record row from its DataBean: content, a ￥-prefixed price and created_at go
 * into three text views, while the status and type views are only looked up by id. State sits in
 * mDirtyFlags, where bit 0x1 marks a new row and 0x2 a full refresh. setViewModel and
 * invalidateAll set bits and request a rebind; executeBindings later reads and clears them under
 * the lock before it writes the views.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.BR;
import com.telrotro.user.R;

public class ItemInvoiceRecordViewBindingImpl extends ItemInvoiceRecordViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 4 to 6 hold views found only by id,
    // while slots 0 to 3 are filled from binding tags on the root, tvTime and the two unnamed text
    // views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.iv_status, 5);
    sViewsWithIds.put(R.id.tv_type, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemInvoiceRecordViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root into a 7-slot array, one slot per numbered view 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemInvoiceRecordViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the base constructor's parameter order: ivStatus is slot 5, tvStatus
    // 4, tvTime 1 and tvType 6. Zero local observable fields are tracked.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
    // find views
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTime.setTag(null);
    // Stores this binding on root so that it can be found from the view later.
    setRootTag(root);
    // Runs after the field initializer, replacing the all-ones start value with 0x2 so that the
    // first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops a pending 0x1 bit; 0x2 alone still passes the 0x3
      // mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings has not run since the last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.user.bean.InvoiceRecordListBean.DataBeanX.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.user.bean.InvoiceRecordListBean.DataBeanX.DataBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the viewModel property are told first, then the pass that runs executeBindings
    // is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a setViewModel arriving mid-pass sets a fresh
      // bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCreated_at = null;
    com.telrotro.user.bean.InvoiceRecordListBean.DataBeanX.DataBean viewModel = mViewModel;
    java.lang.String stringValueOfMoney = null;
    java.lang.String viewModelContent = null;
    java.lang.String viewModelPrice = null;

    // Either bit triggers the reads. With a null row, content and created_at stay null while the
    // price text becomes ￥null, because string concatenation renders null as null. A price of "12"
    // yields ￥12.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.created_at
          viewModelCreated_at = viewModel.getCreated_at();
          // read viewModel.content
          viewModelContent = viewModel.getContent();
          // read viewModel.price
          viewModelPrice = viewModel.getPrice();
        }


        // read ("￥") + (viewModel.price)
        stringValueOfMoney = ("￥") + (viewModelPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null content or created_at is handed to setText as is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCreated_at);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (count 0), so no field change
    // triggers a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
