/*
 * Collects a company's name, credit code, legal representative and ID number, and validates them
 * in order. It then posts them for company authentication, with both ID numbers AES-encoded. A
 * loading dialog covers the request. On a 200 reply the activity closes and the router opens the
 * returned short link in the web view page. An error either shows an already-verified dialog or a
 * toast. No view model is used, so getViewModel returns null.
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
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.EditInputUtil;
import com.telrotro.common.utils.IDCard;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.SMBean;
import com.telrotro.user.databinding.ActivityAutQyBinding;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.HashMap;

public class QyAutActivity extends MvvmBaseActivity<ActivityAutQyBinding, IMvvmBaseViewModel> {

    /**
     * Holds the pending authentication request.
     */
    private Disposable disposable;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aut_qy;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
    }

    private void initView() {
        setInput();
        viewDataBinding.tvOk.setOnClickListener(v -> {
            // ISNull runs once for the test and again to get the message. Both calls return the
            // same text because the fields do not change between them.
            if (ISNull() != null) {
                ToastUtil.show(QyAutActivity.this, ISNull());
            } else {
                netWork();
            }
        });
    }

    private void setInput() {
        EditInputUtil.setEditInput(viewDataBinding.editQyName);
        EditInputUtil.setEditInput(viewDataBinding.editQyNum);
        EditInputUtil.setEditInput(viewDataBinding.editQyFaren);
        EditInputUtil.setEditInput(viewDataBinding.editQyIdCard);
    }

    /**
     * Returns the message of the first failing check, or null when every field passes. The checks
     * run in this order: name, credit code presence, credit code length, representative, ID
     * presence, ID validity.
     */
    private String ISNull() {
        try {
            if (TextUtils.isEmpty(viewDataBinding.editQyName.getText().toString())) {
                return "请输入企业名称";
            } else if (TextUtils.isEmpty(viewDataBinding.editQyNum.getText().toString())) {
                return "请输入统一社会信用代码";
            } else if (viewDataBinding.editQyNum.getText().length() < 18) {
                return "请输入正确的统一社会信用代码";
            } else if (TextUtils.isEmpty(viewDataBinding.editQyFaren.getText().toString())) {
                return "请输入法人姓名";
            } else if (TextUtils.isEmpty(viewDataBinding.editQyIdCard.getText().toString())) {
                return "请输入法人身份证号";
            } else if (!TextUtils.isEmpty((IDCard.IDCardValidate(viewDataBinding.editQyIdCard.getText().toString()))))
                return IDCard.IDCardValidate(viewDataBinding.editQyIdCard.getText().toString());
            return null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void netWork() {
        DialogUtils.showLoadingDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("company_name", viewDataBinding.editQyName.getText().toString());
        // Only the two identification numbers are encrypted. The names are sent as plain text.
        map.put("company_id_number", AES.AES128Encode(viewDataBinding.editQyNum.getText().toString()));
        map.put("person_name", viewDataBinding.editQyFaren.getText().toString());
        map.put("person_id_number", AES.AES128Encode(viewDataBinding.editQyIdCard.getText().toString()));
        disposable = EasyHttp.post("https://api.example/v1/my/company_authentication")
                .cacheKey(this.getClass().getSimpleName())
                .params(map)
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The loading dialog is dismissed in both callbacks, before any message or
                        // navigation.
                        DialogUtils.dismissLoadingDialog();
                        setRepeat(e);
                    }

                    @Override
                    public void onSuccess(String json) {
                        DialogUtils.dismissLoadingDialog();
                        Log.d("XXXXXXXXXXXXXXXXXXXXX", "json: " + json);
                        SMBean smBean = GsonUtils.fromLocalJson(json, SMBean.class);
                        // A reply with any other code closes the dialog but leaves the form open
                        // with no message.
                        if (smBean.getCode() == 200) {
                            String shortLink = smBean.getData().getShortLink();

                            Params params = new Params();
                            params.url = shortLink;
                            // type 2 and the short link as url are passed unchanged to the web
                            // view route.
                            params.type = 2;
                            // The activity finishes before navigation, so leaving the web view
                            // does not return to this form.
                            QyAutActivity.this.finish();


                            // greenChannel skips ARouter interceptors for this jump.
                            ARouter.getInstance().build("/main/webViews")
                                    .greenChannel()
                                    .withSerializable("params", params)
                                    .navigation();
                        }

                    }
                });
    }


    private void setRepeat(ApiException e) {
        // The match is a substring test on the error message. The dialog is given an empty click
        // handler.
        if (e.getMessage().contains("企业证件号码已验证")) {
            DialogUtils.showForceUpdateDialog(this, "认证提示!",
                    "您的企业已被认证过，请您仔细核实个人信息。",
                    v -> {

                    });
        } else {
            // Any other error is shown as a toast using the application context.
            ToastUtil.show(getApplicationContext(), e.getMessage());
        }
    }
}
