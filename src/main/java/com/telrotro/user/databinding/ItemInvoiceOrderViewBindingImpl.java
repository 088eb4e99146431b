/*
 * Fills the four text views of the invoice-order item from a DataBean and exposes the check image
 * through the base class. setViewModel sets dirty bit 0x1, invalidateAll sets 0x2, and both
 * schedule a rebind. executeBindings snapshots and clears the mask under the object lock, then
 * reads the bean's service name, id, creation time and pay price and writes them with fixed
 * prefixes. hasPendingBindings reports whether the shared mDirtyFlags mask is non-zero.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.BR;
import com.telrotro.user.R;

public class ItemInvoiceOrderViewBindingImpl extends ItemInvoiceOrderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the check image is looked up by id, at slot 5. The text views carry binding tags and
    // are found that way.
    sViewsWithIds.put(R.id.img_chick, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemInvoiceOrderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 to 4 are the bound text views and 5 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemInvoiceOrderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image becomes the base class's public imgChick field, while the text views stay private
    // here.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
    // find views
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's binding tags before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 and requests the first pass, so the default texts appear even with no
    // bean.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits, because 0x2 alone already forces a full recompute.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock that guards every read and write of the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted, and other ids return false. A value of the wrong type throws
    // ClassCastException in the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.user.bean.InvoiceOrderListBean.DataBeanX.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.user.bean.InvoiceOrderListBean.DataBeanX.DataBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any pending invalidate-all bit set.
      mDirtyFlags |= 0x1L;
    }
    // Announces the change under BR.viewModel to property listeners, then schedules the view
    // update.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is ever tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together means a setViewModel that arrives mid-pass sets a new bit and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrotro.user.bean.InvoiceOrderListBean.DataBeanX.DataBean viewModel = mViewModel;
    java.lang.String viewModelService_name = null;
    int viewModelId = 0;
    java.lang.String viewModelCreated_at = null;
    java.lang.String viewModelPay_price = null;
    java.lang.String textValue2 = null;
    java.lang.String textValue3 = null;
    java.lang.String textValue4 = null;

    // Mask 0x3 is true for a new bean, an invalidateAll or both.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null bean leaves the name null and the id 0, and the time and price are null too.
        if (viewModel != null) {
          // read viewModel.service_name
          viewModelService_name = viewModel.getService_name();
          // read viewModel.id
          viewModelId = viewModel.getId();
          // read viewModel.created_at
          viewModelCreated_at = viewModel.getCreated_at();
          // read viewModel.pay_price
          viewModelPay_price = viewModel.getPay_price();
        }
        // The int id is appended as decimal text; for example, id 7 yields the label followed by
        // 7.
        textValue2 = ("订单编号：") + (viewModelId);
        // A null created_at is appended as the text null.
        textValue3 = ("下单时间：") + (viewModelCreated_at);
        // The price string is appended after the currency sign without formatting.
        textValue4 = ("￥") + (viewModelPay_price);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapter's setText leaves a view untouched when its current text already matches, and
      // null shows as empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelService_name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textValue2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textValue3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textValue4);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
