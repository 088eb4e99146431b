/*
 * Shows one order's details. On creation it fetches the order JSON for params.id, stores it in
 * deatilBean, and fills the views through parseGrJson when the order type is 1, or through
 * parseQyJson otherwise. For type-1 orders setGrStatus picks an unpaid, paid or expired layout,
 * and an unpaid order gets a countdown over a 24-hour pay window measured from its creation time.
 * The pay button opens a dialog whose choice posts to the pay endpoint and hands the reply to
 * PayUtils, and this activity, registered as a PayResultListener, answers a success with a pay
 * query that reloads the whole detail. Click handlers read deatilBean, so they rely on a load
 * having succeeded, and onDestroy unregisters the listener, cancels the timer and cancels the last
 * request.
 */
package com.telrotro.user.ui.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.bean.AliBean;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.common.utils.DateTimeUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.PayDialog;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.OrderDeatilBean;
import com.telrotro.user.bean.SignContractBean;
import com.telrotro.user.databinding.ActivityOrderDeatilBinding;
import com.telrotro.user.pay.PayListenerUtils;
import com.telrotro.user.pay.PayResultListener;
import com.telrotro.user.pay.PayUtils;
import com.telrotro.user.pay.bean.WxBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;

public class OrderDeatilActivity extends MvvmBaseActivity<ActivityOrderDeatilBinding, IMvvmBaseViewModel> implements PayResultListener {

    /**
     * Filled from the "params" extra; only its id is read here, as the order id for the detail
     * request, both pay requests and the pay query.
     */
    @Autowired(name = "params")Params params;
    private String TAG = "OrderDeatilActivity------------------------";
    /**
     * Holds only the most recently started request, because each new request overwrites it, so
     * onDestroy can cancel just that last one.
     */
    private Disposable disposable;
    /**
     * Created by setCountdownTime for unpaid type-1 orders; a reload cancels it in setGrStatus,
     * and onDestroy cancels it too.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left to pay, set by setCountdownTime; if the time parse there throws, it keeps
     * its earlier value (0 before any successful parse).
     */
    long timeTag;
    /**
     * Latest parsed detail response; it stays null until initNetWork succeeds, yet every click
     * handler reads it.
     */
    private OrderDeatilBean deatilBean;
    /**
     * Service id from the last load, used by newCreatOrder to reopen the service detail page.
     */
    private  int service_id;
    /**
     * Service status from the last load; 0 means listed, per the note in goCreatOrder, and any
     * other value blocks opening or reordering the service.
     */
    private int serciceStatus=0;


