/*
 * Lets the user upload a picked image as a company seal with a name. A tap on ivUp opens an image
 * picker under REQUEST_SEAL. onActivityResult previews the first picked file and keeps its Base64
 * text in base64Image. A tap on tvOk runs ISNull and then netWork, which posts the image and name;
 * a response with code 200 sends a TAG_SEAL_TEMPLATE event with empty Params and closes the
 * screen. Storage and camera permissions are requested in onCreate right after the views are
 * wired.
 */
package com.telrotro.user.ui.seal.qy.ac;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.telrotro.common.utils.ImgOrBase64Utils;
import com.telrotro.common.utils.PermissionUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivitySealDiyBinding;
import com.telrotro.user.ui.seal.SealsActivity;
import com.zhihu.matisse.Matisse;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SealDIYActivity extends MvvmBaseActivity<ActivitySealDiyBinding, IMvvmBaseViewModel> {

    /**
     * Request code that links the picker opened from ivUp to the branch in onActivityResult, so
     * both places must use this same constant.
     */
    private static final int REQUEST_SEAL = 0xe6;
    /**
     * Base64 text of the chosen image; it stays empty until a picture is picked, and ISNull treats
     * empty as no image.
     */
    private String base64Image = "";
    /**
     * Handle of the upload request returned by EasyHttp.execute.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seal_diy;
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
        getPermission();
    }

    private void initView() {

        viewDataBinding.ivUp.setOnClickListener(v -> DialogUtils.showImgMatisse(SealDIYActivity.this, REQUEST_SEAL));

        viewDataBinding.tvOk.setOnClickListener(v -> {
            // Validation runs before the click guard, so a missing image or name shows a toast
            // without starting a request.
            if (ISNull() != null) {
                ToastUtil.show(this, ISNull());
                return;
            }
            // Goes on only when ChickUtils.isFastClick() returns true; otherwise the tap is
            // dropped with no message.
            if (!ChickUtils.isFastClick()) {
                return;
            }
            netWork();
        });
    }

    private boolean getPermission() {
        // Asks for storage and camera access under request code 0x12 and hands back the boolean
        // from PermissionUtils.
        return PermissionUtils.checkPermissionFirst(this, 0x12, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_SEAL is handled; a cancelled picker leaves the
        // previous preview and base64Image as they were.
        if (requestCode == REQUEST_SEAL && resultCode == Activity.RESULT_OK) {
            // Only the first selected path is used, both for the preview bitmap and for the Base64
            // upload text.
            List<String> imagePaths = Matisse.obtainPathResult(data);
            viewDataBinding.ivUp.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(0)));
            base64Image = ImgOrBase64Utils.imageToBase64(imagePaths.get(0));
        }
    }

    /**
     * Returns the first message to show, or null when both the image and the name are present; the
     * image is checked first, so with both missing only the image prompt appears.
     */
    private String ISNull() {

        if (TextUtils.isEmpty(base64Image)) {
            return "请添加印章图片";
        }
        if (TextUtils.isEmpty(viewDataBinding.editSealName.getText())) {
            return "请输入印章名称";
        }
        return null;
    }

    private void netWork() {

        // The loading dialog is dismissed in both callbacks, on error and on any success response.
        DialogUtils.showLoadingDialog(this);
        Map<String, String> params = new HashMap<>();
        // Body fields: "data" carries the Base64 image and "alias" the seal name.
        params.put("data", base64Image);
        params.put("alias", viewDataBinding.editSealName.getText().toString());
        disposable = EasyHttp.post("https://seal-service.example/v1/my/company_seals")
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
                        // Only code 200 counts as created; any other code closes the dialog but
                        // shows no message and keeps the screen open.
                        if (commonBean.getCode() == 200) {
                            ToastUtil.show(getApplicationContext(), "创建印章成功");
                            // The event is sent before finish(), while this screen is still alive.
                            EventBusUtils.sendEvent(new Event(SealsActivity.TAG_SEAL_TEMPLATE, new Params()));
                            finish();
                        }
                    }
                });
    }
}
