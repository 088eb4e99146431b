/*
 * Confirms and places an order for one service, then starts payment. onCreate reads the injected
 * params to fill the spec rows, then netWork fetches the service detail, and parseJson stores
 * bean, service_id, company_id, type and isXY for later use. The confirm button requires the
 * agreement to be ticked only when the service has a notice, creates the order once, and
 * afterwards only offers a jump to the order detail. Type 1 orders open a WeChat/Alipay choice,
 * and a reported payment success triggers a server query before navigating. Other types go
 * straight to the order detail.
 */
package com.telrotro.user.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.bean.AliBean;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.PayDialog;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.ConfirmOrderBean;
import com.telrotro.user.bean.CreatOrderBean;
import com.telrotro.user.databinding.ActivityConfirmOrderBinding;
import com.telrotro.user.pay.PayListenerUtils;
import com.telrotro.user.pay.PayResultListener;
import com.telrotro.user.pay.PayUtils;
import com.telrotro.user.pay.bean.WxBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ConfirmOrderActivity extends MvvmBaseActivity<ActivityConfirmOrderBinding, IMvvmBaseViewModel> implements PayResultListener {
    public static final String PAY_WECHAT = "wechat";
    public static final String PAY_ALIPAY = "alipay";

    /**
     * Set from the intent extra before onCreate runs. initView dereferences it straight away, so a
     * launch without the "params" extra fails there.
     */
    Params params;
    private int service_id;
    /**
     * Agreement tick state. It starts false and is toggled by the icon; the confirm handler also
     * forces it true when no agreement is shown.
     */
    public boolean isChaick = false;
    /**
     * Becomes true once createorder returns code 200. After that, confirm opens the order-detail
     * dialog instead of posting a second order.
     */
    public boolean isOrder=false;
    /**
     * Server-side service type from parseJson. 2 shows the bank-transfer block and createorder
     * then goes straight to the order detail; 1 opens the payment dialog; any other value gets the
     * "去支付" button but still skips payment.
     */
    private int type;
    private ConfirmOrderBean.DataBean bean;
    private int company_id;
    private int order_id;
    /**
     * Holds only the most recently started request, because each network method overwrites it;
     * onDestroy cancels just that one.
     */
    private Disposable disposable;
    /**
     * True when the service detail has a non-empty notice. It stays false until parseJson runs, so
     * an early confirm tap counts the agreement as accepted.
     */
    private boolean isXY;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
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
        // The loading and content states are attached to laybg. showContent is only reached from
        // the request callbacks, so the screen stays in loading until netWork finishes either way.
        setLoadSir(viewDataBinding.laybg);
        showLoading();
        initView();
        netWork();

    }

    private void initView() {

        PayListenerUtils.getInstance(this).addListener(this);

        viewDataBinding.includeOrderInfo.llOrderNumber.setVisibility(View.GONE);
        viewDataBinding.includeOrderInfo.llPayTime.setVisibility(View.GONE);
        viewDataBinding.includeOrderInfo.llOrderTime.setVisibility(View.GONE);
        viewDataBinding.includePayTwo.llPayStatus.setVisibility(View.GONE);
        viewDataBinding.includeOrderInfo.llOrderStatus.setVisibility(View.GONE);

        viewDataBinding.includeOrderInfo.tvFp.setVisibility(View.GONE);
        viewDataBinding.includeOrderInfo.tvFpTag.setVisibility(View.GONE);
        viewDataBinding.includeOrderInfo.tvPaySpec.setText(params.spec_name);
        if (TextUtils.isEmpty(params.time_name)) {
            viewDataBinding.includeOrderInfo.tvPaySpecTime.setVisibility(View.GONE);
        } else {
            viewDataBinding.includeOrderInfo.tvPaySpecTime.setVisibility(View.VISIBLE);
            viewDataBinding.includeOrderInfo.tvPaySpecTime.setText(params.time_name);
        }

        // Initial icon reflects isChaick, which is false here, so the unticked drawable is shown
        // first.
        viewDataBinding.ivChickXy.setBackground(isChaick ? getResources().getDrawable(R.drawable.icon_xy_ok) : getResources().getDrawable(R.drawable.icon_xy_no));
        viewDataBinding.ivChickXy.setOnClickListener(v -> {
            setIcChick();
        });

        viewDataBinding.tvOk.setOnClickListener(v -> {
            // isFastClick gates the body, so only a tap it lets through can create an order; a
            // quick double tap cannot post twice.
            if (ChickUtils.isFastClick()) {
                // With no notice there is nothing to agree to, so the tick is set silently and the
                // order proceeds.
                if (!isXY) {
                    isChaick = true;
                }
                if (isChaick) {
                     if (!isOrder) {
                         crateOrderNetWork();
                     } else {
                         setGoOrderDeatilDialog();
                     }
                } else {
                    ToastUtil.show(getApplicationContext(), "请仔细阅读并勾选《购买协议》");
                }
            }
        });

        // Reads bean, which is only set once parseJson has run. A tap before the detail arrives
        // would dereference null.
        viewDataBinding.tvXyCon.setOnClickListener(v->{
            Params params = new Params();
            params.content = bean.getNotice();
            params.title = "购买协议";
            params.path = "/maineApp/xy_con";
            ArouterUtils.goParamsAc(params);
        });


    }

    /**
     * The confirm action finishes this screen and opens the order detail for the stored order_id.
     * The cancel action leaves the user here with the order already created.
     */
    private void setGoOrderDeatilDialog() {
        DialogUtils.showDialog(this, "温馨提示", "订单(15分钟内有效)已创建，是否前往查看订单详情", v -> {
            finish();
            Params params = new Params();
            params.id = order_id;
            params.path = "/users/order_deatil";
            ArouterUtils.goParamsAc(params);
        }, v -> {

        });

    }

    private void setIcChick() {
        isChaick = !isChaick;
        viewDataBinding.ivChickXy.setBackground(isChaick ? getResources().getDrawable(R.drawable.icon_xy_ok) : getResources().getDrawable(R.drawable.icon_xy_no));
    }


    private void netWork() {
        // The detail is keyed by params.id. Every request in this class shares the same cacheKey,
        // the simple class name.
        disposable = EasyHttp.get("https://app.shop.example/v1/service/servicedetail/" + params.id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the message is shown, then showContent ends the loading
                        // state. The fields parseJson would set stay at their defaults (service_id
                        // 0, bean null).
                        showFailure(e.getMessage());
                        showContent();
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }

    private void parseJson(String json) {
        // Assumes the response parses into a non-null data object with a company. A missing
        // company or data object throws here instead of reaching onError.
        ConfirmOrderBean confirmOrderBean = GsonUtils.fromLocalJson(json, ConfirmOrderBean.class);
        bean = confirmOrderBean.getData();
        service_id = confirmOrderBean.getData().getId();
        company_id = confirmOrderBean.getData().getCompany_id();

        viewDataBinding.includeTop.tvCompanyName.setText(confirmOrderBean.getData().getCompany().getName());
        Glide.with(this)
                .load(confirmOrderBean.getData().getCompany().getLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewDataBinding.includeTop.ivCompanyImg);

        Glide.with(this)
                .load(confirmOrderBean.getData().getPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(viewDataBinding.includeTop.ivFuwuImg);
        viewDataBinding.includeTop.tvFuwuName.setText(confirmOrderBean.getData().getName());
        // Only the exact literal "面议" is shown as the price text. Any other value is ignored in
        // favour of params.money with a "¥" prefix, so the displayed amount comes from the caller,
        // not the server.
        if (confirmOrderBean.getData().getPrice().equals("面议")) {
            viewDataBinding.includeTop.tvFuwuPic.setText(confirmOrderBean.getData().getPrice());
        } else {
            viewDataBinding.includeTop.tvFuwuPic.setText("¥" + params.money);
        }
        viewDataBinding.includeOrderInfo.tvOrderNum.setText(String.valueOf(params.num));
        type = confirmOrderBean.getData().getType();
        // For type 2 the company's bank details are shown for manual transfer. The card number
        // arrives encrypted and is decrypted with AES.AES128Decrypt before display.
        if (confirmOrderBean.getData().getType() == 2) {
            viewDataBinding.includePayTwo.tvPayUserName.setText(confirmOrderBean.getData().getCompany().getBank().getAccount_name());
            viewDataBinding.includePayTwo.tvPayBankName.setText(confirmOrderBean.getData().getCompany().getBank().getBank_name());
            viewDataBinding.includePayTwo.tvPayCardNum.setText(AES.AES128Decrypt(confirmOrderBean.getData().getCompany().getBank().getBank_account()));
            viewDataBinding.includePayTwo.tvPayBankNum.setText(confirmOrderBean.getData().getCompany().getBank().getBank_num());
            viewDataBinding.tvOk.setText("确认订单");
            viewDataBinding.layPayTwo.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.tvOk.setText("去支付");
            viewDataBinding.layPayTwo.setVisibility(View.GONE);
        }

        // An empty or null notice hides the agreement row and clears isXY, which lets the confirm
        // handler skip the tick check.
        if (TextUtils.isEmpty(confirmOrderBean.getData().getNotice())) {
            isXY = false;
            viewDataBinding.llXy.setVisibility(View.GONE);
        } else {
            isXY = true;
            viewDataBinding.llXy.setVisibility(View.VISIBLE);
        }
        // Drops the first and last characters of service_object's string form, then turns each
        // comma into " | ". For example "[A, B]" becomes "A, B" and then "A |  B", because the
        // space after the comma is kept. A string form shorter than two characters makes substring
        // throw.
        String subStr = confirmOrderBean.getData().getService_object().toString().substring(1,confirmOrderBean.getData().getService_object().toString().length()-1);
        String serviceTypes = subStr.replace(",", " | ");
        Log.d("XXXXXXXXXXXXXX", "parseJson: "+confirmOrderBean.getData().getService_object().toString());
        Log.d("XXXXXXXXXXXXXX", "parseJson: "+subStr);
        Log.d("XXXXXXXXXXXXXX", "parseJson: "+serviceTypes);
        viewDataBinding.includeTop.tvFuwuType.setText(serviceTypes);

        // Content is revealed only after every view above is filled.
        showContent();

    }

    /**
     * 保留两位小数
     */
    private double formatDouble2(double number) {
        BigDecimal bigDecimal = new BigDecimal(number);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }


    /**
     * Depends on parseJson having set service_id; before that the request would send "0". spec_id,
     * time_id and the count come from the caller's params.
     */
    private void crateOrderNetWork() {
        DialogUtils.showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("service_id", String.valueOf(service_id));
        map.put("spec_id", String.valueOf(params.spec_id));
        map.put("time_id", String.valueOf(params.time_id));
        map.put("service_count", String.valueOf(params.num));
        disposable = EasyHttp.post("https://app.shop.example/v1/my/createorder")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures only dismiss the loading dialog; no message is shown and
                        // isOrder stays false, so confirm can be tapped again.
                        DialogUtils.dismissLoadingDialog();
                        showContent();
                    }

                    @Override
                    public void onSuccess(String s) {
                        DialogUtils.dismissLoadingDialog();
                        // A refusal (e.g. the service went off the shelf) carries no order.
                        CommonBean commonBean = GsonUtils.fromLocalJson(s, CommonBean.class);
                        if (commonBean.getCode() != 200) {
                            ToastUtil.show(getApplicationContext(), commonBean.getMessage());
                            return;
                        }
                        // The body is parsed twice: first as CommonBean for the status code, then,
                        // only on 200, as CreatOrderBean for the new order id.
                        CreatOrderBean orderBean = GsonUtils.fromLocalJson(s, CreatOrderBean.class);
                        order_id = orderBean.getData().getId();
                        // Set before branching so that, if the payment dialog is dismissed, the
                        // next confirm tap offers the existing order instead of creating another.
                        isOrder = true;
                        if (type == 1) {
                            setPay(order_id);
                        } else {
                            finish();
                            Params params = new Params();
                            params.id = order_id;
                            params.path = "/users/order_deatil";
                            ArouterUtils.goParamsAc(params);
                        }
                    }
                });
    }



    /**
     * Each choice in the dialog posts the same pay request with a different pay_type string, using
     * the order id captured here.
     */
    private void setPay(int order_id) {
        PayDialog payDialog = new PayDialog(this) {
            @Override
            public void onAliPay() {
                AliPay(order_id, PAY_ALIPAY);
            }

            @Override
            public void onWxPay() {
                WxPay(order_id, PAY_WECHAT);
            }
        };
        payDialog.show();
    }


    //微信支付
    private void WxPay(int order_id, String paytype) {
        disposable = EasyHttp.post("https://app.shop.example/pay/pay")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params("order_id", String.valueOf(order_id))
                .params("pay_type", paytype)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        showContent();
                    }

                    @Override
                    public void onSuccess(String s) {
                        DialogUtils.dismissLoadingDialog();
                        // The WeChat response is handed to PayUtils as a whole bean, with no URL.
                        // The Alipay path does the opposite.
                        WxBean wxBean = GsonUtils.fromLocalJson(s, WxBean.class);
                        PayUtils.getInstance(ConfirmOrderActivity.this);
                        PayUtils.pay(PayUtils.PAY_TYPE_WX, null, wxBean);
                    }
                });
    }

    //支付宝支付
    private void AliPay(int order_id, String payType) {
        // Same endpoint and parameters as WxPay except pay_type.
        disposable = EasyHttp.post("https://app.shop.example/pay/pay")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params("order_id", String.valueOf(order_id))
                .params("pay_type", payType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        showContent();
                    }

                    @Override
                    public void onSuccess(String s) {
                        DialogUtils.dismissLoadingDialog();
                        AliBean aliBean = GsonUtils.fromLocalJson(s, AliBean.class);
                        PayUtils.getInstance(ConfirmOrderActivity.this);
                        // Only the URL from the response's data is passed on. A response without
                        // data throws here.
                        PayUtils.pay(PayUtils.PAY_TYPE_ALI, aliBean.getData().getUrl(), null);
                    }
                });
    }

    /**
     * Checks the payment on the server before trusting the client-side result. Code 200 finishes
     * this screen and opens the order detail; any other code does nothing visible.
     */
    private void queryPay(int order_id) {
        disposable = EasyHttp.post("https://app.shop.example/pay/query")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params("order_id", String.valueOf(order_id))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        showContent();
                    }

                    @Override
                    public void onSuccess(String s) {
                        DialogUtils.dismissLoadingDialog();
                        CommonBean commonBean = GsonUtils.fromLocalJson(s, CommonBean.class);
                        if (commonBean.getCode() == 200) {
                            ToastUtil.show(getApplicationContext(), "支付成功");
                            finish();
                            Params params = new Params();
                            params.id = order_id;
                            params.path = "/users/order_deatil";
                            ArouterUtils.goParamsAc(params);
                        }

                    }
                });
    }

    /**
     * Listener callback, registered in initView. Whatever the channel, it queries using the
     * order_id field, which is set when createorder succeeds.
     */
    @Override
    public void onPaySuccess() {
        Log.d("OrderDeatilActivity", "onPaySuccess: 微信支付成功");
        queryPay(order_id);
    }

    @Override
    public void onPayError() {
        ToastUtil.show(this, "支付失败");
    }

    @Override
    public void onPayCancel() {
        ToastUtil.show(this, "支付取消");
    }

    /**
     * Unregisters the listener so payment callbacks stop reaching this destroyed activity, and
     * cancels the last request still held in disposable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
        EasyHttp.cancelSubscription(disposable);
    }
}
