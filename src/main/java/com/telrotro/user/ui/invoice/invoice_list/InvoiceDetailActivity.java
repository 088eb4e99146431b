/*
 * Shows one invoice's details, fetched over HTTP using the id in the injected params. onCreate
 * shows a loading state, issues the GET request and wires the order-list click. A successful
 * response is parsed in initView, which reveals either the personal or the enterprise block and
 * fills it. Sensitive fields are passed through AES.AES128Decrypt before display. The invoice id
 * from the response is kept in invoiceId, and the click uses it to open the order list routed at
 * /users/invoice_detail_order.
 */
package com.telrotro.user.ui.invoice.invoice_list;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceDetailBean;
import com.telrotro.user.databinding.ActivityInvoiceDetailBinding;

import io.reactivex.disposables.Disposable;

@Route(path = "/users/invoice_detail")
public class InvoiceDetailActivity extends MvvmBaseActivity<ActivityInvoiceDetailBinding, IMvvmBaseViewModel> {

    private String TAG = "InvoiceDetailActivity-------";

    private Disposable disposable;

    /**
     * Filled from the "params" intent extra before onCreate reads params.id; its id is the invoice
     * to request.
     */
    @Autowired(name = "params")
    Params params;
    /**
     * Stays 0 until a response with code 200 arrives, so a click on the order row before then
     * passes id 0.
     */
    private int invoiceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is used; this page makes its own request in initNetWork and binds views
        // directly.
        return null;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // llPage is the container whose loading, content and failure states the calls below switch
        // between.
        setLoadSir(viewDataBinding.llPage);
        showLoading();
        // The request starts after the loading state is shown, so a fast callback cannot be hidden
        // again by showLoading.
        initNetWork();
        initEvent();
    }

    private void initNetWork() {
        Log.d(TAG, "initNetWork: "+params.id);
        // The URL appends params.id; for example, id 42 requests .../invoice_detail/42. The cache
        // key is the class's simple name, the same string for every invoice id.
        disposable = EasyHttp.get("https://api.shop.example/v1/my/invoice_detail/" + params.id)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Content is shown before the body is checked, so a response whose code
                        // isn't 200 leaves the layout visible with its default text.
                        showContent();
                        initView(s);
                    }
                });
    }

    private void initView(String s) {
        Log.d(TAG, "onSuccess: "+s);
        InvoiceDetailBean invoiceDetailBean = GsonUtils.fromLocalJson(s,InvoiceDetailBean.class);
        // Only code 200 fills the views; any other code returns without touching them.
        if(invoiceDetailBean.getCode()==200){
            InvoiceDetailBean.DataBean dataBean = invoiceDetailBean.getData();
            // Builds the summary line "1 invoice, N orders" from the order count in the response.
            viewDataBinding.tvAllInvoiceInfo.setText("1张发票，"+dataBean.getOrder_count()+"个订单");
            // head_type 1 shows the personal block and 2 the enterprise block; any other value
            // hides both, yet the else branch below still fills the enterprise views.
            viewDataBinding.includeGr.llPageGr.setVisibility(dataBean.getHead_type()==1?View.VISIBLE:View.GONE);
            viewDataBinding.includeQy.llPageQy.setVisibility(dataBean.getHead_type()==2?View.VISIBLE:View.GONE);
            // Kept for the order-list click in initEvent, which runs before this response arrives.
            invoiceId = dataBean.getId();
            if(dataBean.getHead_type()==1){
                setInvoiceDetailGr(dataBean);
            }else{
                setInvoiceDetailQy(dataBean);
            }
        }
    }

    private void initEvent() {
        // Only proceeds when ChickUtils.isFastClick returns true. The local params shadows the
        // field, and its path matches InvoiceOrderListActivity's route.
        viewDataBinding.llInvoiceOrder.setOnClickListener(v -> {
            if (ChickUtils.isFastClick()) {
                Params params = new Params();
                params.id = invoiceId;
                params.path = "/users/invoice_detail_order";
                ArouterUtils.goParamsAc(params);
            }
        });
    }

    @Override
    protected void onRetryBtnClick() {

    }


    /**
     * Fills the personal block. invoice_type 1 reads as an electronic ordinary invoice and every
     * other value as another type; ID number, phone and email are decrypted first. Status 0 shows
     * "issuing" in blue; any other status shows "issued" in orange.
     */
    private void setInvoiceDetailGr(InvoiceDetailBean.DataBean dataBean) {
        viewDataBinding.includeGr.tvInvoiceCreatedAt.setText(dataBean.getCreated_at());
        viewDataBinding.includeGr.tvInvoiceType.setText(dataBean.getInvoice_type()==1?"电子普票":"其他发票");
        viewDataBinding.includeGr.tvInvoiceContent.setText(dataBean.getContent());
        viewDataBinding.includeGr.tvInvoiceMoney.setText("￥"+dataBean.getPrice());
        viewDataBinding.includeGr.tvInvoiceHeaderType.setText(dataBean.getHead_type()==1?"个人/非企业单位":"企业单位");
        viewDataBinding.includeGr.tvInvoiceHeader.setText(dataBean.getHead());
        viewDataBinding.includeGr.tvInvoiceIdCard.setText(AES.AES128Decrypt(dataBean.getId_number()));
        viewDataBinding.includeGr.tvInvoicePhone.setText(AES.AES128Decrypt(dataBean.getPhone()));
        viewDataBinding.includeGr.tvInvoiceEmail.setText(AES.AES128Decrypt(dataBean.getEmail()));
        viewDataBinding.includeGr.tvInvoiceStatus.setText(dataBean.getStatus()==0?"正在出票":"已出票");
        viewDataBinding.includeGr.tvInvoiceStatus.setTextColor(dataBean.getStatus()==0?getResources().getColor(R.color.tag_blue):getResources().getColor(R.color.theme_orange));
    }
    /**
     * Fills the enterprise block in the same way as the personal one and adds the address and bank
     * name as sent. The tax number, bank account, phone and email are decrypted before display.
     */
    private void setInvoiceDetailQy(InvoiceDetailBean.DataBean dataBean) {
        viewDataBinding.includeQy.tvInvoiceCreatedAt.setText(dataBean.getCreated_at());
        viewDataBinding.includeQy.tvInvoiceType.setText(dataBean.getInvoice_type()==1?"电子普票":"其他发票");
        viewDataBinding.includeQy.tvInvoiceContent.setText(dataBean.getContent());
        viewDataBinding.includeQy.tvInvoiceMoney.setText("￥"+dataBean.getPrice());
        viewDataBinding.includeQy.tvInvoiceHeaderType.setText(dataBean.getHead_type()==1?"个人/非企业单位":"企业单位");
        viewDataBinding.includeQy.tvInvoiceHeader.setText(dataBean.getHead());
        viewDataBinding.includeQy.tvInvoiceTaxNum.setText(AES.AES128Decrypt(dataBean.getDuty_paragraph()));
        viewDataBinding.includeQy.tvInvoiceAddr.setText(dataBean.getAddress());
        viewDataBinding.includeQy.tvInvoiceBank.setText(dataBean.getBank());
        viewDataBinding.includeQy.tvInvoiceBankNum.setText(AES.AES128Decrypt(dataBean.getBank_account()));
        viewDataBinding.includeQy.tvInvoicePhone.setText(AES.AES128Decrypt(dataBean.getPhone()));
        viewDataBinding.includeQy.tvInvoiceEmail.setText(AES.AES128Decrypt(dataBean.getEmail()));
        viewDataBinding.includeQy.tvInvoiceStatus.setText(dataBean.getStatus()==0?"正在出票":"已出票");
        viewDataBinding.includeQy.tvInvoiceStatus.setTextColor(dataBean.getStatus()==0?getResources().getColor(R.color.tag_blue):getResources().getColor(R.color.theme_orange));
    }

}
