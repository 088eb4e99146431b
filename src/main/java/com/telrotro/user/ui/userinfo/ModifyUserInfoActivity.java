/*
 * Profile editing screen: loads the stored avatar and nickname, lets the user pick a new avatar
 * image and edit the nickname, and posts only the changed fields to the save-member endpoint. The
 * starting nickname text is kept in nickname, and imagePath stays empty until an image is chosen;
 * getMap compares against these to decide what to send. A 200 reply closes the screen, while any
 * other reply or an error only shows a toast.
 */
package com.telrotro.user.ui.userinfo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.PermissionUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivityModifyUserinfoBinding;
import com.zhihu.matisse.Matisse;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 个人信息页面
 * 分 修改头像、昵称
 *
 */
public class ModifyUserInfoActivity extends MvvmBaseActivity<ActivityModifyUserinfoBinding, IMvvmBaseViewModel> {

    /**
     * Request code passed to the image picker and matched again in onActivityResult.
     */
    private int REQUEST_USERINFO = 250;
    private String imagePath="";//选择的头像路径
    private String nickname;//昵称
    private Disposable disposable;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_userinfo;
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
        getPermission();
        initCleck();
        initdata();
    }

    private void initdata() {
        String avatar = MmkvHelper.getInstance().getMmkv().decodeString("user_avatar");
        String user_name = MmkvHelper.getInstance().getMmkv().decodeString("user_name");
        String user_tel = MmkvHelper.getInstance().getMmkv().decodeString("user_tel");
        // Only the nickname read has an empty-string default, so an unset value falls into the
        // fallback below.
        String user_nickname = MmkvHelper.getInstance().getMmkv().decodeString("user_nickname","");
        Glide.with(this)
                .load(avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewDataBinding.ivAvatar);
        //设置昵称
        if(TextUtils.isEmpty(user_nickname)){
            // With no stored nickname, the field shows shy_ plus the decrypted stored phone, e.g.
            // tel 12345 gives shy_12345. A missing tel gives shy_.
            viewDataBinding.editNickname.setText("shy_"+AES.AES128Decrypt(user_tel));
        }else {
            viewDataBinding.editNickname.setText(user_nickname);
        }
        // Captured after the text is set, so the shy_ fallback counts as the baseline and saving
        // without edits sends no nickname.
        nickname = viewDataBinding.editNickname.getText().toString();
    }

    private void initCleck() {
        viewDataBinding.itenAvatar.setOnClickListener(v ->DialogUtils.showImgMatisse(ModifyUserInfoActivity.this, REQUEST_USERINFO));
        // The title bar's right button is the save action.
        viewDataBinding.title.setOnViewRight1Click(() -> {
            netWork();
        });
    }

    //获取权限
    private boolean getPermission() {
        return PermissionUtils.checkPermissionFirst(this, 18,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves imagePath unchanged; only the first
        // selected path is kept and previewed with a circular crop.
        if (requestCode == REQUEST_USERINFO && resultCode == RESULT_OK) {
            imagePath = Matisse.obtainPathResult(data).get(0);//取第一张选中的图片
            Glide.with(this)
                    .load(imagePath)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(viewDataBinding.ivAvatar);
        }
    }

    //post
    public void netWork() {
        // An empty change map skips the request and shows a toast instead; getMap is built again
        // for params, and both builds read the same current state.
        if(getMap().size() >0){
            disposable = EasyHttp.post("https://app.seal-service.example/v1/my/savemember")
                    .cacheKey(this.getClass().getSimpleName())
                    .params(getMap())
                    .addInterceptor(new LoggingInterceptor())
                    .execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    // An error keeps the screen open and shows the message.
                    ToastUtil.show(getApplicationContext(),e.getMessage());
                }
                @Override
                public void onSuccess(String s) {
                    CommonBean bean = GsonUtils.fromLocalJson(s, CommonBean.class);
                    ToastUtil.show(getApplicationContext(),bean.getMessage());
                    // The server message is shown in every case, and only code 200 closes the
                    // screen.
                    if(bean.getCode() == 200){
                        finish();
                    }
                }
            });
        }else {
            ToastUtil.show(this, "您没有修改任何数据");
        }
    }

    //只提交有改动的字段
    private HashMap<String , String> getMap() {
        // For example, after picking an image and leaving the nickname untouched, the map holds
        // only avatar with the local file path; clearing the nickname field sends nickname as an
        // empty string.
        HashMap<String , String> map= new HashMap<>();
        if(!TextUtils.isEmpty(imagePath)){
            map.put("avatar",imagePath);
        }
        if(!nickname.equals(viewDataBinding.editNickname.getText().toString())){
            map.put("nickname",viewDataBinding.editNickname.getText().toString());
        }
        return map;
    }

}
