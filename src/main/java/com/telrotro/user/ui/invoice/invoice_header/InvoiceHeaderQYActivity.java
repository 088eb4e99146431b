/*
 * Collects an invoice header with title, tax number, address, bank, bank account, phone and email,
 * checks it in ISNull, and posts it to the same create_invoice endpoint as the GR screen but with
 * head_type 2. The injected params supplies the amount shown in tvMoney and the order and company
 * ids sent with the request. The confirm button sends only when ISNull returns null. A code of 200
 * closes InvoiceTypeActivity and this screen and opens the invoice detail route with the returned
 * id, while errors and other codes just dismiss the loading dialog.
 */
package com.telrotro.user.ui.invoice.invoice_header;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.base.AppManager;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.BankCard;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.EditInputUtil;
import com.telrotro.common.utils.Validator;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceCommonBean;
import com.telrotro.user.databinding.ActivityInvoiceHeaderQyBinding;
import com.telrotro.user.ui.invoice.InvoiceTypeActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class InvoiceHeaderQYActivity extends MvvmBaseActivity<ActivityInvoiceHeaderQyBinding, IMvvmBaseViewModel> {

    private String TAG = "INVOICE_QY---------";

    private Disposable disposable;

    /**
     * Set by the companion injector; initView and netWork both dereference it, so it must be
     * non-null before onCreate.
     */
    Params params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_header_qy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        setInput();
        // For example a money of 250 shows as "250元".
        viewDataBinding.tvMoney.setText(params.money + "元");
    }

    private void initEvent() {
        viewDataBinding.tvOk.setOnClickListener(v -> {
            // A non-null message from ISNull becomes a toast and stops the submit.
            if (ISNull() != null)
                ToastUtil.show(this, ISNull());
            else
                netWork();
        });
    }

    private void netWork() {
        DialogUtils.showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("invoice_type", "1");
        map.put("content", "购买人力资源服务费");
        // Fixed fields match the GR screen except head_type, which is 2 here.
        map.put("head_type", "2");
        map.put("head", viewDataBinding.editHeader.getText().toString());
        // Tax number, bank account, phone and email are AES.AES128Encode'd, while address, bank
        // name and title are sent as typed.
        map.put("duty_paragraph", AES.AES128Encode(viewDataBinding.editTaxNum.getText().toString()));
        map.put("address", viewDataBinding.editAddr.getText().toString());
        map.put("bank", viewDataBinding.editBank.getText().toString());
        map.put("bank_account", AES.AES128Encode(viewDataBinding.editBankNum.getText().toString()));
        map.put("phone", AES.AES128Encode(viewDataBinding.editPhone.getText().toString()));
        map.put("email", AES.AES128Encode(viewDataBinding.editEmail.getText().toString()));
        // order_id is idStr as given, and company_id is the numeric id as a decimal string.
        map.put("order_id", params.idStr);
        map.put("company_id", String.valueOf(params.id));
        // Cache key is the simple class name, "InvoiceHeaderQYActivity", which differs from the GR
        // screen's key.
        disposable = EasyHttp.post("https://app.invoice-service.example/v1/my/create_invoice")
                .cacheKey(this.getClass().getSimpleName())
                .params(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failure only hides the dialog, leaving the form for another attempt.
                        DialogUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.d(TAG, "onSuccess: " + json);
                        DialogUtils.dismissLoadingDialog();
                        InvoiceCommonBean invoiceCommonBean = GsonUtils.fromLocalJson(json, InvoiceCommonBean.class);
                        // Only code 200 leads on; any other code ends with the dialog dismissed
                        // and the screen unchanged.
                        if (invoiceCommonBean.getCode() == 200) {
                            AppManager.getInstance().finishActivity(InvoiceTypeActivity.class);
                            finish();
                            // Shadows the field with fresh Params holding just the new invoice id
                            // and the detail route path.
                            Params params = new Params();
                            params.id = invoiceCommonBean.getData().getId();
                            params.path = "/users/invoice_detail";
                            ArouterUtils.goParamsAc(params);
                        }
                    }
                });
    }

    /**
     * Returns the message of the first failed check in field order, or null when all pass. The
     * bank account must be non-empty and also pass BankCard.checkBankCard, and phone and email go
     * through Validator.
     */
    private String ISNull() {
        if (TextUtils.isEmpty(viewDataBinding.editHeader.getText().toString()))
            return "请输入发票抬头";
        else if (TextUtils.isEmpty(viewDataBinding.editTaxNum.getText().toString()))
            return "请输入税号";
        else if (TextUtils.isEmpty(viewDataBinding.editAddr.getText().toString()))
            return "请输入注册地址";
        else if (TextUtils.isEmpty(viewDataBinding.editBank.getText().toString()))
            return "请输入开户银行";
        else if (TextUtils.isEmpty(viewDataBinding.editBankNum.getText().toString()))
            return "请输入银行帐号";
        else if (!BankCard.checkBankCard(viewDataBinding.editBankNum.getText().toString()))
            return "请输入正确的银行帐号";
        else if (TextUtils.isEmpty(viewDataBinding.editPhone.getText().toString()))
            return "请输入联系电话";
        else if (!Validator.isMobile(viewDataBinding.editPhone.getText().toString()))
            return "请输入正确的联系电话";
        else if (TextUtils.isEmpty(viewDataBinding.editEmail.getText().toString()))
            return "请输入邮箱";
        else if (!Validator.isEmail(viewDataBinding.editEmail.getText().toString()))
            return "请输入正确的邮箱";
        return null;
    }

    /**
     * Every input except email gets EditInputUtil applied.
     */
    private void setInput() {
        EditInputUtil.setEditInput(viewDataBinding.editHeader);
        EditInputUtil.setEditInput(viewDataBinding.editTaxNum);
        EditInputUtil.setEditInput(viewDataBinding.editAddr);
        EditInputUtil.setEditInput(viewDataBinding.editBank);
        EditInputUtil.setEditInput(viewDataBinding.editBankNum);
        EditInputUtil.setEditInput(viewDataBinding.editPhone);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    /**
     * No view model is used; all field access goes through viewDataBinding.
     */
    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
