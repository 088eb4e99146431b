/*
 * Shows one service's details. onCreate starts a GET request built from params.id, and parseJson
 * turns the JSON reply into header texts, a rounded image and a body that showEditData assembles
 * from HTML fragments. params must already be filled from the intent extra before onCreate runs,
 * because netWork dereferences it at once. Only parseJson sets deatilBean, service_id and
 * company_id, and the click handlers wired in initView read them to open the ordering, shop, chat
 * or verification screens through ArouterUtils.
 */
package com.telrotro.severes;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.bean.ShopMesBean;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.ShowPayDialog;
import com.telrotro.common.utils.StrUtils;
import com.telrotro.common.utils.StringUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.severes.bean.ServiceDeatilBean;
import com.telrotro.severes.databinding.ActivityServiceDeatilBinding;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceDeatilActivity extends MvvmBaseActivity<ActivityServiceDeatilBinding, IMvvmBaseViewModel> {
    private String TAG = "SREVICE_DEATIL-----------";
    @Autowired(name = "params")
    Params params;
    /**
     * Both ids are copied from the response in parseJson: goConfirmOrder sends service_id and
     * goShop sends company_id.
     */
    private int service_id;
    private int company_id;
    private ServiceDeatilBean.DataBean deatilBean;
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_deatil;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        setLoadSir(viewDataBinding.llData);
        netWork();
        initView();
    }

    private void netWork() {
        // The loading state lasts until parseJson calls showContent or onError calls showFailure
        // with the error message.
        showLoading();
        // The cache key is the class's simple name, so every instance of this screen uses the same
        // key whatever service id it requests.
        disposable = EasyHttp.get("https://api.example/v1/service/servicedetail/" +
                params.id).cacheKey(this.getClass().getSimpleName()).addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request held in disposable when the screen is destroyed, so a late reply is
        // not delivered to the callbacks.
        EasyHttp.cancelSubscription(disposable);
    }

    private void parseJson(String s) {
        // The chained getters below read company, city, service object and keyword without null
        // checks, so the reply is expected to contain them.
        ServiceDeatilBean serviceDeatilBean = GsonUtils.fromLocalJson(s, ServiceDeatilBean.class);
        deatilBean = serviceDeatilBean.getData();
        service_id = deatilBean.getId();
        company_id = deatilBean.getCompany_id();
        viewDataBinding.includeTop.tvTopTitle.setText(deatilBean.getName());
        viewDataBinding.includeTop.tvTopClinch.setText(deatilBean.getClinch_count() + "成交");
        viewDataBinding.includeTop.tvTopBrowse.setText(deatilBean.getBrowse_count() + "浏览");
        viewDataBinding.includeTop.tvTopPic.setText("¥" + deatilBean.getPrice());
        viewDataBinding.includeTop.tvTopCompany.setText(deatilBean.getCompany().getName());
        viewDataBinding.includeTop.tvTopAddr.setText(deatilBean.getCompany().getCity().getName());
        Glide.with(getApplicationContext())
                .load(deatilBean.getPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(viewDataBinding.includeTop.ivTopImg);
        // Drops the first and last character of the toString text and turns each comma into " | ".
        // For example, the text "[a, b]" becomes "a |  b", keeping the space that followed the
        // comma.
        viewDataBinding.includeTop.tvOneObj.setText((deatilBean.getService_object().toString().
                substring(1, deatilBean.getService_object().toString().length() - 1)).replace(",", " | "));
        viewDataBinding.includeOne.tvOneKwords.setText(deatilBean.getKeyword().toString().
                substring(1, deatilBean.getKeyword().toString().length() - 1).replace(",", " | "));
        viewDataBinding.includeOne.tvOneTime.setText(deatilBean.getCreated_at());
        viewDataBinding.includeOne.tvOneDes.setText(deatilBean.getDescribe());
        // The body is rendered later, on the view's queue; showContent then ends the loading
        // state.
        initContent(deatilBean.getDetail());
        showContent();

    }


    private void initView() {
        viewDataBinding.title.setOnFinishClick(() -> finish());
        viewDataBinding.includeBottom.tvCrateOrder.setOnClickListener(view -> {
            // The order handler, like goShop and goMes, proceeds only when isFastClick returns
            // true.
            if (ChickUtils.isFastClick()) {
                crateOrderIsLogin();
            }
        });
        viewDataBinding.includeTop.tvTopCompany.setOnClickListener(view -> goShop());
        viewDataBinding.includeBottom.ivShop.setOnClickListener(view -> goShop());
        viewDataBinding.includeBottom.tvCrateMsg.setOnClickListener(view -> goMes());
    }

    /**
     * Picks the next step from the stored login and verification flags and the service type; a
     * logged-out user is always sent to the login route first.
     */
    private void crateOrderIsLogin() {
        // Unset values default to false and 0, and 0 is treated as not verified.
        boolean isLogin = MmkvHelper.getInstance().getMmkv().decodeBool("is_login", false);
        int is_VERIFY_status = MmkvHelper.getInstance().getMmkv().decodeInt("verify_status", 0);
        int company_is_VERIFY_status = MmkvHelper.getInstance().getMmkv().decodeInt("company_verify_status", 0);
        if (isLogin) {
            // Type 1 path. With verify_status 0 the personal-verification dialog opens. With
            // verify_status 1 and company_verify_status 0 the pay dialog opens. If both are
            // non-zero, a toast says the service is for individuals.
            if (deatilBean.getType() == 1) {
                if (is_VERIFY_status == 0) {
                    goSM();
                } else {
                    if (company_is_VERIFY_status == 0) {
                        ShowPayDialogs();
                    } else {
                        ToastUtil.show(getApplicationContext(), "该服务的服务对象为个人");
                    }
                }
            } else {
                // Other types are decided by the company flag first. A non-zero
                // company_verify_status opens the pay dialog. Otherwise verify_status 0 gives
                // goSMs and a non-zero value gives goQiySM.
                if (company_is_VERIFY_status == 0) {
                    if (is_VERIFY_status == 0) {
                        goSMs();
                    } else {
                        goQiySM();
                    }
                } else {
                    ShowPayDialogs();
                }
            }
        } else {
            ArouterUtils.goAc("/maineApp/login");
        }

    }

    private void ShowPayDialogs() {
        // The dialog gets the picture, price, spec and time data from the detail. Its ok callback
        // passes the chosen quantity, spec, time, their names and the amount to goConfirmOrder.
        new ShowPayDialog(ServiceDeatilActivity.this, deatilBean.getPic(), deatilBean.getPrice(),
                deatilBean.getSpec(), deatilBean.getTime()) {
            @Override
            public void ok(int num, int spec_id, int time_id, String spec_name, String time_name, String money) {
                if (ChickUtils.isFastClick()) {
                    goConfirmOrder(num, spec_id, time_id, spec_name, time_name, money);
                }
            }
        }.show();
    }

    private void goConfirmOrder(int num, int spec_id, int time_id, String spec_name, String time_name, String money) {
        // This local params hides the field. Its id is service_id from the response, not the
        // incoming params.id.
        Params params = new Params();
        params.path = "/users/confirm_order";
        params.num = num;
        params.id = service_id;
        params.spec_id = spec_id;
        params.time_id = time_id;
        params.spec_name = spec_name;
        params.time_name = time_name;
        params.money = money;
        ArouterUtils.goParamsISLoginAc(getApplicationContext(), params);
    }


    private void goSM() {
        // The first listener opens the personal authentication route; the second, the cancel
        // listener, does nothing here.
        DialogUtils.showSMDialog(this, "温馨提示", "该服务的服务对象为个人用户\n您还未实名认证", view -> {
            Params params = new Params();
            params.path = "/users/authentication";
            ArouterUtils.goParamsISLoginAc(getApplicationContext(), params);
        }, view -> {
        });
    }

    private void goSMs() {
        DialogUtils.showSMDialog(this, "温馨提示", "您还未实名认证", view -> {
            Params params = new Params();
            params.path = "/users/authentication";
            ArouterUtils.goParamsISLoginAc(getApplicationContext(), params);
        }, view -> {
        });
    }

    private void goQiySM() {
        // Same dialog pattern as goSM, but the confirm listener opens the company authentication
        // route.
        DialogUtils.showSMDialog(this, "温馨提示", "该服务的服务对象为企业用户\n您还未进行企业认证", view -> {
            Params params = new Params();
            params.path = "/users/company_authentication";
            ArouterUtils.goParamsISLoginAc(getApplicationContext(), params);
        }, view -> {
        });
    }

    private void goShop() {
        if (ChickUtils.isFastClick()) {
            Params params = new Params();
            params.path = "/sever/service_shop";
            // Opens the shop for company_id with goParamsAc, while the order, chat and
            // verification routes use goParamsISLoginAc.
            params.id = company_id;
            ArouterUtils.goParamsAc(params);
        }
    }

    private void goMes() {
        if (ChickUtils.isFastClick()) {
            // The lines below call getCustomer() twice for the ids, so a company without a
            // customer stops here with a toast.
            if (deatilBean.getCompany().getCustomer() == null) {
                ToastUtil.show(getApplicationContext(), "暂无客服");
                return;
            }
            // The chat screen receives the service's image, name, price and id in this bean, along
            // with the company logo, name and the customer's two ids in params.
            ShopMesBean shopMesBean = new ShopMesBean();
            shopMesBean.setImg(deatilBean.getPic());
            shopMesBean.setName(deatilBean.getName());
            shopMesBean.setPrice(deatilBean.getPrice());
            shopMesBean.setId(deatilBean.getId());
            Params params = new Params();
            params.path = "/message/message";
            params.url = deatilBean.getCompany().getLogo();
            params.title = deatilBean.getCompany().getName();
            params.sid = deatilBean.getCompany().getCustomer().getCustomer_id();
            params.cid = deatilBean.getCompany().getCustomer().getCompany_id();
            params.id = deatilBean.getId();
            params.isShopMes = true;
            params.setBean(shopMesBean);
            ArouterUtils.goParamsISLoginAc(this, params);
        }
    }

    private void initContent(String detail) {
        // post defers rendering to the view's message queue, so it runs after onCreate and the
        // current callback have returned.
        viewDataBinding.includeTwo.tvNoteContent.post(() -> {
            showEditData(detail);
        });
    }

    private void showEditData(String contents) {
        // Clearing first means a repeated call replaces the body instead of appending a second
        // copy.
        viewDataBinding.includeTwo.tvNoteContent.clearAllLayout();
        int lastIndex;
        // The content is split into pieces around img tags. Each piece becomes an image or a text
        // view, appended at getLastIndex so document order is kept.
        List<String> textList = StrUtils.cutStringByImgTag(contents);
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            if (text.contains("<img")) {
                String src = StrUtils.getImgSrc(text);
                viewDataBinding.includeTwo.tvNoteContent.measure(0, 0);
                lastIndex = viewDataBinding.includeTwo.tvNoteContent.getLastIndex();
                viewDataBinding.includeTwo.tvNoteContent.addImageViewAtIndex(lastIndex, src);
            } else {
                // The class [.[^<]] matches any character except '<', so each tag is removed whole
                // before entities are decoded; "<p>Hi</p>" becomes "Hi".
                text = decodeHtmlEntities(text.replaceAll("<[.[^<]]*>", ""));
                text = replaceLineBlanks(text);
                lastIndex = viewDataBinding.includeTwo.tvNoteContent.getLastIndex();
                viewDataBinding.includeTwo.tvNoteContent.addTextViewAtIndex(lastIndex, text);
            }
        }
    }


    /**
     * Removes the curly-quote and &nbsp; entities and maps &lt;, &gt;, &amp; and &apos; to their
     * characters.
     */
    public static String decodeHtmlEntities(String before) {
        String after = "";
        if (!StringUtils.isEmpty(before)) {
            // &lt; and &gt; are replaced before &amp;, so "&amp;lt;" becomes "&lt;" and is not
            // decoded a second time.
            after = before.replaceAll("&rdquo;", "").replaceAll("&nbsp;", "")
                    .replaceAll("&ldquo;", "").replaceAll("&lsquo;", "")
                    .replaceAll("&rsquo;", "").replaceAll("&lt;", "<")
                    .replaceAll("&gt;", ">").replaceAll("&amp;", "&")
                    .replaceAll("&apos;", "'");
        } else {
            // Null or empty input is returned as it came.
            after = before;
        }
        return after;
    }

    public static String replaceLineBlanks(String source) {
        String dest;
        // Matches a line break followed by one or more lines holding only whitespace. A single
        // "\n" is left alone, while "a\n\n \nb" becomes "a\r\nb".
        Pattern pattern = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
        if (source != null) {
            Matcher matcher = pattern.matcher(source);
            dest = matcher.replaceAll("\r\n");
        } else {
            // Null input gives an empty string rather than null, unlike decodeHtmlEntities.
            dest = "";
        }
        return dest;
    }

}
