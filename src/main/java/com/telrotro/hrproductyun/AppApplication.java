/*
 * Application entry that sets up process-wide services at launch. It exposes itself as a static
 * instance, adds a common response interceptor to EasyHttp, and initialises the DouYin, push and
 * module SDKs. For a logged-in user in the main process, it also starts the X5 web kernel and a
 * websocket connection. Text is kept at a font scale of 1 by resetting the resources configuration
 * whenever the system scale differs.
 */
package com.telrotro.hrproductyun;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.telrotro.base.base.BaseApplication;
import com.telrotro.common.config.ModuleLifecycleConfig;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.hrproductyun.helper.PushHelper;
import com.telrotro.main.helper.MyPreferences;
import com.telrotro.message.mes.AppResponseDispatcher;
import com.telrotro.hrproductyun.interceptor.ResponseInterceptor;
import com.telrotro.network.AppServer;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.storage.MmkvHelper;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.WebSocketSetting;

import io.reactivex.disposables.Disposable;

public class AppApplication extends BaseApplication {
    /**
     * Set at the start of onCreate, so getInstance returns null before that.
     */
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    private Disposable disposable;

    private int notificationTag;

    /**
     * 抖音的 clientKEY
     */
    private String clientkey = "YOUR_DOUYIN_CLIENT_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EasyHttp.addCommonInterceptor(new ResponseInterceptor());
        setsDebug(false); // 关闭DEBUG模式
        //true表示要打印logcat日志
        UMConfigure.setLogEnabled(true);
        /*
            初始化抖音SDK
         */

        DouYinOpenApiFactory.init(new DouYinOpenConfig(clientkey));

        /*
         *  预初始化推送
         */
        PushHelper.preInit(this);

        initPushSDK();

        /**
         * 前置模块初始化
         */
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);

        MmkvHelper mmkvHelper = MmkvHelper.getInstance();
        // If the stored login flag is false at launch, neither the web kernel nor the websocket
        // starts here, and initWebSocket stays public for a later call.
        boolean isLogin = mmkvHelper.getMmkv().decodeBool("is_login");
        if (isLogin) {
            // Secondary processes have names that differ from the package name, so they skip this
            // block.
            String processName = getCurrentProcessName(this);
            //仅在主进程中初始化
            if (processName.equals(getPackageName())) {
                initTbs();
                initWebSocket(this);

            }
        }
    }

    private void initPushSDK() {
        // Full push initialisation waits until the privacy agreement has been accepted, and it
        // runs on a separate thread so it does not block onCreate.
        if (MyPreferences.getInstance(this).hasAgreePrivacyAgreement()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }
    }

    /**
     * 禁止app字体大小跟随系统字体大小调节
     *
     * @param configuration
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration.fontScale != 1)//非默认值
        {
            // Calling getResources here applies the font-scale reset before the superclass sees
            // the new configuration.
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // With a system scale of 1.3, for example, the configuration is replaced with one where
        // setToDefaults has reset every field, not only fontScale, to its default.
        if (resources.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    private void initTbs() {
        //允许移动网络下载内核
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback myCallback = new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean x5Loaded) {
                //初始化完成回调 x5Loaded为true表示内核加载成功，否则失败，使用系统内核
                Log.d("XXXXXX5555555", "onViewInitFinished: " + x5Loaded);
                MmkvHelper mmkvHelper = MmkvHelper.getInstance();
                // Stores under is_tbs whether the X5 kernel loaded, and reading it back right
                // after only feeds the log line.
                mmkvHelper.getMmkv().encode("is_tbs", x5Loaded);
                boolean is_tbs = MmkvHelper.getInstance().getMmkv().decodeBool("is_tbs", false);
                Log.d("XXXXXX5555555", "onViewInitFinished: isTBS =   " + is_tbs);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), myCallback);
    }

    public void initWebSocket(Application application) {
        Log.d("XXXXXXXXXXXXXXXXXXXXX", "initWebSocket: 开始链接");
        // MMKV returns 0 when user_id was never stored, and that 0 then goes into the uid
        // parameter.
        int userId = MmkvHelper.getInstance().getMmkv().decodeInt("user_id");
        // This digest is both the URL token and the WebSocketHandler key, so getWebSocket(tokenDigest)
        // finds this same connection.
        String tokenDigest = MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization"));
        // The query carries the uid, the token digest and fixed source and platform values, and
        // AppServer.resolve is applied to it before it becomes the connect address.
        String url = "wss://api.service.example/wss?source=app&uid=" + userId + "&token=" + tokenDigest + "&phone=android";
        WebSocketSetting setting = new WebSocketSetting();
        //连接地址，必填
        setting.setConnectUrl(AppServer.resolve(url));

        setting.setConnectTimeout(15 * 1000); //设置连接超时时间
        setting.setConnectionLostTimeout(30);  //设置心跳间隔时间
        setting.setReconnectFrequency(1);  //设置连接失败重试间隔时间
        setting.setResponseProcessDispatcher(new AppResponseDispatcher());  //设置接收消息统一分发器
        setting.setProcessDataOnBackground(true);  //设置客户端处于后台的时候是否还处理消息
        setting.setReconnectWithNetworkChanged(true);  //网络状态发生变化后是否重连
        WebSocketManager manager = WebSocketHandler.initGeneralWebSocket(tokenDigest, setting);
        manager.start(); //进行连接
        Log.d("XXXXXXXXXXXXXXXXXXXXX", "initWebSocket: 启动连接 +   manager.start()");
        Log.d("XXXXXXXXXXXXXXXXXXXXX", "initWebSocket: TOKEN =  " + WebSocketHandler.getWebSocket(tokenDigest).isConnect());
        //注册网络状态监听的广播
        WebSocketHandler.registerNetworkChangedReceiver(application);


    }


}
