/*
 * Runs a one-to-one chat screen. History pages come from the view model into a reverse-ordered
 * RecyclerView, while live messages travel over a WebSocket keyed by the MD5 of the stored
 * Authorization value. Text, picked images (uploaded to OSS first) and an optional product card
 * are each wrapped in a MsgBean, sent as JSON and echoed locally through appendMsgDisplay, which
 * also shows incoming messages from the peer. onCreate must fill sid, cid and the avatar from
 * params before initView builds the adapter and requests page 1. timeQ links batch loading and
 * single messages: it holds the reference send time that decides whether a message shows a
 * timestamp.
 */
package com.telrotro.message;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.base.AppManager;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.bean.ShopMesBean;
import com.telrotro.common.oss.OSSdirConfig;
import com.telrotro.common.oss.OssManager;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.DateTimeUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.EditInputUtil;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.common.utils.PermissionUtils;
import com.telrotro.message.bean.MessageDataBean;
import com.telrotro.message.bean.MsgBean;
import com.telrotro.message.databinding.ActivityMessageBinding;
import com.telrotro.message.emj.adapter.EmojiPagerAdapter;
import com.telrotro.message.emj.emoticon.AndroidEmoji;
import com.telrotro.message.mes.adapter.ProviderMessageAdapter;
import com.telrotro.message.mes.mes_data.IMessageView;
import com.telrotro.message.mes.mes_data.IMessageViewModel;
import com.telrotro.message.util.SoftKeyboardFixerForFullscreen;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.response.ErrorResponse;
import com.zhihu.matisse.Matisse;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.java_websocket.framing.Framedata;

public class MessageActivity extends MvvmBaseActivity<ActivityMessageBinding, IMessageViewModel> implements IMessageView {

    public String TAG = "MESSAGE-------------------------";
    /**
     * Filled from the "params" Intent extra by the generated injector. Its title, sid, cid, url,
     * id, isShopMes and product bean are all read during onCreate, so it must be present before
     * then.
     */
    Params params;

    private ProviderMessageAdapter adapter;
    private String token;

    /**
     * 对方 id
     */
    private int sid;
    /**
     * 商家 id
     */
    private int cid;
    /**
     * 头像 地址
     */
    private String liftAvatar;
    /**
     * Kept as a field so onDataLoaded can switch stackFromEnd per batch and appendMsgDisplay can
     * read the current layout flags.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Holds the subscription returned by the request in getLoginStatus.
     */
    private Disposable disposable;

    //创建提示消息
    private static NotificationManager notificationManager;

    /**
     * Request code handed to the image picker and matched again in onActivityResult to recognise
     * its result.
     */
    private int REQUEST_MES = 0X0F0;
    /**
     * 表情列表一页有多少个表情，读取资源 rc_extension_emoji_count_per_page，如果没有该设置那么默认是20
     */
    private int mEmojiCountPerPage;

    /**
     * 当前页
     */
    private int mPreIndex = 0;
    private final int INITIAL_INDEX = 0;

    /**
     * Tracks whether the emoji panel is open; each tap on the emoji button flips it and shows or
     * hides llEmj to match.
     */
    private boolean isEmj = false;
    private String content_type = "1";


    /**
     * Current history page, starting at 1. It is incremented before each pull-down load and
     * decremented again in onLoadMoreFailure, so a failed page is requested again.
     */
    public int page = 1;

    /**
     * Starts from params.isShopMes in setShopMes and is cleared when the user closes the product
     * card.
     */
    public boolean isShopMes = true;

    /**
     * 点击时间
     */
    private static long lastClickTime;
    /**
     * 双击事件的时间间隔（ms）
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    // ------------------WebSocket---------------------
    public static final String DELETE = "delete";
    /**
     * Logged-in user's id from MMKV "user_id". setMesType compares each sender against it to
     * choose right-hand (own) or left-hand layouts. uid reads the same key in initTitle and is the
     * sender id put on outgoing messages.
     */
    private int userId;
    private String userName;
    private int uid;
    private String userAvatar;
    /**
     * 商品 id
     * */
    private int shop_id;

    /**
     * Reference send time for timestamps. It is set to the last item of each loaded batch in
     * setMesTime, and to each message added through appendMsgDisplay after setMesTimeSingle has
     * compared against it.
     */
    private String timeQ;
    /**
     * Count of peer messages received while this screen is open; reset to 0 in onCreate and
     * onResume.
     */
    private int notificationNum = 0;

