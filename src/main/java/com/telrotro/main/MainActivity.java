/*
 * Hosts the app's main screen: a four-tab bottom bar tied to a pager of fragments that are looked
 * up by route, plus several startup tasks. onCreate builds the bar and the adapter first and then
 * fills the adapter, so that order matters. It then asks the server for an upgrade, and the reply
 * leads through parseJson to an optional or forced update dialog and then to an APK download
 * behind a permission check. It also attaches a listener to an existing websocket keyed by the MD5
 * of the stored Authorization value. Each non-logout message raises a per-instance unread count
 * that is pushed to two badge paths, and onDestroy detaches the listener with the same key.
 */
package com.telrotro.main;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.AppUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.common.utils.PermissionUtils;
import com.telrotro.main.adapter.MainPageAdapter;
import com.telrotro.main.application.UpdateHelper;
import com.telrotro.main.bean.VSBean;
import com.telrotro.main.databinding.ActivityMainBinding;
import com.telrotro.message.bean.MsgBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.umeng.message.PushAgent;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.response.ErrorResponse;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;

import org.java_websocket.framing.Framedata;

/***
 * 主页面
 */
public class MainActivity extends MvvmBaseActivity<ActivityMainBinding, IMvvmBaseViewModel> {
    /**
     * Built in initView and tied to the pager there, so tab taps and page swipes stay in step.
     */
    private NavigationController mNavigationController;
    /**
     * Created in initView before initFragment calls setData on it; calling initFragment first
     * would hit a null adapter.
     */
    private MainPageAdapter adapter;
    private Fragment severFragment;
    private List<Fragment> fragments;
    private Disposable disposable;
    private String TAG = "MAIN_MESSAGE------------";
    /**
     * Static and reassigned on every setNotificationBadge call, so one manager reference is shared
     * by all instances.
     */
    private static  NotificationManager notificationManager;
    /**
     * Counts non-logout messages seen by this instance's listener; it starts at zero for each new
     * activity and is not seeded from the stored BADGE value.
     */
    private int unreadCount = 0;
    /**
     * MD5 of the stored Authorization, computed in onCreate; onDestroy reuses it to find the same
     * socket it attached to.
     */
    private String token;

