/*
 * Renders one order row from an OrderListBean DataBean: the service picture and name, a ¥-prefixed
 * price, created_at after a fixed label, and the company name followed by >. The six status text
 * views are only found by id and never written here. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the row and its nested company and service beans with null checks, and writes all five
 * bound views.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.BR;
import com.telrotro.user.R;

public class ItemOrderViewBindingImpl extends ItemOrderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 11 hold the id-only status views; slots 0 to 5 come from binding tags on the root
    // and the five bound views.
    sViewsWithIds.put(R.id.tv_pay_no, 6);
    sViewsWithIds.put(R.id.tv_pay_ok, 7);
    sViewsWithIds.put(R.id.tv_pay_sos, 8);
    sViewsWithIds.put(R.id.tv_sign_ok, 9);
    sViewsWithIds.put(R.id.tv_sign_no, 10);
    sViewsWithIds.put(R.id.tv_sign_nos, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final com.telrotro.common.views.NoSpaceTextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final com.telrotro.common.views.NoSpaceTextView mboundView5;

  public ItemOrderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 12 slots, one per numbered view 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemOrderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters follow the field names, not the slot numbers: tvSignNo is slot 10, tvSignNos 11
    // and tvSignOk 9.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
    // find views
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate each bound view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // mboundView2 and mboundView5 are NoSpaceTextView, so these casts hold only while the layout
    // declares that type for them.
    this.mboundView2 = (com.telrotro.common.views.NoSpaceTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.telrotro.common.views.NoSpaceTextView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on root so that it can be found from the view later.
    setRootTag(root);
    // Replaces the all-ones field start value with 0x2 so that the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 bit; 0x2 alone still passes the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.user.bean.OrderListBean.DataBeanX.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.user.bean.OrderListBean.DataBeanX.DataBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a new row. Listeners on viewModel are told before the pass is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared together under the lock, so a row set during a pass starts another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelServicePic = null;
    com.telrotro.user.bean.OrderListBean.DataBeanX.DataBean.CompanyBean viewModelCompany = null;
    java.lang.String viewModelTotal_price = null;
    java.lang.String viewModelCreated_at = null;
    java.lang.String viewModelServiceName = null;
    com.telrotro.user.bean.OrderListBean.DataBeanX.DataBean.ServiceBean viewModelService = null;
    java.lang.String stringValueOfCompanyName = null;
    java.lang.String viewModelCompanyName = null;
    com.telrotro.user.bean.OrderListBean.DataBeanX.DataBean viewModel = mViewModel;
    java.lang.String stringValueOfViewModelTotal_price = null;
    java.lang.String stringValueOfOrder = null;

    // Any bit refreshes every view; there is no bit per field.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null row leaves every read null, but the concatenations still produce text:
        // total_price "25.00" gives ¥25.00, while a null price gives ¥null and a null created_at
        // puts null after the label.
        if (viewModel != null) {
          // read viewModel.total_price
          viewModelTotal_price = viewModel.getTotal_price();
          // read viewModel.created_at
          viewModelCreated_at = viewModel.getCreated_at();
          // read viewModel.company
          viewModelCompany = viewModel.getCompany();
          // read viewModel.service
          viewModelService = viewModel.getService();
        }


        // read ("¥") + (viewModel.total_price)
        stringValueOfViewModelTotal_price = ("¥") + (viewModelTotal_price);
        // read ("下单时间：") + (viewModel.created_at)
        stringValueOfOrder = ("下单时间：") + (viewModelCreated_at);
        // Company and service are checked separately, so either may be present without the other.
        // A null company still yields the text null>, and a company named "A" gives A>.
        if (viewModelCompany != null) {
          // read viewModel.company.name
          viewModelCompanyName = viewModelCompany.getName();
        }
        // Without a service, name and pic stay null and are passed on as null.
        if (viewModelService != null) {
          // read viewModel.service.name
          viewModelServiceName = viewModelService.getName();
          // read viewModel.service.pic
          viewModelServicePic = viewModelService.getPic();
        }
        // read (viewModel.company.name) + (">")
        stringValueOfCompanyName = (viewModelCompanyName) + (">");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // loadImage from the common adapter receives the pic string, possibly null.
      com.telrotro.common.adapter.CommonBindingAdapters.loadImage(this.mboundView1, viewModelServicePic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelServiceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelTotal_price);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfOrder);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfCompanyName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so this never asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