    @Override
    protected IMessageViewModel getViewModel() {
        // The view model is scoped to this activity, so it is shared across calls within the
        // activity's lifetime.
        return ViewModelProviders.of(this).get(IMessageViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onRetryBtnClick() {
        // Retries loading with the current page and the same peer and company ids.
        viewModel.init(page, sid, cid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this,375f);
        //以登录凭证的 MD5 作为 WebSocket 标识
        token = MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization"));

        //适配全面屏软键盘
        SoftKeyboardFixerForFullscreen.assistActivity(this);

        // The listener is added to the socket stored under token, the MD5 of the saved
        // Authorization value, so token must be computed first. Each send and onDestroy look up
        // the socket again with this same key.
        WebSocketHandler.getWebSocket(token).addListener(socketListener);
        WebSocketHandler.getWebSocket(token);
        userId = MmkvHelper.getInstance().getMmkv().decodeInt("user_id");
        // Joins the AES-decrypted stored phone value with the stored user name (empty if that key
        // is missing). The result is sent as send_name on outgoing messages.
        userName = AES.AES128Decrypt(MmkvHelper.getInstance().getMmkv().decodeString("user_tel")) + MmkvHelper.getInstance().getMmkv().decodeString("user_name","");
        userAvatar = MmkvHelper.getInstance().getMmkv().decodeString("user_avatar");

        getPermission();

        // initTitle must run before initView: the adapter is built with liftAvatar, and the first
        // viewModel.init call needs sid and cid.
        initTitle();
        initView();
        setShopMes();
        // Opening the chat clears both the stored badge count and the launcher badge. onMessage
        // increments both again for each incoming peer message.
        MmkvHelper.getInstance().getMmkv().encode("BADGE",0);
        notificationNum = 0;
        ShortcutBadger.removeCount(this);
        EditInputUtil.setEditInput(viewDataBinding.edContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen clears the launcher badge again, though the stored BADGE value
        // is left as it is.
        notificationNum = 0;
        ShortcutBadger.removeCount(this);
    }


    private void setShopMes() {
        // The card is wired up only when isShopMes is set and a bean is present. The bean is cast
        // to ShopMesBean, so callers must put that type there.
        isShopMes = params.isShopMes;
        if (isShopMes) {
            viewDataBinding.llShopMes.setVisibility(View.VISIBLE);
            if (params.getBean() != null) {
                ShopMesBean bean = (ShopMesBean) params.getBean();
                shop_id = bean.getId();
                viewDataBinding.tvShopName.setText(bean.getName());
                viewDataBinding.tvShopPic.setText("¥" + bean.getPrice());

                Glide.with(this).load(bean.getImg())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                        .into(viewDataBinding.ivShopImg);

                // Closing the card only hides it for this visit. Sending the card through
                // tvShopSend also hides it, inside sendShopMes.
                viewDataBinding.ivShopChose.setOnClickListener(view -> {
                    isShopMes = false;
                    viewDataBinding.llShopMes.setVisibility(View.GONE);
                });

                viewDataBinding.tvShopSend.setOnClickListener(v-> {
                    sendShopMes(bean);
                });
            }
        }
    }

    /**
     * 标题初始化
     */
    private void initTitle() {
        // Copies the peer id, peer avatar and company id out of params into fields that later
        // requests and outgoing messages use.
        viewDataBinding.title.setTitle(params.title);
        sid = params.sid;
        liftAvatar = params.url;
        cid = params.cid;
        uid = MmkvHelper.getInstance().getMmkv().decodeInt("user_id");
    }

    private void initView() {
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        // With reverse layout, adapter position 0 is drawn at the bottom. New messages inserted at
        // index 0 therefore appear as the latest line, and scrollToPosition(0) brings them into
        // view.
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, true);
        viewDataBinding.rvDiscoverView.setLayoutManager(layoutManager);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setEnableLastTime(false);
        viewDataBinding.refreshLayout.setRefreshHeader(classicsHeader);
        // Pulling down loads older history: page advances before the request, and
        // onLoadMoreFailure steps it back.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 获取数据
            page ++;
            viewModel.loadMore(page, sid, cid);
        });
        // 创建适配器
        this.adapter = new ProviderMessageAdapter(liftAvatar, params.id, this);

        viewDataBinding.rvDiscoverView.setAdapter(adapter);

        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state stays on refreshLayout until onDataLoaded calls showContent.
        showLoading();
        viewModel.init(page, sid, cid);
        initViewPager();
        initClick();
    }