    //长连接监听
    private SocketListener socketListener = new SimpleListener() {
        @Override
        public void onConnected() {
            Log.d(TAG, "onConnected: 连接成功");
        }
        @Override
        public void onConnectFailed(Throwable e) {
            Log.d(TAG, "onConnectFailed: 连接失败");
        }
        @Override
        public void onDisconnect() {
            Log.d(TAG, "onDisconnect: 连接断开");
            // Reads the stored Authorization again instead of using the token field, so a value
            // changed since onCreate selects a different socket.
            String token = MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization"));
            if(!TextUtils.isEmpty(token) &&WebSocketHandler.getWebSocket(token) !=null){
                WebSocketHandler.getWebSocket(token).reconnect();
            }
        }
        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            Log.d(TAG, "数据发送失败: " +  errorResponse);
            errorResponse.getDescription();
            ToastUtil.show(getApplicationContext(),"发送失败: " + errorResponse.getDescription());
            // Released only after the description has been read for the toast.
            errorResponse.release();
        }
        @Override
        public <T> void onMessage(String message, T data) {
            Log.d(TAG, "onMessage: " + message);
            Log.d(TAG, "onMessage: 接受到文本消息" +  data);
            // Only payloads already parsed into MsgBean count, and null or "logout" content is
            // skipped; e.g. three chat messages and one logout leave unreadCount at 3.
            if(data instanceof MsgBean){
                MsgBean mesgBean = (MsgBean) data;
                if(mesgBean.getContent()!=null){
                    if(!mesgBean.getContent().equals("logout")){
                        unreadCount = unreadCount +1;
                        Log.d("BADGE-----------------", "接受消息    " +unreadCount);
                        // Both badge paths get the same running count: a numbered notification
                        // here, and a launcher content-provider call on the next line.
                        setNotificationBadge(unreadCount,getApplicationContext());
                        setHuaweiBadge(unreadCount,getApplicationContext());
                    }
                }
            }
        }
        @Override
        public void onPong(Framedata framedata) {
            super.onPong(framedata);
        }
    };

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375.0F);
        PushAgent.getInstance(this).onAppStart();
        // initView must run before initFragment because it creates the adapter that initFragment
        // fills.
        initView();
        initFragment();
        updateVersionNetWork();
        // getPermission writes this flag itself, so the automatic prompt happens only while the
        // flag is unset; later prompts come from the update dialogs.
        if(!MmkvHelper.getInstance().getMmkv().decodeBool("is_permission",false)){
            getPermission();
        }
        //长连接
        token = MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization",""));
        if(WebSocketHandler.getWebSocket(token) != null){
            WebSocketHandler.getWebSocket(token).addListener(socketListener);
        }
    }

    //华为角标
    private static boolean setHuaweiBadge(int badgeNum,Context context) {
        try {
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", "com.telrotro.hrproductyun.login.splash.SplashActivity");
            extra.putInt("badgenumber", badgeNum);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //所有类型角标(需要8.0才能用)
    public static boolean setNotificationBadge(int badgeNum, Context context) {
        MmkvHelper.getInstance().getMmkv().encode("BADGE",badgeNum);
        int number = MmkvHelper.getInstance().getMmkv().decodeInt("BADGE");
        Log.d("BADGE-----------------", "badge: " + number);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null == notificationManager) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "badge";
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on every call is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Intent notificationIntent = new Intent(context, MainActivity.class); //点击后跳转到哪个界面
        // Tapping the notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        Notification notification = new NotificationCompat.Builder(context,"badge")
                .setContentTitle("示例应用")
                .setContentText("您有" + number +"条未读消息")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.main_ic_launcher))
                .setSmallIcon(R.drawable.main_ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId("badge")
                .setNumber(number) //数字角标在右上角
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL) //角标模式
                .build();
        // Some device builds carry an extra notification object with a message count; where the
        // field or method is absent, the exception is printed and posting still goes ahead.
        try {
            //部分机型通过extraNotification展示角标
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, number);
        } catch (Exception e) {
            e.printStackTrace();
        }
          notificationManager.notify(0, notification);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 18 is the request code getPermission passes.
        switch (requestCode) {
            case 18:
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        // The break leaves only the for loop, so several denials show one dialog;
                        // e.g. results [0, -1, -1] give a single dialog.
                        PermissionsDialog();
                        break;
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }



    /**
     * Reuses the force-update dialog layout for a notice whose button handler does nothing.
     */
    private void PermissionsDialog(){
        DialogUtils.showForceUpdateDialog(this, "温馨提示", "您禁止了权限,此操作可能会造成某些功能异常，包含聊天，签署合同，开启相机等，您可以在：我的—设置—权限申请里手动申请权限！", v -> {
            return;
        });
    }


    /**
     * 初始化View
     */
    private void initView() {
        // Tabs go home, service, news, me; this order must match the fragment list in
        // initFragment, since both are indexed by position.
        mNavigationController = viewDataBinding.bottomView.material()
                .addItem(R.drawable.main_home_no, R.drawable.main_home_ok, "首页", ColorUtils.getColor(R.color.theme_orange))
                .addItem(R.drawable.main_sever_no, R.drawable.main_sever_ok, "服务", ColorUtils.getColor(R.color.theme_orange))
                .addItem(R.drawable.main_news_no, R.drawable.main_news_ok, "资讯", ColorUtils.getColor(R.color.theme_orange))
                .addItem(R.drawable.main_user_no, R.drawable.main_user_ok, "我的", ColorUtils.getColor(R.color.theme_orange))
                .setDefaultColor(ColorUtils.getColor(R.color.grey_66) )
                .enableAnimateLayoutChanges()
                .dontTintIcon()
                .build();
        // With this behavior flag, fragments learn visibility through setUserVisibleHint calls.
        adapter = new MainPageAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        // Keeps one page on each side of the current one alive.
        viewDataBinding.cvContentView.setOffscreenPageLimit(1);
        viewDataBinding.cvContentView.setAdapter(adapter);
        mNavigationController.setupWithViewPager(viewDataBinding.cvContentView);
    }

    /**
     * 初始化Fragmnet
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        //首页、服务、资讯、我的
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        severFragment = (Fragment) ARouter.getInstance().build("/sever/sever").navigation();
        Fragment newsFragment = (Fragment) ARouter.getInstance().build("/news/news").navigation();
        Fragment userFragment = (Fragment) ARouter.getInstance().build("/user/User").navigation();
        // The add order sets page positions 0 to 3 and must match the tab order built in initView.
        fragments.add(homeFragment);
        fragments.add(severFragment);
        fragments.add(newsFragment);
        fragments.add(userFragment);
        adapter.setData(fragments);

    }

    /**
     * 检查版本更新
     */
    private void updateVersionNetWork() {
        // Posts app id 1 and the installed version name, and the reply string goes to parseJson;
        // errors are ignored, so a failed check shows no dialog.
        disposable = EasyHttp.post("https://app.example/upgrade")
                .cacheKey(this.getClass().getSimpleName())
                .params("app_id", String.valueOf(1))
                .params("version_id", AppUtils.getVersionName(this))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }
                    @Override
                    public void onSuccess(String response) {
                        parseJson(response);

                    }
                });
    }

    /**
     * 解析json
     */
    private void parseJson(String json) {
        VSBean vsBean = GsonUtils.fromJson(json, VSBean.class);
        // Without data nothing happens; type 2 forces an update, type 1 offers one, and any other
        // type is ignored.
        if (vsBean.getData() != null)
            switch (vsBean.getData().getType()) {
                case 2:
                    forceUpdateDialog(vsBean.getData().getUpgrade_prompt(), vsBean.getData().getApk_url());
                    break;
                case 1:
                    updateDialog(vsBean.getData().getUpgrade_prompt(), vsBean.getData().getApk_url());
                    break;
                default:
                    break;
            }
    }

    /**
     * 强制升级
     */
    private void forceUpdateDialog(String content, String apkUrl) {
        // The server text holds literal backslash-n pairs, which become real line breaks; e.g.
        // "a\\nb" shows on two lines.
        String contentInfo = content.replace("\\n", "\n");
        // Requests permissions before the dialog, so they may already be granted when the button
        // is pressed.
        getPermission();
        DialogUtils.showForceUpdateDialog(this, "有新版本啦!", contentInfo, v -> {
            // Below API 23 there are no runtime permissions, so the download starts directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                downloadApk(apkUrl);
            } else {
                if (getPermission()) {
                    downloadApk(apkUrl);
                } else {
                    // Shown when getPermission reports a permission still missing.
                    ToastUtil.show(getApplicationContext(), "请手动打开访问存储apk权限");
                }
            }
        });
    }

    /**
     * 更新
     */
    public void updateDialog(String content, String apkUrl) {
        String contentInfo = content.replace("\\n", "\n");
        getPermission();
        DialogUtils.showUpdateDialog(this, "有新版本啦!", contentInfo, v -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                downloadApk(apkUrl);
            } else {
                if (getPermission()) {
                    downloadApk(apkUrl);
                } else {
                    ToastUtil.show(getApplicationContext(), "请手动打开访问存储apk权限");
                }
            }


        }, v -> {

        });
    }

    /***
     * 动态获取权限
     */
    private boolean getPermission() {
        // The flag is set before the check, so even a denied prompt counts as asked for onCreate's
        // test.
        MmkvHelper.getInstance().getMmkv().encode("is_permission",true);
        // Asks for storage read/write and camera under code 18, which onRequestPermissionsResult
        // handles.
        return PermissionUtils.checkPermissionFirst(this, 18, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    /**
     * 下载新版本
     */
    private void downloadApk(String apkUrl) {
        // A null or empty URL shows a toast instead of starting a download.
        if (!TextUtils.isEmpty(apkUrl)) {
            UpdateHelper.downloadNewVersion(this, apkUrl);
        } else {
            ToastUtil.show(this, "未获取到更新地址");
        }
    }


    /**
     * Time of the last back press; starting at 0 makes the first press always show the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms finish the activity; e.g. presses at t and t+1500 exit,
            // while t and t+2500 show the hint again and restart the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.show(getApplicationContext(), "再按一次后退键退出程序");
                exitTime = System.currentTimeMillis();

            } else {
                this.finish();

            }
            // Consumes every back key-down, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the token saved in onCreate, so the listener comes off the same socket it was added
        // to.
        if (WebSocketHandler.getWebSocket(token) != null) {
            WebSocketHandler.getWebSocket(token).removeListener(socketListener);
        }
    }
}
