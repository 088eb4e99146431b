/*
 * Settings screen with no view model: shows the app version, opens the profile and feedback
 * routes, checks storage and camera permissions, and logs out after confirmation. Logout tears
 * down the websocket tied to the stored token, wipes MMKV storage, finishes all activities and
 * routes to the main page.
 */
package com.telrotro.user.ui.setting;

import android.Manifest;
import android.os.Bundle;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.base.AppManager;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.AppUtils;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.common.utils.PermissionUtils;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivitySettingBinding;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

/**
 * 设置--页面
 */
public class SettingActivity extends MvvmBaseActivity<ActivitySettingBinding, IMvvmBaseViewModel> {
    private boolean isTBS, isPRIVACY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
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
        // Shows the version name with a v prefix, so version name 1.2.0 is shown as v1.2.0.
        viewDataBinding.tvVc.setText("v"+AppUtils.getVersionName(this));
        viewDataBinding.itemMe.setOnItemClick(() -> { ArouterUtils.goAc("/users/user_me");});
        viewDataBinding.itemYj.setOnItemClick(() -> { ArouterUtils.goAc("/users/opinion");});
        //退出登录
        viewDataBinding.logout.setOnClickListener(v -> {
            DialogUtils.showDialog(SettingActivity.this, "温馨提示", "确定退出登录？",
                    dialogView -> {
                        // Logout only proceeds when the stored is_login flag is true; otherwise a
                        // toast says the user is not logged in and nothing is cleared.
                        if(MmkvHelper.getInstance().getMmkv().decodeBool("is_login")){
                            logout();
                        }else {
                            ToastUtil.show(SettingActivity.this, "别闹，你还没有登陆");
                        }
                    }, cancelView -> {
                    });
        });
        viewDataBinding.itemQx.setOnItemClick(() -> getPermission());
    }

    //获取权限
    private boolean getPermission() {
        // Uses request code 18 for storage read, storage write and camera; the item click ignores
        // the boolean result.
        return PermissionUtils.checkPermissionSecond(this, 18,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA});
    }

    private void logout() {
        // The websocket key is the MD5 digest of the stored Authorization value, so it must be
        // read before clearAll below wipes that value; the manager is null when no socket is
        // registered under that key.
        WebSocketManager manager = WebSocketHandler.removeWebSocket(MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization")));
        if (manager != null) {
            manager.disConnect();
        }
        MmkvHelper.getInstance().getMmkv().clearAll();
        AppManager.getInstance().finishAllActivity();
        Params params = new Params();
        params.path = "/main/main";
        ArouterUtils.goParamsISLoginAc( SettingActivity.this,params);
    }
}
