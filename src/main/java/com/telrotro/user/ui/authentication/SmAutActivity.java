/*
 * Collects a name, ID number, bank card number and phone number, checks them in a fixed order when
 * the confirm button is pressed, and posts them as form parameters, with the last three
 * AES-encoded. A response with code 200 closes this screen and routes to the web view path,
 * carrying the returned short link in a Params object of type 1. An API error shows either a
 * dialog, for an ID already verified, or a toast with the error message. The views come from
 * viewDataBinding, and no view model is used.
 */
package com.telrotro.user.ui.authentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.BankCard;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.EditInputUtil;
import com.telrotro.common.utils.IDCard;
import com.telrotro.common.utils.Validator;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.SMBean;
import com.telrotro.user.databinding.ActivityAutSmBinding;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述:认证
 */
public class SmAutActivity extends MvvmBaseActivity<ActivityAutSmBinding, IMvvmBaseViewModel> {

    /**
     * Holds the subscription from the post in netWork and is replaced on each submit.
     */
    private Disposable disposable;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aut_sm;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);   // 如果基于宽度适配，使用match方法
        initView();
    }

    private void initView() {
        // Applies the same input setup to all four fields before the button is wired.
        setInput();
        viewDataBinding.tvOk.setOnClickListener(view -> {
            // A non-null message means a check failed, so it is shown as a toast and no request is
            // sent.
            if (ISNull() != null) {
                ToastUtil.show(SmAutActivity.this, ISNull());
            } else {
                netWork();
            }
        });
    }

    private void setInput() {
        EditInputUtil.setEditInput(viewDataBinding.editName);
        EditInputUtil.setEditInput(viewDataBinding.editIdCard);
        EditInputUtil.setEditInput(viewDataBinding.editBankNum);
        EditInputUtil.setEditInput(viewDataBinding.editPhoneNum);

    }

    /**
     * Returns the message of the first failing check, in the order name, ID number, bank card and
     * phone, or null when all pass. For example, a one-character name passes the empty check,
     * fails the length check and returns the second message. A ParseException from the ID check is
     * printed and also ends in null.
     */
    private String ISNull() {
        try {
            if (TextUtils.isEmpty(viewDataBinding.editName.getText().toString())) {
                return "请输入姓名";
            } else if (viewDataBinding.editName.getText().toString().length() < 2) {
                return "请输入正确的姓名";
            } else if (TextUtils.isEmpty(viewDataBinding.editIdCard.getText().toString())) {
                return "请输入身份证号";
            } else if (!TextUtils.isEmpty(IDCard.IDCardValidate(viewDataBinding.editIdCard.getText().toString()))) {
                return IDCard.IDCardValidate(viewDataBinding.editIdCard.getText().toString());

            } else if (TextUtils.isEmpty(viewDataBinding.editBankNum.getText().toString())) {
                return "请输入个人银行卡号";
            } else if (!BankCard.checkBankCard(viewDataBinding.editBankNum.getText().toString())) {
                return "请输入正确的银行卡号";
            } else if (TextUtils.isEmpty(viewDataBinding.editPhoneNum.getText().toString())) {
                return "请输入开户时预留手机号";
            } else if (!Validator.isMobile(viewDataBinding.editPhoneNum.getText().toString())) {
                return "请输入正确的手机号";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void netWork() {
        // The loading dialog opened here is dismissed in both the error and success callbacks.
        DialogUtils.showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("name", viewDataBinding.editName.getText().toString());
        // Only the name goes as plain text; the ID, card and phone values are AES-encoded before
        // sending.
        map.put("id_number", AES.AES128Encode(viewDataBinding.editIdCard.getText().toString()));
        map.put("card_number", AES.AES128Encode(viewDataBinding.editBankNum.getText().toString()));
        map.put("mobile", AES.AES128Encode(viewDataBinding.editPhoneNum.getText().toString()));



        disposable = EasyHttp.post("https://app.service.example/v1/my/authentication")
                .cacheKey(this.getClass().getSimpleName())
                .params(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        setRepeat(e);
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.d("XXXXXXXXXXXXXXXXXXXX", "bean.JSON: " + json);
                        DialogUtils.dismissLoadingDialog();
                        // Only code 200 acts; any other code just leaves the dialog closed and
                        // this screen open.
                        SMBean smBean = GsonUtils.fromLocalJson(json, SMBean.class);
                        if (smBean.getCode() == 200) {
                            Log.d("XXXXXXXXXXXXXXXXXXXX", "bean.getCode: " + smBean.getCode());
                            String url = smBean.getData().getShortLink();
                            Params params = new Params();
                            params.url = url;
                            params.type = 1;
                            Log.d("XXXXXXXXXXXXXXXXXXXX", "params.url: " + params.url);
                            // The screen finishes before navigating, so going back from the web
                            // view does not return to this form.
                            finish();
                            ARouter.getInstance().build("/main/webViews")
                                    .greenChannel()
                                    .withSerializable("params", params)
                                    .navigation();
                        }
                    }
                });
    }

    //重复提交认证
    private void setRepeat(ApiException e) {
        // An error whose message contains the already-verified phrase gets a dialog with an empty
        // click handler; every other error gets a toast.
        if (e.getMessage().contains("身份证号码已验证")) {
            DialogUtils.showForceUpdateDialog(this, "认证提示!", "您输入的身份证号已被认证过，请您仔细核实个人信息。", v -> {

            });
        } else {
            ToastUtil.show(getApplicationContext(), e.getMessage());
        }
    }

    @Override
    protected void onRetryBtnClick() {
    }

}
