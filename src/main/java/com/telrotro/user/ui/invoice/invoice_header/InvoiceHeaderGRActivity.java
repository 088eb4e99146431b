/*
 * Collects an invoice header (title, ID card number, phone and email), checks it, and posts it to
 * the create_invoice endpoint for the order described by params. params must already be set when
 * onCreate runs, because initView shows its money and netWork sends its idStr and id. The confirm
 * button runs ISNull first and calls netWork only when ISNull returns null. A response with code
 * 200 closes InvoiceTypeActivity and this screen, then routes to the invoice detail page with the
 * new invoice id.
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
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.EditInputUtil;
import com.telrotro.common.utils.IDCard;
import com.telrotro.common.utils.Validator;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceCommonBean;
import com.telrotro.user.databinding.ActivityInvoiceHeaderGrBinding;
import com.telrotro.user.ui.invoice.InvoiceTypeActivity;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

public class InvoiceHeaderGRActivity extends MvvmBaseActivity<ActivityInvoiceHeaderGrBinding, IMvvmBaseViewModel> {

    private String TAG = "INVOICE_GR---------";

    private Disposable disposable;

    /**
     * Filled by the companion injector from the "params" extra; a null value here makes initView
     * throw on its first use.
     */
    Params params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_header_gr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        setInput();
        // The amount is shown by string concatenation, so a money of 100 shows as "100元".
        viewDataBinding.tvMoney.setText(params.money + "元");
    }

    private void initEvent() {
        viewDataBinding.tvOk.setOnClickListener(v -> {
            // ISNull returns the first failing check's message or null; a message is shown as a
            // toast and no request is sent.
            if (ISNull() != null)
                ToastUtil.show(this, ISNull());
            else
                netWork();
        });
    }

    /**
     * Form fields for the request; invoice_type and content are fixed, and head_type is 1 here
     * where the QY screen sends 2.
     */
    private void netWork() {
        DialogUtils.showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("invoice_type", "1");
        map.put("content", "购买人力资源服务费");
        map.put("head_type", "1");
        map.put("head", viewDataBinding.editHeader.getText().toString());
        // ID number, phone and email pass through AES.AES128Encode before sending, while the
        // header title is sent as typed.
        map.put("id_number", AES.AES128Encode(viewDataBinding.editIdCard.getText().toString()));
        map.put("phone", AES.AES128Encode(viewDataBinding.editPhone.getText().toString()));
        map.put("email", AES.AES128Encode(viewDataBinding.editEmail.getText().toString()));
        // order_id takes the string idStr, and company_id is the numeric id converted with
        // String.valueOf, so an id of 5 is sent as "5".
        map.put("order_id", params.idStr);
        map.put("company_id", String.valueOf(params.id));
        // The subscription is kept in disposable; the cache key is the simple class name,
        // "InvoiceHeaderGRActivity".
        disposable = EasyHttp.post("https://app.invoice-service.example/v1/my/create_invoice")
                .cacheKey(this.getClass().getSimpleName())
                .params(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors only dismiss the loading dialog, so the form stays filled in and
                        // the user can press confirm again.
                        DialogUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.d(TAG, "onSuccess: " + json);
                        DialogUtils.dismissLoadingDialog();
                        // Parses the raw body; any code other than 200 only dismisses the dialog,
                        // which was already done above.
                        InvoiceCommonBean invoiceCommonBean = GsonUtils.fromLocalJson(json, InvoiceCommonBean.class);
                        if (invoiceCommonBean.getCode() == 200) {
                            AppManager.getInstance().finishActivity(InvoiceTypeActivity.class);
                            finish();
                            // This local params shadows the field and carries only the returned
                            // invoice id and the detail route path for ArouterUtils.goParamsAc.
                            Params params = new Params();
                            params.id = invoiceCommonBean.getData().getId();
                            params.path = "/users/invoice_detail";
                            ArouterUtils.goParamsAc(params);
                        }
                    }
                });
    }

    /**
     * Checks fields in a fixed order and returns the first failure, so an empty title is reported
     * before an ID problem. A non-empty string from IDCard.IDCardValidate is its own error message
     * and is returned as is. If that call throws ParseException, the trace is printed and null is
     * returned, which the click handler treats as valid.
     */
    private String ISNull() {
        try {
            if (TextUtils.isEmpty(viewDataBinding.editHeader.getText().toString()))
                return "请输入发票抬头";
            else if (TextUtils.isEmpty(viewDataBinding.editIdCard.getText().toString()))
                return "请输入身份证号";
            else if (!TextUtils.isEmpty(IDCard.IDCardValidate(viewDataBinding.editIdCard.getText().toString())))
                return IDCard.IDCardValidate(viewDataBinding.editIdCard.getText().toString());
            else if (TextUtils.isEmpty(viewDataBinding.editPhone.getText().toString()))
                return "请输入联系电话";
            else if (!Validator.isMobile(viewDataBinding.editPhone.getText().toString()))
                return "请输入正确的联系电话";
            else if (TextUtils.isEmpty(viewDataBinding.editEmail.getText().toString()))
                return "请输入邮箱";
            else if (!Validator.isEmail(viewDataBinding.editEmail.getText().toString()))
                return "请输入正确的邮箱";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Applies EditInputUtil to the title, ID card and phone fields; the email field is left out.
     */
    private void setInput() {
        EditInputUtil.setEditInput(viewDataBinding.editHeader);
        EditInputUtil.setEditInput(viewDataBinding.editIdCard);
        EditInputUtil.setEditInput(viewDataBinding.editPhone);
    }

    /**
     * This screen supplies no view model and works on its views directly through viewDataBinding.
     */
    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
