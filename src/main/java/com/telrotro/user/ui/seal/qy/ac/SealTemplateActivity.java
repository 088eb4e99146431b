/*
 * Creates a template company seal from a required name and optional horizontal and vertical text,
 * with no image. A tap on tvOk checks the name with ISNull and then netWork posts the fields. A
 * response with code 200 shows a success toast, sends the TAG_SEAL_TEMPLATE event with empty
 * Params and closes the screen. onDestroy dismisses the loading dialog.
 */
package com.telrotro.user.ui.seal.qy.ac;

import android.os.Bundle;
import android.text.TextUtils;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.eventbus.EventBusUtils;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivitySealTemplateBinding;
import com.telrotro.user.ui.seal.SealsActivity;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SealTemplateActivity extends MvvmBaseActivity<ActivitySealTemplateBinding, IMvvmBaseViewModel> {

    /**
     * Handle of the pending request returned by EasyHttp.execute.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seal_template;
    }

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
    }

    private void initView() {
        viewDataBinding.tvOk.setOnClickListener(v -> {
            // A missing name stops here with a toast, before the click guard and before any
            // request.
            if (ISNull() != null) {
                ToastUtil.show(this, ISNull());
                return;
            }
            // Goes on only when ChickUtils.isFastClick() returns true; otherwise the tap is
            // ignored silently.
            if (!ChickUtils.isFastClick()) {
                return;
            }
            netWork();
        });
    }

    /**
     * Returns the name prompt when the name field is empty, otherwise null; only the name is
     * required on this screen.
     */
    private String ISNull() {
        if (TextUtils.isEmpty(viewDataBinding.editSealName.getText())) {
            return "请输入印章名称";
        }
        return null;
    }

    private void netWork() {

        DialogUtils.showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();
        params.put("alias", viewDataBinding.editSealName.getText().toString());
        // The horizontal and vertical keys are added only for non-empty fields, so blank fields
        // are left out of the request. Example: name "A" with only horizontal text "B" gives
        // {alias=A, htext=B}.
        if (!TextUtils.isEmpty(viewDataBinding.editHorizontalText.getText())) {
            params.put("htext", viewDataBinding.editHorizontalText.getText().toString());
        }
        if (!TextUtils.isEmpty(viewDataBinding.editVerticalText.getText())) {
            params.put("qtext", viewDataBinding.editVerticalText.getText().toString());
        }

        // Same request shape as the image upload, but sent to the template-seal endpoint, with the
        // class simple name as cache key.
        disposable = EasyHttp.post("https://seal-service.example/v1/my/company_template_seals")
                .cacheKey(this.getClass().getSimpleName())
                .params(params)
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        DialogUtils.dismissLoadingDialog();
                        CommonBean commonBean = GsonUtils.fromLocalJson(s, CommonBean.class);
                        // Only code 200 closes the screen; other codes leave it open with no
                        // message.
                        if (commonBean.getCode() == 200) {
                            ToastUtil.show(getApplicationContext(), "创建印章成功");
                            EventBusUtils.sendEvent(new Event(SealsActivity.TAG_SEAL_TEMPLATE, new Params()));
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog if the screen is destroyed while a request is still pending,
        // since otherwise only the callbacks dismiss it.
        DialogUtils.dismissLoadingDialog();
    }
}