    /**
     * 点击事件设置
     */
    private void initClick() {
        // Opens the company's shop page with cid as the id. A fresh local Params is used, so the
        // activity's own params field stays unchanged.
        viewDataBinding.title.setOnViewRight1Click(() -> {
            Params params = new Params();
            params.path = "/sever/service_shop";
            params.id = cid;
            ArouterUtils.goParamsAc(params);
        });

        viewDataBinding.tvSend.setOnClickListener(v->{
            sendMessage();
        });
        viewDataBinding.ivImg.setOnClickListener(v -> {
            DialogUtils.showImgMatisse(this, REQUEST_MES);
        });
        viewDataBinding.ivEmj.setOnClickListener(v -> {
            // Hides the keyboard before the emoji panel is toggled, so the panel does not open
            // underneath the keyboard.
            hideInputWindow(this);
            isEmj = !isEmj;
            viewDataBinding.llEmj.setVisibility(isEmj ? View.VISIBLE:View.GONE);
        });

        // Touching the input box closes the emoji panel and scrolls to position 0, the newest
        // message. Returning false lets the EditText still receive the touch and take focus.
        viewDataBinding.edContent.setOnTouchListener((v, event) -> {
            viewDataBinding.llEmj.setVisibility(View.GONE);
            viewDataBinding.rvDiscoverView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
            return false;
        });
    }

