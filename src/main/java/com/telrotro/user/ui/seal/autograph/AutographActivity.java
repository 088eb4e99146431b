/*
 * Captures a handwritten signature, writes it to a PNG file on external storage and uploads it as
 * Base64 text. onCreate asks for storage permission; the save button writes the drawing only if
 * the pad was touched, and only a successful write leads to uploadImage. A response code of 200
 * posts an event carrying SealsActivity.TAG_WRITE_NAME, so a listening seal list reloads, and
 * closes the screen. The delete button clears the pad and resets its pen settings.
 */
package com.telrotro.user.ui.seal.autograph;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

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
import com.telrotro.common.utils.ImgOrBase64Utils;
import com.telrotro.common.utils.PermissionUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivityAutographBinding;
import com.telrotro.user.ui.seal.SealsActivity;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

/**
 * @描述:手写签名页面
 */
public class AutographActivity extends MvvmBaseActivity<ActivityAutographBinding, IMvvmBaseViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_autograph;
    }


    private Disposable disposable;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenAutoAdapter.match(this, 375);
        //存储权限
        getPermission();
        viewDataBinding.tvDel.setOnClickListener(v -> {

            if (ChickUtils.isFastClick())
                del();
        });

        viewDataBinding.tvSave.setOnClickListener(v -> {

            if (ChickUtils.isFastClick())
                save();
        });

    }


    private void del() {
        // clear only erases the strokes; the next three calls set a white background, a pen width
        // of 10 and the fixed grey pen colour.
        viewDataBinding.lpvWrite.clear();
        viewDataBinding.lpvWrite.setBackColor(Color.WHITE);
        viewDataBinding.lpvWrite.setPaintWidth(10);
        viewDataBinding.lpvWrite.setPenColor(Color.parseColor("#9A9A9A"));
    }

    private void save() {
        // getTouched is false for an empty pad, so nothing is written or uploaded and a hint is
        // shown.
        if (viewDataBinding.lpvWrite.getTouched()) {
            try {
                viewDataBinding.lpvWrite.save("/sdcard/qm.png", true, 10);
                // Reached only when the write returns without an IOException.
                setResult(100);
            } catch (IOException e) {
                // Nothing was written: no file of this signature to upload.
                e.printStackTrace();
                ToastUtil.show(this, "签名保存失败");
                return;
            }
        } else {
            ToastUtil.show(this, "您没有签名~");
            return;
        }

        // Runs only after a successful write; both early returns above skip it.
        uploadImage(new File("/sdcard/qm.png").getPath());

    }

    /**
     * 上传签名图片
     *
     * @param imagePath 本地签名图片路径
     */
    private void uploadImage(String imagePath) {

        // Line breaks are removed from the Base64 text, so the data parameter is sent as a single
        // unbroken string.
        String base64 = ImgOrBase64Utils.imageToBase64(imagePath).replace("\r\n", "");
        Log.d("XXXXXXXXXXXXXXXXXXX", "data: " + base64);
        disposable = EasyHttp.post("https://app.demo-service.example/v1/my/accounts_seals")
                .cacheKey(this.getClass().getSimpleName())
                .params("data", base64)
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the screen stays open, so the user can tap save again.
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("XXXXXXXXXXXXXXXXXXX", data);


                        CommonBean bean = GsonUtils.fromLocalJson(data, CommonBean.class);
                        // Only code 200 posts the event and closes the screen; any other code
                        // leaves the page open.
                        if (bean.getCode() == 200) {
                            ToastUtil.show(getApplicationContext(), "创建签名成功！");
                            // SealGRFragment listens for this code and reloads its list, so the
                            // new seal is shown once this screen closes.
                            EventBusUtils.sendEvent(new Event<>(SealsActivity.TAG_WRITE_NAME, new Params()));
                            finish();

                        }

                    }


                });

    }

    // 获取权限
    private boolean getPermission() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Requests read and write access to external storage, which the file write in save needs;
        // 18 is the request code passed with the check.
        return PermissionUtils.checkPermissionFirst(this, 18, permissions);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }
}