    /**
     * Sent as the pay_type form value by AliPay and WxPay.
     */
    public static final String PAY_ALIPAY = "alipay";
    public static final String PAY_WECHAT = "wechat";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_deatil;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    /**
     * Returns no view model; this screen keeps its state in its own fields and fills views
     * directly through viewDataBinding.
     */
    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        setLoadSir(viewDataBinding.llLayOrderData);
        initNetWork();
        initView();

    }

    private void initView() {
        showLoading();
        // Registers this activity to receive pay results through its PayResultListener methods;
        // onDestroy removes the same registration.
        PayListenerUtils.getInstance(this).addListener(this);
        // Opens the message page for the company's customer contact, or shows a "no customer
        // service" toast when getCustomer() is null; tapping before the detail has loaded would
        // read a null deatilBean.
        viewDataBinding.title.setOnViewRight1Click(() -> {
            if (ChickUtils.isFastClick()){
                if (deatilBean.getData().getCompany().getCustomer()==null){
                    ToastUtil.show(getApplicationContext(),"暂无客服");
                    return;
                }
                // This local variable shadows the params field, so the order id held by the field
                // stays intact for later pay calls.
                Params params = new Params();
                params.path = "/message/message";
                params.url = deatilBean.getData().getCompany().getLogo();
                params.title = deatilBean.getData().getCompany().getName();
                params.sid = deatilBean.getData().getCompany().getCustomer().getCustomer_id();
                params.cid = deatilBean.getData().getCompany().getCustomer().getCompany_id();
                ArouterUtils.goParamsISLoginAc(this,params);
            }
        });
        viewDataBinding.includeTop.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goShop();
            }
        });
        viewDataBinding.includeTop.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goService();
            }
        });
    }

    /**
     * Opens the service detail page only while serciceStatus is 0; any other status shows a toast
     * saying the service has been taken down.
     */
    private void goService() {
        if (ChickUtils.isFastClick()){
            //判断服务是否已下架
            if (serciceStatus==0){
                Params params = new Params();
                params.id = deatilBean.getData().getService().getId();
                params.path = "/sever/service_detail";
                ArouterUtils.goParamsAc(params);
            }else {
                ToastUtil.show(getApplicationContext(),"服务已下架，给您带来的不便，请谅解！");
            }
        }
    }

    /**
     * Opens the company's shop page by company_id; unlike goService, it does not check
     * serciceStatus.
     */
    private void goShop() {
        if (ChickUtils.isFastClick()){
            Params shopParams = new Params();
            shopParams.path = "/sever/service_shop";
            shopParams.id = deatilBean.getData().getCompany_id();
            ArouterUtils.goParamsAc(shopParams);
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * Fetches the detail for params.id and rebuilds the whole screen from it. It runs at creation
     * and again after each pay query, so every view update below must be safe to repeat.
     */
    public void initNetWork() {
        disposable = EasyHttp.get("https://app.service.example/v1/my/orderdetail/"+params.id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        // A failed request switches to the failure view with the exception
                        // message; deatilBean keeps whatever an earlier load put there.
                        showFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.d(TAG, "onSuccess: json"+json);
                        // Everything after this parse assumes that getData(), getService() and
                        // getCompany() are non-null.
                        deatilBean = GsonUtils.fromLocalJson(json, OrderDeatilBean.class);
                        // Cached so that goService, goCreatOrder and newCreatOrder can act on the
                        // service without reparsing.
                        service_id = deatilBean.getData().getService().getId();
                        serciceStatus = deatilBean.getData().getService().getStatus();

                        viewDataBinding.includeOrderInfo.tvPaySpec.setText(deatilBean.getData().getService().getSpec().name);
                        // The spec-time label and its row are shown only when the service has a
                        // time object with a non-empty name; a null time and an empty name both
                        // hide them.
                        if (deatilBean.getData().getService().getTime()==null){
                            viewDataBinding.includeOrderInfo.tvPaySpecTime.setVisibility(View.GONE);
                            viewDataBinding.includeOrderInfo.llPaySpecTime.setVisibility(View.GONE);
                        }else {
                            if (TextUtils.isEmpty(deatilBean.getData().getService().getTime().getName())){
                                viewDataBinding.includeOrderInfo.tvPaySpecTime.setVisibility(View.GONE);
                                viewDataBinding.includeOrderInfo.llPaySpecTime.setVisibility(View.GONE);
                            }else {
                                viewDataBinding.includeOrderInfo.tvPaySpecTime.setVisibility(View.VISIBLE);
                                viewDataBinding.includeOrderInfo.llPaySpecTime.setVisibility(View.VISIBLE);
                                viewDataBinding.includeOrderInfo.tvPaySpecTime.setText(deatilBean.getData().getService().getTime().getName());
                            }
                        }


                        // Type 1 uses parseGrJson with the pay button bar and hides the contract
                        // and bank sections. Any other type shows those sections and uses
                        // parseQyJson, which then picks one of the two bank panels. llPayTime is
                        // hidden in both branches.
                        if (deatilBean.getData().getType()== 1){
                            parseGrJson();
                            viewDataBinding.llPayBut.setVisibility(View.VISIBLE);
                            viewDataBinding.layContractInfo.setVisibility(View.GONE);
                            viewDataBinding.layPayOne.setVisibility(View.GONE);
                            viewDataBinding.layPayTwo.setVisibility(View.GONE);
                            viewDataBinding.includeOrderInfo.llPayTime.setVisibility(View.GONE);
                        }else {
                            viewDataBinding.llPayBut.setVisibility(View.GONE);
                            viewDataBinding.layContractInfo.setVisibility(View.VISIBLE);
                            viewDataBinding.layPayOne.setVisibility(View.VISIBLE);
                            viewDataBinding.layPayTwo.setVisibility(View.VISIBLE);
                            viewDataBinding.includeOrderInfo.llPayTime.setVisibility(View.GONE);

                            parseQyJson();
                        }
                        // Leaves the loading state only after every view above has been filled.
                        showContent();
                    }
                });
    }

    /**
     * Fills the header and order-info rows for a type-1 order, applies its status layout through
     * setGrStatus, and formats the service-object list. The company logo gets 5-pixel rounded
     * corners here, whereas parseQyJson circle-crops it.
     */
    private void parseGrJson() {
        viewDataBinding.includeTop.tvCompanyName.setText(deatilBean.getData().getCompany().getName() + ">");
        //公司logo
        Glide.with(this)
                .load(deatilBean.getData().getCompany().getLogo())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(viewDataBinding.includeTop.ivCompanyImg);
        //服务图片
        Glide.with(this)
                .load(deatilBean.getData().getService().getPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(viewDataBinding.includeTop.ivFuwuImg);

        viewDataBinding.includeTop.tvFuwuName.setText(deatilBean.getData().getService().getName());
        viewDataBinding.includeTop.tvFuwuPic.setText("¥" + deatilBean.getData().getTotal_price());
        viewDataBinding.includeOrderInfo.tvOrderNumber.setText(deatilBean.getData().getOrder_no());
        viewDataBinding.includeOrderInfo.tvOrderNum.setText(String.valueOf(deatilBean.getData().getService().getNum()));
        viewDataBinding.includeOrderInfo.tvOrderTime.setText(deatilBean.getData().getCreated_at());
        //订单状态
        //个人订单状态
        setGrStatus(deatilBean, viewDataBinding.includeOrderInfo.tvOrderStatus);
        // Opens the invoice type page; setGrStatus decides whether this link is visible.
        viewDataBinding.includeOrderInfo.tvFp.setOnClickListener(v -> {
            ArouterUtils.goAc("/users/invoice_type");
        });

        // Drops the first and last characters of the list's toString and turns each comma into " |
        // ", so "[A, B]" becomes "A, B" and then "A |  B", with the space after the comma kept.
        // This assumes a non-null value whose string has at least two characters.
        String serviceObjects =deatilBean.getData().getService().getService_object().toString().substring(1,deatilBean.getData().getService().getService_object().toString().length()-1);
        String serviceTypes = serviceObjects.replace(",", " | ");

        Log.d(TAG, "parseJson: "+deatilBean.getData().getService().getService_object().toString());
        Log.d(TAG, "parseJson: "+serviceObjects);
        Log.d(TAG, "parseJson: "+serviceTypes);
        viewDataBinding.includeTop.tvFuwuType.setText(serviceTypes);
    }

    /**
     * Sets one of three layouts by status: 1 is unpaid, with a pay button and countdown; 2 is
     * paid, with the pay time and an invoice link when is_invoice is 0; any other value is
     * expired, with a reorder button. Each branch sets tvOk, tvCountdownTime and the invoice views
     * itself, so a reload with a new status leaves nothing behind.
     */
    private void setGrStatus(OrderDeatilBean deatilBean, TextView tvOrderStatus) {
        // A reload (e.g. after the pay query) replaces the countdown of the earlier load.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (deatilBean.getData().getStatus() == 1) {
            viewDataBinding.includeOrderInfo.tvFp.setVisibility(View.GONE);
            viewDataBinding.includeOrderInfo.tvFpTag.setVisibility(View.GONE);

            //未支付
            viewDataBinding.tvOk.setVisibility(View.VISIBLE);
            viewDataBinding.tvCountdownTime.setVisibility(View.VISIBLE);
            viewDataBinding.tvOk.setText("去支付");
            // The ok handler rechecks the 24-hour window at tap time, so a stale unpaid layout
            // cannot open payment.
            viewDataBinding.tvOk.setOnClickListener(ok);
            tvOrderStatus.setText("未支付");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.theme_orange));
            tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.shape_order_red_2));
            // Runs after the unpaid layout is in place, so the timer's onFinish can overwrite it
            // with the expired layout.
            setCountdownTime();
        } else if (deatilBean.getData().getStatus() == 2) {

            if (deatilBean.getData().getIs_invoice() == 0) {
                viewDataBinding.includeOrderInfo.tvFp.setVisibility(View.VISIBLE);
                viewDataBinding.includeOrderInfo.tvFpTag.setVisibility(View.VISIBLE);
            } else {
                viewDataBinding.includeOrderInfo.tvFp.setVisibility(View.GONE);
                viewDataBinding.includeOrderInfo.tvFpTag.setVisibility(View.GONE);
            }
            //已支付
            viewDataBinding.tvOk.setVisibility(View.GONE);
            viewDataBinding.tvCountdownTime.setVisibility(View.GONE);
            viewDataBinding.includeOrderInfo.tvPayTime.setText(deatilBean.getData().getPay_time());
            tvOrderStatus.setText("已支付");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.tag_blue));
            tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.shape_order_blue_2));
        } else {
            viewDataBinding.includeOrderInfo.tvFp.setVisibility(View.GONE);
            viewDataBinding.includeOrderInfo.tvFpTag.setVisibility(View.GONE);
            //已失效
            viewDataBinding.tvOk.setVisibility(View.VISIBLE);
            viewDataBinding.tvCountdownTime.setVisibility(View.GONE);
            viewDataBinding.tvOk.setText("订单已失效，请重新下单");
            viewDataBinding.tvOk.setOnClickListener(goCreatOrder);
            tvOrderStatus.setText("已失效");
            tvOrderStatus.setTextColor(getResources().getColor(R.color.grey_33));
            tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.shape_order_grey333_2));
        }
    }

    /**
     * Works out the time left in a 24-hour pay window from created_at and runs a one-second
     * CountDownTimer that shows it as HH:MM:SS. When the window has already passed, the timer
     * starts at 0, and CountDownTimer then goes straight to onFinish, which applies the expired
     * layout.
     */
    private void setCountdownTime() {
        String timeString = DateTimeUtils.getTimeStrings();


        try {
            long now_time = DateTimeUtils.parseMillis(timeString, DateTimeUtils.FORMAT_LONG_CN_EN);
            long order_time = DateTimeUtils.parseMillis(deatilBean.getData().getCreated_at(), "yyyy-MM-dd HH:mm:ss");
            // Example: an order created at 10:00, viewed at 15:30 the same day, gives a tag of 5.5
            // h, leaving 18.5 h (66,600,000 ms). An elapsed time of 24 h or more gives 0, and a
            // negative difference, meaning a creation time in the future, gives the full
            // 86,400,000 ms.
            long tag=now_time-order_time;
            if (tag>=24*60*60*1000){
                tag=0;
            }else if (tag<0){
                tag=24*60*60*1000;
            }else {
                tag=24*60*60*1000-tag;
            }
            timeTag = tag;
            Log.d(TAG, "setCountdownTime: timeString= "+timeString);
            Log.d(TAG, "setCountdownTime: now_time= "+now_time);
            Log.d(TAG, "setCountdownTime: order_time= "+order_time);
            Log.d(TAG, "setCountdownTime: timeTag= "+timeTag);
        } catch (ParseException e) {
            // On a parse failure, timeTag keeps its previous value and the timer below still
            // starts with it.
            e.printStackTrace();
        }


        countDownTimer = new CountDownTimer(timeTag, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips view updates once the activity is finishing.
                if (!isFinishing()){
                    //天
                    long day = (millisUntilFinished / (24 * 60 * 60 * 1000));
                    //时
                    millisUntilFinished = millisUntilFinished - day * 24 * 60 * 60 * 1000;
                    // Each unit is taken by integer division and subtracted before the next unit
                    // is computed; for example, 66,600,000 ms gives day 0, hour 18, minute 30 and
                    // sec 0. Days are not shown in the text.
                    long hour = (millisUntilFinished / (60 * 60 * 1000));
                    //分钟
                    millisUntilFinished = millisUntilFinished - hour * 60 * 60 * 1000;
                    long minute = (millisUntilFinished / (60 * 1000));
                    //秒
                    millisUntilFinished = millisUntilFinished - minute * 60 * 1000;
                    long sec = millisUntilFinished / 1000;

                    // Pads each field to two digits, so 9 shows as "09" and the example above
                    // reads 18:30:00.
                    String hours = hour + "";
                    if (hour < 10) {
                        hours = "0" + hour;
                    }

                    String minutes = minute + "";
                    if (minute < 10) {
                        minutes = "0" + minute;
                    }
                    String seconds = sec + "";
                    if (sec < 10) {
                        seconds = "0" + sec;
                    }

                    String countdownText = "请在" + hours + ":" + minutes + ":" + seconds + "内支付，逾期订单将失效";

                    // setContentText colours only the HH:MM:SS part of this message, which asks
                    // the user to pay within that time before the order lapses.
                    setContentText(countdownText, viewDataBinding.tvCountdownTime, getResources().getColor(R.color.theme_orange));
                }

            }

            @Override
            public void onFinish() {
                // Repeats the expired branch of setGrStatus, so the screen matches what a reload
                // of an expired order would show, with the reorder handler on tvOk.
                viewDataBinding.tvCountdownTime.setText("订单已失效，请重新下单!");
                viewDataBinding.tvOk.setVisibility(View.VISIBLE);
                viewDataBinding.tvCountdownTime.setVisibility(View.GONE);
                viewDataBinding.tvOk.setText("订单已失效，请重新下单");
                viewDataBinding.tvOk.setOnClickListener(goCreatOrder);
                viewDataBinding.includeOrderInfo.tvOrderStatus.setText("已失效");
                viewDataBinding.includeOrderInfo.tvOrderStatus.setTextColor(getResources().getColor(R.color.grey_33));
                viewDataBinding.includeOrderInfo.tvOrderStatus.setBackground(getResources().getDrawable(R.drawable.shape_order_grey333_2));
            }
        };
        countDownTimer.start();
    }

    /**
     * Colours from index 2, just after the two-character prefix 请在, up to the last 内, with the end
     * excluded. For "请在18:30:00内…" that covers indices 2 to 9, the time digits. Callers must pass
     * text that contains 内 at or after index 2.
     */
    private void setContentText(String text, TextView tvCountdownTime, int color) {
        int end = text.lastIndexOf("内");
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(redSpan,2,end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCountdownTime.setText(spannableString);
    }

    /**
     * Pay-button handler for unpaid orders: setPayTime rechecks the window at tap time, opening
     * the pay dialog while it is still open and otherwise leaving for the service page to order
     * again.
     */
    View.OnClickListener ok = v -> {
        if (ChickUtils.isFastClick()){
            //判断是否过期
            if (setPayTime(deatilBean.getData().getCreated_at())){
                //调起支付
                setPay();
            }else {
                //重新下单
                newCreatOrder();
            }
        }
    };

    View.OnClickListener goPay =  view -> {
        if (ChickUtils.isFastClick()){
            setPay();
        }
    };
    /**
     * Reorder handler for expired orders: newCreatOrder runs only while serciceStatus is 0;
     * otherwise the taken-down toast shows and the screen stays.
     */
    View.OnClickListener goCreatOrder =  view -> {
        if (ChickUtils.isFastClick()){
            if (serciceStatus == 0 ){//0是上架
                //重新下单
                newCreatOrder();
            }else {
                ToastUtil.show(getApplicationContext(),"服务已下架，给您带来的不便，请谅解！");
            }
        }
    };
    //判断是否过期
    private Boolean setPayTime(String  order_time){
        // Returns true only when less than 24 h have passed since order_time, and sets tvOk's text
        // to match. A parse failure returns false, which the ok handler treats as expired.
        try {
            long now_time = DateTimeUtils.parseMillis(DateTimeUtils.getTimeString(), DateTimeUtils.FORMAT_LONG_CN_EN);
            long time = DateTimeUtils.parseMillis(order_time, "yyyy-MM-dd HH:mm:ss");
            long tag=now_time-time;
           // The same 86,400,000 ms bound as setCountdownTime, so the countdown and the tap-time
           // check agree on when the window closes.
           if (tag>=60L*60L*24L*1000L){
               viewDataBinding.tvOk.setText("订单已失效，请重新下单");
                return false;
           }else {
               viewDataBinding.tvOk.setText("去支付");
               return true;
           }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    //重新下单
    private void newCreatOrder() {
        // Finishes this screen before opening the service detail for service_id, so going back
        // skips this order screen.
        finish();
        Params params = new Params();
        params.id = service_id;
        params.path = "/sever/service_detail";
        ArouterUtils.goParamsAc(params);
    }


    /**
     * Fills the views for a non-type-1 order. It writes the same header and order rows as
     * parseGrJson, but with a circle-cropped logo and a status text mapped from status (1 unpaid,
     * 2 paid, anything else expired), with no colours or countdown. It then fills the optional
     * contract section and one of the two bank panels, chosen by status.
     */
    private void parseQyJson() {
        viewDataBinding.includeTop.tvCompanyName.setText(deatilBean.getData().getCompany().getName() + ">");
        //公司logo
        Glide.with(this)
                .load(deatilBean.getData().getCompany().getLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewDataBinding.includeTop.ivCompanyImg);
        //服务图片
        Glide.with(this)
                .load(deatilBean.getData().getService().getPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(viewDataBinding.includeTop.ivFuwuImg);
        viewDataBinding.includeTop.tvFuwuName.setText(deatilBean.getData().getService().getName());
        viewDataBinding.includeTop.tvFuwuPic.setText("¥" + deatilBean.getData().getTotal_price());
        viewDataBinding.includeOrderInfo.tvOrderNumber.setText(deatilBean.getData().getOrder_no());
        viewDataBinding.includeOrderInfo.tvOrderNum.setText(String.valueOf(deatilBean.getData().getService().getNum()));
        viewDataBinding.includeOrderInfo.tvOrderTime.setText(deatilBean.getData().getCreated_at());
        viewDataBinding.includeOrderInfo.tvOrderStatus.setText(deatilBean.getData().getStatus() == 1 ? "未支付" : (deatilBean.getData().getStatus() == 2 ? "已支付" : "已失效"));
        // Here the invoice link depends only on is_invoice being 0, whatever the order status,
        // whereas setGrStatus shows it only for paid orders.
        viewDataBinding.includeOrderInfo.tvFp.setVisibility(deatilBean.getData().getIs_invoice() == 0 ? View.VISIBLE : View.GONE);
        viewDataBinding.includeOrderInfo.tvFpTag.setVisibility(deatilBean.getData().getIs_invoice() == 0 ? View.VISIBLE : View.GONE);

        //是否生成合同，0未生成合同
         if (deatilBean.getData().getContract_status() == 0){
            // Contract status 0 hides the section; any other value reads getContract(), which must
            // then be non-null.
            viewDataBinding.layContractInfo.setVisibility(View.GONE);
        }else {
            //合同已生成
            viewDataBinding.layContractInfo.setVisibility(View.VISIBLE);
            //甲方
            viewDataBinding.includeContractInfo.tvContractJia.setText(deatilBean.getData().getContract().getCompany_name());
            //乙方
            viewDataBinding.includeContractInfo.tvContractYi.setText(deatilBean.getData().getContract().getMember_name());
             //发送时间
             viewDataBinding.includeContractInfo.tvContractSendTime.setText(deatilBean.getData().getContract().getSign_initiate_time());
             //签署时间
             viewDataBinding.includeContractInfo.tvContractSignTime.setText(deatilBean.getData().getContract().getSign_time());
             //合同状态
            viewDataBinding.includeContractInfo.tvContractStatus.setText(getContractStatus(deatilBean.getData().getContract().getContract_status()));
            // Signing sends the contract id to goQS, which fetches a link to sign in the web view.
            viewDataBinding.includeContractInfo.tvQs.setOnClickListener(v -> goQS(deatilBean.getData().getContract().getId()));

            // The sign button and its tag show only while the contract status is 1, which
            // getContractStatus labels as signing in progress.
            viewDataBinding.includeContractInfo.tvQs.setVisibility( deatilBean.getData().getContract().getContract_status()==1 ?View.VISIBLE:View.GONE);
            viewDataBinding.includeContractInfo.tvQsTag.setVisibility( deatilBean.getData().getContract().getContract_status()==1 ?View.VISIBLE:View.GONE);
        }

        viewDataBinding.includeOrderInfo.tvFp.setOnClickListener(v -> {
            ArouterUtils.goAc("/users/invoice_type");
        });
        // Status 1 shows the second bank panel with its paid/unpaid label; every other status
        // shows the first panel, with the pay time and remark.
        if (deatilBean.getData().getStatus() == 1) {
            //企业订单未支付显示第二种银行信息
            viewDataBinding.layPayOne.setVisibility(View.GONE);
            viewDataBinding.layPayTwo.setVisibility(View.VISIBLE);
            setPayTwoView(deatilBean.getData());
        } else {
            //其余状态显示第一种银行信息
            viewDataBinding.layPayOne.setVisibility(View.VISIBLE);
            viewDataBinding.layPayTwo.setVisibility(View.GONE);
            setPayOneView(deatilBean.getData());
        }


        // Same list formatting as in parseGrJson, with the same two-character precondition.
        String serviceObjects =deatilBean.getData().getService().getService_object().toString().substring(1,deatilBean.getData().getService().getService_object().toString().length()-1);
        String serviceTypes = serviceObjects.replace(",", " | ");

        Log.d(TAG, "parseJson: "+deatilBean.getData().getService().getService_object().toString());
        Log.d(TAG, "parseJson: "+serviceObjects);
        Log.d(TAG, "parseJson: "+serviceTypes);
        viewDataBinding.includeTop.tvFuwuType.setText(serviceTypes);
    }

    //合同签署
    private void goQS( int contract_id) {
        // Both callbacks dismiss this dialog. On success, only a reply code of 200 opens the
        // returned short URL through the web view route; any other code just closes the dialog.
        DialogUtils.showLoadingDialog(this);
        disposable = EasyHttp.get("https://app.service.example/v1/my/signcontract/"+contract_id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String json) {
                        DialogUtils.dismissLoadingDialog();
                        Log.d("XXXXXXXXXXXXXXXXXXXXX", "json: "+json);
                        SignContractBean signContractBean = GsonUtils.fromLocalJson(json, SignContractBean.class);
                        if (signContractBean.getCode()==200){
                            Params contentParams = new Params();
                            contentParams.url= signContractBean.getData().getShortUrl();
                            contentParams.path = "/main/webViews";
                            ArouterUtils.goParamsISLoginAc(OrderDeatilActivity.this, contentParams);
                        }
                    }
                });
    }

    /**
     * Fills the second bank panel. The account number goes through AES.AES128Decrypt before it is
     * shown, and the status label reads paid for any status other than 1.
     */
    private void setPayTwoView(OrderDeatilBean.DataBean data) {
        viewDataBinding.includePayTwo.tvPayUserName.setText(data.getCompany_account_name());
        //银行名称
        viewDataBinding.includePayTwo.tvPayBankName.setText(data.getCompany_bank_name());
        //卡号
        viewDataBinding.includePayTwo.tvPayCardNum.setText(AES.AES128Decrypt(data.getCompany_bank_account()));
        //行号
        viewDataBinding.includePayTwo.tvPayBankNum.setText(data.getCompany_bank_num());
        //订单状态
        viewDataBinding.includePayTwo.tvPayStatus.setText(data.getStatus() == 1 ? "未支付" : "已支付");
    }


    /**
     * Fills the first bank panel with the same account fields as setPayTwoView, plus the pay time
     * and remark and without the status label.
     */
    private void setPayOneView(OrderDeatilBean.DataBean data) {
        viewDataBinding.includePayOne.tvPayUserName.setText(data.getCompany_account_name());
        //银行名称
        viewDataBinding.includePayOne.tvPayBankName.setText(data.getCompany_bank_name());
        //卡号
        viewDataBinding.includePayOne.tvPayCardNum.setText(AES.AES128Decrypt(data.getCompany_bank_account()));
        //行号
        viewDataBinding.includePayOne.tvPayBankNum.setText(data.getCompany_bank_num());
        //打款时间
        viewDataBinding.includePayOne.tvPayTime.setText(data.getPay_time());
        //打款备注
        viewDataBinding.includePayOne.tvPayPs.setText(data.getPay_remark());
    }
    

    /**
     * Opens PayDialog, whose two callbacks post the order to the pay endpoint with PAY_ALIPAY or
     * PAY_WECHAT as the pay type.
     */
    private void setPay() {
        new PayDialog(this) {
            @Override
            public void onAliPay() {
                AliPay(PAY_ALIPAY);
            }

            @Override
            public void onWxPay() {
                WxPay(PAY_WECHAT);
            }
        }.show();
    }

    /**
     * Posts order_id and pay_type, parses the reply as WxBean and hands it to PayUtils as the WX
     * type with no URL. This activity handles the outcome only in onPaySuccess, onPayError and
     * onPayCancel.
     */
    private void WxPay(String pay_type) {
        disposable = EasyHttp.post("https://app.service.example/pay/pay")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params("order_id",String.valueOf(params.id))
                .params("pay_type",pay_type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        showContent();
                    }

                    @Override
                    public void onSuccess(String json) {
                        DialogUtils.dismissLoadingDialog();
                        WxBean beans = GsonUtils.fromLocalJson(json, WxBean.class);
                        PayUtils.getInstance(OrderDeatilActivity.this);
                        PayUtils.pay(PayUtils.PAY_TYPE_WX,null,beans);
                    }
                });
    }
    /**
     * Sends the same request as WxPay, but parses the reply as AliBean and passes only its data
     * URL to PayUtils as the ALI type.
     */
    private void AliPay(String pay_type) {
        disposable = EasyHttp.post("https://app.service.example/pay/pay")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params("order_id",String.valueOf(params.id))
                .params("pay_type",pay_type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        showContent();
                    }

                    @Override
                    public void onSuccess(String json) {
                        DialogUtils.dismissLoadingDialog();
                        AliBean beans = GsonUtils.fromLocalJson(json, AliBean.class);
                        PayUtils.getInstance(OrderDeatilActivity.this);
                        PayUtils.pay(PayUtils.PAY_TYPE_ALI,beans.getData().getUrl(),null);
                    }
                });
    }
    //主动查询
    private void queryPay(int order_id) {
       
        // Asks the server for the order's pay state, toasts the returned code and status, then
        // calls initNetWork so that the status layouts and the countdown are rebuilt from fresh
        // data. On error it only returns to the content view, without reloading.
        disposable = EasyHttp.post("https://app.service.example/pay/query")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params("order_id",String.valueOf(order_id))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        showContent();
                    }

                    @Override
                    public void onSuccess(String json) {
                        DialogUtils.dismissLoadingDialog();
                        CommonBean beans = GsonUtils.fromLocalJson(json, CommonBean.class);
                        ToastUtil.show(getApplicationContext(),"支付查询结果： code="+beans.getCode()+"status="+beans.getStatus());
                        //刷新订单详情
                        initNetWork();
                    }
                });
    }


    /**
     * A success reported on the client only triggers queryPay with params.id; the screen changes
     * once that query has reloaded the detail.
     */
    @Override
    public void onPaySuccess() {
        ToastUtil.show(this,"支付成功");
        queryPay(params.id);
    }

    @Override
    public void onPayError() {
        ToastUtil.show(this,"支付失败");
    }

    @Override
    public void onPayCancel() {
        ToastUtil.show(this,"支付取消");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView, so later pay results no longer reach this
        // activity; the cancel call below stops only the last request kept in disposable.
        PayListenerUtils.getInstance(this).removeListener(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EasyHttp.cancelSubscription(disposable);
    }

    /**
     * Maps contract status 1 to 6 to display text: signing, signed, signing expired, revoked,
     * rejected and contract expired. Any other code returns null, which a TextView shows as empty
     * text.
     */
    private String getContractStatus(int contract_status) {
        if (contract_status==1){
            return "签署中";
        }else if (contract_status==2){
            return "已签署";
        }else if (contract_status==3){
            return "签署过期";
        }else if (contract_status==4){
            return "已撤销";
        }else if (contract_status==5){
            return "已拒签";
        }else if (contract_status==6){
            return "合同过期";
        }else {
            return null;
        }
    }
}