    /**
     * Does nothing when the activity is null or its decor view has no window token yet, because
     * hideSoftInputFromWindow needs a token.
     */
    public void hideInputWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        View localView = activity.getWindow().peekDecorView();
        if (localView != null && localView.getWindowToken() != null) {
            ((InputMethodManager) activity.getSystemService( Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * 获取权限：
     * 申请 读写权限 相机权限
     */
    private boolean getPermission() {

        // Checks storage-write, storage-read and camera permissions together, under request code
        // 18, through PermissionUtils.
        return PermissionUtils.checkPermissionFirst(
                this,
                18,
                //三个权限都需要检查
                new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                }
        );
    }



    /**
     * Every branch ends the refresh as successful. Batches under 10 items set stackFromEnd true,
     * and larger batches set it false; reverseLayout stays true in both cases. A refresh replaces
     * the adapter data, while load-more appends the batch after the existing items.
     */
    @Override
    public void onDataLoaded(ArrayList<BaseCustomViewModel> dataList, boolean isRefresh) {
        Log.d(TAG, "onDataLoaded: ");
        showContent();
        if (dataList!=null && dataList.size()>0){
            // setMesTime also moves timeQ to the last item's send time before the adapter receives
            // the list.
            ArrayList<BaseCustomViewModel> mesList = setMesTime(dataList);
            viewDataBinding.refreshLayout.finishRefresh(true);
            Log.d(TAG, "onDataLoaded: 000000000000000000000000000");
            // Example: a page of 7 messages sets stackFromEnd true, while a full page of 10 sets
            // it false.
            if (dataList.size() < 10){
                layoutManager.setStackFromEnd(true);
                layoutManager.setReverseLayout(true);

                //刷新情况还是使用新数据，加载时使用追加数据
                if (isRefresh){
                    adapter.setNewData(mesList);
                } else {
                    adapter.addData(mesList);
                }
            } else {
                layoutManager.setStackFromEnd(false);
                layoutManager.setReverseLayout(true);
                //刷新情况还是使用新数据，加载时使用追加数据
                if (isRefresh){
                    adapter.setNewData(mesList);
                } else {
                    adapter.addData(mesList);
                }
            }
        } else {
            // A null or empty batch still reports success and leaves the adapter data unchanged.
            viewDataBinding.refreshLayout.finishRefresh(true);
            layoutManager.setStackFromEnd(true);
            layoutManager.setReverseLayout(true);
        }
    }

    @Override
    public void onLoadMoreFailure(String msg) {
        // The failed page is asked for again at the next pull.
        page--;
        viewDataBinding.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // An empty page ends the refresh as success without stepping page back, so the next pull
        // asks for the page after it.
        viewDataBinding.refreshLayout.finishRefresh(true);
    }





    /**
     * 设置消息时间
     * */
    private ArrayList<BaseCustomViewModel> setMesTime(ArrayList<BaseCustomViewModel> dataList) {
        // Expects a non-empty list of MessageDataBean items; timeQ takes the send time of the last
        // item.
        MessageDataBean bean = (MessageDataBean) dataList.get(dataList.size() - 1);
        timeQ = bean.getSend_time();
        ArrayList mesBeans = new ArrayList<>();
        try{
            // For each neighbouring pair (j, j+1), item j gets timeType 1 when its send time is at
            // least 60 s later than the next item's, and 0 otherwise. The outer loop repeats this
            // over shrinking ranges, and the last item is never given a value here. Example:
            // 10:05:00 against 10:03:30 is 90000 ms, which is at least 60000, giving 1; 10:04:00
            // against 10:03:30 is 30000 ms, giving 0.
            for (int i = 0; i<dataList.size(); i++) {
                for (int j = 0; j < dataList.size() - i - 1; j++) {
                    MessageDataBean mesBean = (MessageDataBean) dataList.get(j);
                    MessageDataBean mesBeanNext = (MessageDataBean) dataList.get(j + 1);
                    long interval = DateTimeUtils.parseMillis(mesBean.getSend_time(), DateTimeUtils.FORMAT_LONG_CN_EN) - DateTimeUtils.parseMillis(mesBeanNext.getSend_time(), DateTimeUtils.FORMAT_LONG_CN_EN);
                    if (interval >= 60 * 1000) {
                        mesBean.setTimeType(1);
                    } else {
                        mesBean.setTimeType(0);
                    }
                }
                // Items are copied in their original order. If a send time fails to parse, the
                // loop stops and only the items copied so far are returned.
                mesBeans.add(dataList.get(i));
            }
        } catch (ParseException e){
            e.printStackTrace();
        }
        return mesBeans;
    }




//========================================WebSocket=======================================================================================================================================================================================================

    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        // Finds the running process whose pid matches this one. Returns null when the process list
        // is unavailable or no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {

            if (appProcess.pid == pid && appProcess.processName != null) {

                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Clears every MMKV key, including the Authorization value the socket token comes from. It
        // then finishes all activities and opens login through greenChannel, which skips ARouter
        // interceptors, passing "/main/main" as pathUrl.
        MmkvHelper.getInstance().getMmkv().clearAll();
        AppManager.getInstance().finishAllActivity();
        Params params = new Params();
        params.pathUrl = "/main/main";
        ARouter.getInstance().build("/maineApp/login").greenChannel().withSerializable("params", params).navigation();
    }

    /**
     * 判断距上次点击是否已超过时间间隔
     */
    public static boolean isClick() {
        // Shared static gate: returns true only if at least 1000 ms have passed since the previous
        // call, and every call, true or false, resets the timer. Example: calls at 5000, 5600 and
        // 6700 ms give true, false (600 ms gap) and true (1100 ms gap).
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        Log.d("-----------", "isFastClick(): " + flag);
        return flag;
    }

    private void getLoginStatus() {
        // Queries the login-status endpoint with the class's simple name as cache key. Errors are
        // shown as a toast, and a successful body is not used.
        disposable = EasyHttp.get("https://api.shop.example/v1/message/is_login")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.show(MessageActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    /**
     * Added in onCreate and removed in onDestroy. tvCl is shown while the socket has failed or
     * dropped, and hidden again once it connects.
     */
    private SocketListener socketListener = new SimpleListener() {
        @Override
        public void onConnected() {
            //连接成功
            Log.d(TAG, "onConnected: 连接成功");
            viewDataBinding.tvCl.setVisibility(View.GONE);
        }

        @Override
        public void onConnectFailed(Throwable e) {
            //连接失败
            Log.d(TAG, "onConnectFailed: 连接失败");
            viewDataBinding.tvCl.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDisconnect() {
            //断开连接
            Log.d(TAG, "onDisconnect: 连接断开");
            // Requests reconnection immediately on every disconnect, then shows tvCl until
            // onConnected hides it.
            WebSocketHandler.getWebSocket(token).reconnect();
            viewDataBinding.tvCl.setVisibility(View.VISIBLE);

        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            //发送数据失败
            Log.d(TAG, "数据发送失败: " + errorResponse);
            errorResponse.getDescription();
            // The description is read for the toast before release() hands the response back to
            // the socket library.
            ToastUtil.show(getApplicationContext(), "发送失败: " + errorResponse.getDescription());
            errorResponse.release();
        }

        @Override
        public <T> void onMessage(String message, T t) {
            Log.d(TAG, "onMessage: " + message);
            // 接收文本消息
            Log.d(TAG, "onMessage: 接受到文本消息" + t);
            // Only MsgBean payloads with non-null content are handled. The literal content
            // "logout" ends the session: the socket is removed from the handler and disconnected
            // before logout clears storage.
            if (t instanceof MsgBean) {
                MsgBean bean = (MsgBean) t;
                if (bean.getContent() != null) {
                    if (bean.getContent().equals("logout")) {
                        ToastUtil.show(getApplicationContext(),"您的账号登录失效或已经在另一台设备登录，请重新登录");

                        WebSocketHandler.removeWebSocket(token).disConnect();
                        logout();
                    } else {
                        // Other messages are shown only when the sender equals sid, the peer of
                        // this chat. Each one adds 1 to the stored BADGE value and applies it to
                        // the launcher icon, e.g. a stored 2 becomes 3.
                        if (sid == bean.getSend()) {
                            appendMsgDisplay(bean);
                            notificationNum = notificationNum + 1;
                            Log.d("BADGE-----------------","接受消息    " + notificationNum);
                            int badgeCount = MmkvHelper.getInstance().getMmkv().decodeInt("BADGE", 0);
                            MmkvHelper.getInstance().getMmkv().encode("BADGE",1 + badgeCount);
                            ShortcutBadger.applyCount(getApplicationContext(), 1 + badgeCount);
                        }
                    }
                }
            }
        }

        /**
         * pong消息由心跳机制发出
         */
        @Override
        public void onPong(Framedata framedata) {
            super.onPong(framedata);
            getLocalClassName();
            // Each pong logs whether the socket under token still reports itself connected.
            Log.d(TAG, "initWebSocket: 是否已连接    " + WebSocketHandler.getWebSocket(token).isConnect());
        }
    };

    private void appendMsgDisplay(MsgBean bean) {
        // Used both for incoming peer messages and for local echoes of sent ones; null beans and
        // empty content are dropped.
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getContent())) {
            return;
        }
        Log.d(TAG, "接收到消息: " + bean.toString());
        MessageDataBean mesBean = new MessageDataBean();
        mesBean.setContent(bean.getContent());
        // content_type and receiver go through Integer.parseInt, so both must be numeric strings.
        mesBean.setContent_type(Integer.parseInt(bean.getContent_type()));
        mesBean.setReceiver(Integer.parseInt(bean.getReceiver()));
        mesBean.setReceiver_type(bean.getReceiver_type());
        mesBean.setSend(bean.getSend());
        mesBean.setSend_type(bean.getSend_type());
        mesBean.setSend_time(bean.getSend_time());
        // setMesType picks right-hand types when the sender is userId, and left-hand types
        // otherwise.
        setMesType(mesBean, bean);

        boolean reverseLayout = layoutManager.getReverseLayout();
        boolean stackFromEnd = layoutManager.getStackFromEnd();

        Log.d(TAG, "接收到消息: layoutManager.getReverseLayout = " + reverseLayout);
        Log.d(TAG, "接收到消息: layoutManager.getStackFromEnd = " + stackFromEnd);

        // 在第一行插入一条数据，显示新的消息（空记录时先收起空页面）
        showContent();
        // Inserts at index 0, which reverse layout draws at the bottom. timeQ is overwritten only
        // after setMesTimeSingle has compared the message against the previous value.
        adapter.addData(0,setMesTimeSingle(mesBean));
        viewDataBinding.rvDiscoverView.smoothScrollToPosition(0);
        //给 timeQ 赋值
        timeQ = mesBean.getSend_time();
        Log.d(TAG, "timeQ: " + timeQ);
    }

    private MessageDataBean setMesTimeSingle(MessageDataBean mesBean) {
        Log.d(TAG, "timeQ: " + timeQ);
        Log.d(TAG, "Send_time: " + mesBean.getSend_time());
        try{
            // With no reference time, the message always shows a timestamp. Example: timeQ
            // 10:00:00 and send time 10:01:30 give 90000 ms, above 60000, so 1; 10:01:00 gives
            // exactly 60000, which is not above it, so 0. This strict test differs from the
            // at-least test in setMesTime.
            if (TextUtils.isEmpty(timeQ)) {
                mesBean.setTimeType(1);
            } else {
                long timeBefore = DateTimeUtils.parseMillis(timeQ, DateTimeUtils.FORMAT_LONG_CN_EN);
                long interval = DateTimeUtils.parseMillis(mesBean.getSend_time(), DateTimeUtils.FORMAT_LONG_CN_EN) - timeBefore;
                if (interval > 60 * 1000) {
                    mesBean.setTimeType(1);
                } else {
                    mesBean.setTimeType(0);
                }
            }
        } catch (ParseException e){
            e.printStackTrace();
        }
        return mesBean;
    }

    private void setMesType(MessageDataBean mesBean, MsgBean bean) {
        // Without a content_type, mesType stays unset and the bean keeps its default.
        if (bean.getContent_type() == null) {
            return;
        }
        if (bean.getSend() == userId) {
            mesBean.setMesType(getRightMesType(Integer.parseInt(bean.getContent_type())));
        } else {
            mesBean.setMesType(getLiftMesType(Integer.parseInt(bean.getContent_type())));
        }
    }

    /**
     *  发送商品信息
     * */
    private void sendShopMes(ShopMesBean shopBean) {
        WebSocketHandler.getWebSocket(token).isConnect();
        Log.d(TAG, "WebSocket 是否已连接： " +  WebSocketHandler.getWebSocket(token).isConnect());
        Log.d(TAG, "WebSocket 是否已连接： " + WebSocketHandler.getWebSocket(token).getSetting().getConnectUrl());
        Log.d(TAG, "user_id: " + MmkvHelper.getInstance().getMmkv().decodeInt("user_id"));

        // The whole product bean is serialised to JSON and carried as the message content, with
        // content_type "6".
        String shopJson = GsonUtils.toJson(shopBean);

        String time = DateTimeUtils.getTimeString();
        Log.d(TAG, "sendMessage: " + time);
        MsgBean bean = new MsgBean();
        bean.setContent(shopJson);
        bean.setContent_type("6");
        bean.setEvent("content");
        bean.setReceiver(String.valueOf(sid));
        bean.setReceiver_name(params.title);
        bean.setReceiver_avatar(params.url);
        bean.setReceiver_type(0);
        bean.setSend(uid);
        bean.setSend_name(userName);
        bean.setSend_avatar(userAvatar);
        bean.setSend_type(1);
        bean.setSend_time(time);
        // Each message carries the MD5 of the stored Authorization value as its token, the same
        // value used as the socket key.
        bean.setToken(MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization")));
        bean.setCompany_id(cid);
        String json = GsonUtils.toJson(bean);

        // The local echo is appended right after send, whatever send reports, and the product card
        // is then hidden.
        WebSocketHandler.getWebSocket(token).send(json);
        appendMsgDisplay(bean);
        viewDataBinding.edContent.setText("");
        viewDataBinding.llShopMes.setVisibility(View.GONE);
    }

    private void sendMessage() {
        Log.d(TAG, "WebSocket 是否已连接： " +  WebSocketHandler.getWebSocket(token).isConnect());
        Log.d(TAG, "WebSocket 连接URL： " + WebSocketHandler.getWebSocket(token).getSetting().getConnectUrl());
        Log.d(TAG, "user_id: " + MmkvHelper.getInstance().getMmkv().decodeInt("user_id"));
        String content = viewDataBinding.edContent.getText().toString();
        // Empty input shows a toast and sends nothing. Otherwise the text goes out with
        // content_type "1", receiver sid and sender uid, and is then echoed locally before the box
        // is cleared.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getApplicationContext(), "输入不能为空");
            return;
        }
        WebSocketHandler.getWebSocket(token).isConnect();
        String time = DateTimeUtils.getTimeString();
        Log.d(TAG, "sendMessage: " + time);
        MsgBean bean = new MsgBean();
        bean.setContent(content);
        bean.setContent_type("1");
        bean.setEvent("content");
        bean.setReceiver(String.valueOf(sid));
        bean.setReceiver_name(params.title);
        bean.setReceiver_avatar(params.url);
        bean.setReceiver_type(0);
        bean.setSend(uid);
        bean.setSend_name(userName);
        bean.setSend_avatar(userAvatar);
        bean.setSend_type(1);
        bean.setSend_time(time);
        bean.setToken(MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization")));
        bean.setCompany_id(cid);
        String json = GsonUtils.toJson(bean);
        WebSocketHandler.getWebSocket(token).send(json);
        appendMsgDisplay(bean);
        viewDataBinding.edContent.setText("");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only an ACTION_DOWN above llEdit's top edge can hide the keyboard. When hideInputMethod
        // returns true, the touch is consumed, so that tap only closes the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = viewDataBinding.llEdit;
            if (isShouldHideInput(v, ev)) {
                if(hideInputMethod(this, v)) {
                    return true; //隐藏键盘时，拦截掉事件
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public Boolean hideInputMethod(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The boolean from hideSoftInputFromWindow is what decides whether dispatchTouchEvent
            // consumes the touch.
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    public  boolean isShouldHideInput(View v, MotionEvent event) {
        //只有点在输入栏上方时才隐藏键盘，输入栏内的点击照常传递
        int[] location = new int[2];
        v.getLocationInWindow(location);
        // location[1] is llEdit's top in the window. Example: with the top at 1500 px, a tap at
        // y=900 hides the keyboard, while a tap at y=1600 inside the bar passes through.
        return  event.getY() < location[1];
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上传图片形式
        if (requestCode == REQUEST_MES && resultCode == RESULT_OK) {
            // Only the first picked path is used. It is uploaded to the OSS image directory and
            // then sent as an image message.
            List<String> list = Matisse.obtainPathResult(data);
            File file = new File(list.get(0));
            uploadImage(file.getPath(), OSSdirConfig.getImgDir());
        }
    }

    private void uploadImage(String filePath, String dir) {
        DialogUtils.showLoadingDialog(this);
        // Position 0 is passed because one file is uploaded. On success the dialog closes and the
        // returned URL is sent; on failure only the dialog closes and nothing is sent.
        OssManager.getInstance().upload(this, 0, filePath, dir, new OssManager.OnUploadListener() {
            @Override
            public void onSuccess(int position, String uploadPath, String imageUrl) {
                Log.d(TAG, "上传图片到OSS服务器-成功" + "position = " + position + " imageUrl = " + imageUrl + "\n uploadPath = " + uploadPath);
                DialogUtils.dismissLoadingDialog();
                sendImgMes(imageUrl);
            }

            @Override
            public void onFailure(int position) {
                Log.d(TAG, "上传图片到OSS服务器-成功" + "position = " + position);
                DialogUtils.dismissLoadingDialog();
            }

            @Override
            public void onProgress(int position, long currSize, long totalSize) {
            }
        });
    }

    /**
     * Image messages carry the uploaded URL as content with content_type "4", which
     * getRightMesType maps to right_img for the local echo.
     */
    private void sendImgMes(String imageUrl) {
        WebSocketHandler.getWebSocket(token).isConnect();
        String time = DateTimeUtils.getTimeString();
        MsgBean bean = new MsgBean();
        bean.setContent(imageUrl);
        bean.setContent_type("4");
        bean.setEvent("content");
        bean.setReceiver(String.valueOf(sid));
        bean.setReceiver_name(params.title);
        bean.setReceiver_avatar(params.url);
        bean.setReceiver_type(0);
        bean.setSend(uid);
        bean.setSend_name(userName);
        bean.setSend_avatar(userAvatar);
        bean.setSend_type(1);
        bean.setSend_time(time);
        bean.setToken(MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization")));
        bean.setCompany_id(cid);
        String json = GsonUtils.toJson(bean);

        WebSocketHandler.getWebSocket(token).send(json);
        appendMsgDisplay(bean);
    }
// ====================================表情发送----=========================================================================================================================================================================================================================================================================================================================================================================================================================

    private void initViewPager() {
        int emojiSize = AndroidEmoji.getEmojiSize();

        try {
            // If the integer resource is missing, getIdentifier gives 0 and getInteger throws, so
            // 20 emoji per page are used.
            mEmojiCountPerPage = getResources().getInteger(getResources().getIdentifier("rc_extension_emoji_count_per_page", "integer", getPackageName()));
        } catch (Exception e) {
            mEmojiCountPerPage = 20;
        }
        // Ceiling division: for example, 45 emoji at 20 per page gives 2 full pages plus 1 partial
        // page, so 3.
        int pageCount = emojiSize / mEmojiCountPerPage + (emojiSize % mEmojiCountPerPage != 0 ? 1 : 0);

        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(this, mEmojiCountPerPage, mPreIndex, pageCount);
        viewDataBinding.rcViewPager.setAdapter(emojiPagerAdapter);
        viewDataBinding.rcViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Un-highlights the previous dot and highlights the new one; mPreIndex is updated
                // afterwards so the next change knows which dot to reset.
                onIndicatorChanged(mPreIndex, position);
                mPreIndex = position;
            }
        });

       emojiPagerAdapter.setOnEmjClickListener(new EmojiPagerAdapter.OnEmjClickListener() {
           @Override
           public void onEmjClick(String emjStr) {
               // Appends the emoji to the end of the current text and moves the cursor to the end.
               viewDataBinding.edContent.setText(viewDataBinding.edContent.getText() + emjStr);
               viewDataBinding.edContent.setSelection(viewDataBinding.edContent.getText().length());
           }

           @Override
           public void onDelEmjClick(String emjStr) {
               Log.d(TAG, "onDelEmjClick: emjStr== " + emjStr);
               String content = viewDataBinding.edContent.getText().toString();

               //判断字符串
               if (TextUtils.isEmpty(emjStr)) {
                   //没有 Emoji 表情时，保持原内容
                   viewDataBinding.edContent.setText("" + viewDataBinding.edContent.getText());
                   // When emjStr is empty, the text is set to its own current content and nothing
                   // is removed.
                   return;
               }
               if (TextUtils.isEmpty(content)) {
                   //如果没有文字，在删除表情，判断 content为空，设置为空
                   viewDataBinding.edContent.setText("");
               } else {
                   //取当前字符串长度-2，删除一个Emoji  表情
                   String substring = content.substring(0, Math.max(0, content.length() - 2));
                   viewDataBinding.edContent.setText(substring);
                   viewDataBinding.edContent.setSelection(viewDataBinding.edContent.getText().length());
               }
           }
       });

        viewDataBinding.rcViewPager.setOffscreenPageLimit(1);
        // The dots must exist before onIndicatorChanged runs, since it returns early when
        // rcIndicator has no children. Passing -1 as the previous index only highlights page 0.
        initIndicator(pageCount, viewDataBinding.rcIndicator);
        viewDataBinding.rcViewPager.setCurrentItem(0);
        onIndicatorChanged(-1, 0);
    }

    private void initIndicator(int pageSize, LinearLayout indicatorLayout) {
        // Adds one dot per page, each starting in the unhighlighted drawable.
        for (int i = 0; i < pageSize; i++) {
            ImageView imageView = (ImageView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.rc_ext_indicator, null);
            imageView.setImageResource(R.drawable.rc_ext_indicator);
            indicatorLayout.addView(imageView);
        }

    }

    private void onIndicatorChanged(int preIndex, int curIndex) {
        int indicatorChildCount = viewDataBinding.rcIndicator.getChildCount();
        // Returns when there are no dots or either index is past the last dot. A negative index
        // just skips its half of the update.
        if (indicatorChildCount <= 0 || preIndex >= indicatorChildCount || curIndex >= indicatorChildCount) {
            return;
        }

        if (preIndex >= 0) {
            ImageView previousIndicator = (ImageView) viewDataBinding.rcIndicator.getChildAt(preIndex);
            previousIndicator.setImageResource(R.drawable.rc_ext_indicator);
        }

        if (curIndex >= 0) {
            ImageView currentIndicator = (ImageView) viewDataBinding.rcIndicator.getChildAt(curIndex);
            currentIndicator.setImageResource(R.drawable.rc_ext_indicator_hover);
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener so socket events no longer reach this screen, resets "mes_time" to
        // 0, and cancels notification 0 when a manager is set. The socket itself is not
        // disconnected here.
        if (WebSocketHandler.getWebSocket(token)!=null){
            WebSocketHandler.getWebSocket(token).removeListener(socketListener);
            //清除时间戳
            MmkvHelper.getInstance().getMmkv().encode("mes_time",0);
            if (notificationManager!=null) {
                notificationManager.cancel(0);
            }
        }
    }

    /**
     * 获取消息盒子内 对方的消息
     */
    private String getLiftMesType(int content_type) {
        // Maps received content types: 1 gives lift, 2 gives lift_emj and 4 gives lift_img. Code 3
        // and any other code, including 6, give null.
        String type = null;
        //1-文字 2-表情 3-语音 4-图片
        switch (content_type){
            case 1:
                type = "lift";
                break;
            case 2:
                type = "lift_emj";
                break;
            case 3:
                break;
            case 4:
                type = "lift_img";
                break;
        }
        return type;
    }

    /**
     * 获取消息盒子内，自己发的消息
     */
    private String getRightMesType(int content_type) {
        // Maps own content types: 1 gives right, 2 gives right_emj, 4 gives right_img and 6 gives
        // shop_mes. Codes 3, 5 and any unlisted code give null.
        String type = null;
        //1-文字 2-表情 3-语音 4-图片 6-商品
        switch (content_type){
            case 1:
                type = "right";
                break;
            case 2:
                type = "right_emj";
                break;
            case 3:
                break;
            case 4:
                type = "right_img";
                break;
            case 5:

                break;
            case 6:
                type = "shop_mes";
                break;
        }
        return type;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
