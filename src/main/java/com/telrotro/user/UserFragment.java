/*
 * Shows the user's profile page and sends each of its menu items to another screen. When the
 * stored "is_login" flag is set, it fetches member info, caches the fields in MMKV, and fills in
 * the name, the avatar and the verification badge. The two verification statuses from that
 * response decide where the personal and company verification items lead, and both stay 0 until a
 * response arrives. Click handlers are attached in onFragmentFirstVisible, while the profile fetch
 * runs there and again on every onResume.
 */
package com.telrotro.user;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telrotro.base.bean.Params;
import com.telrotro.base.fragment.MvvmLazyFragment;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.bean.UserBean;
import com.telrotro.user.databinding.FragmentUserBinding;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

public class UserFragment extends MvvmLazyFragment<FragmentUserBinding, IMvvmBaseViewModel> {
  /**
   * Verification statuses from the last successful profile response. They are 0 before any
   * response, and the click handlers treat 1 as passed.
   */
  private int company_verify_status = 0;
  private int verify_status = 0;
  /**
   * Subscription of the profile request, replaced by netWork and cancelled in onDestroy.
   */
  private Disposable disposable;
  private String TAG = "UserFragment-----------";
  /**
   * Copy of the stored is_login flag, refreshed on each isNetWork call.
   */
  private boolean isLogin = false;
  public int tag = 0;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_user;
  }

  @Override
  protected IMvvmBaseViewModel getViewModel() {
    // No view model is supplied to the base class.
    return null;
  }

  @Override
  public int getBindingVariable() {
    // 0 equals BR._all, not BR.viewModel.
    return 0;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-reads the login flag whenever the page comes back, so a login completed on another screen
    // takes effect here.
    isNetWork();
  }

  @Override
  protected void onFragmentFirstVisible() {
    super.onFragmentFirstVisible();
    // Listeners are attached here only, not on resume.
    itcmClick();
    isNetWork();
    setUnRead();
  }

  private void isNetWork() {
    // A missing key reads as false, so a fresh install counts as logged out and llSms stays
    // hidden.
    isLogin = MmkvHelper.getInstance().getMmkv().decodeBool("is_login", false);
    if (isLogin) {
      // Only a logged-in user triggers the request. When logged out, the texts and avatar are not
      // cleared and keep what they last showed.
      netWork();
      viewDataBinding.llSms.setVisibility(View.VISIBLE);
    } else {
      viewDataBinding.llSms.setVisibility(View.GONE);
    }

  }

  @Override
  protected void onRetryBtnClick() {

  }


  private void itcmClick() {
    viewDataBinding.tvUsername.setOnClickListener(view -> {
      // This handler and the guarded ones below act only when ChickUtils.isFastClick() returns
      // true.
      if (ChickUtils.isFastClick()) {
        if (!MmkvHelper.getInstance().getMmkv().decodeBool("is_login")) {
          goAc("/maineApp/login");
        }
      }
    });
    viewDataBinding.ivSetting.setOnClickListener(view -> {
      if (ChickUtils.isFastClick()) {
        Params params = new Params();
        params.path = "/users/setting";
        // pathUrl holds the login route, which is passed along with the target path to
        // ArouterUtils.goParamsISLoginAc.
        params.pathUrl = "/maineApp/login";
        goISLoginAc(params);
      }
    });
    viewDataBinding.itemSm.setOnItemClick(() -> {
      if (ChickUtils.isFastClick()) {
        Params params = new Params();

        // verify_status is 0 until netWork succeeds, so before the first response this item opens
        // /users/authentication.
        if (verify_status == 1) {
          params.title = "实名认证";
          params.content = "您的实名认证已通过";
          params.path = "/users/ok";
        } else {
          params.path = "/users/authentication";
        }

        params.pathUrl = "/maineApp/login";
        goISLoginAc(params);
      }
    });

    viewDataBinding.itemQy.setOnItemClick(() -> {
      if (ChickUtils.isFastClick()) {
        Params params = new Params();
        // Only 0 blocks with a toast. Any other value goes on; for example, verify 1 with company
        // 0 opens /users/company_authentication, and company 1 opens /users/ok.
        if (verify_status == 0) {

          ToastUtil.show(getContext(), "请先实名认证");

          return;
        }
        if (company_verify_status == 1) {
          params.title = "企业认证";
          params.content = "您的企业认证已通过";
          params.path = "/users/ok";
        } else {
          params.path = "/users/company_authentication";
        }

        params.pathUrl = "/maineApp/login";
        goISLoginAc(params);
      }
    });
    viewDataBinding.itemOrder.setOnItemClick(() -> {
      if (ChickUtils.isFastClick()) {
        goActivity("/users/order_list");
      }
    });
    viewDataBinding.itemMes.setOnItemClick(() -> {
      if (ChickUtils.isFastClick()) {
        Params params = new Params();
        params.path = "/message/conversation";
        // Calls ArouterUtils directly with a context and no pathUrl, bypassing this fragment's
        // logging goISLoginAc.
        ArouterUtils.goISLoginAc(getContext(), params);
      }

    });
    viewDataBinding.itemHt.setOnItemClick(() -> {
      if (ChickUtils.isFastClick()) {
        goActivity("/users/contract_list");
      }

    });
    viewDataBinding.itemYz.setOnItemClick(() -> {
      if (ChickUtils.isFastClick()) {
        goActivity("/users/seals");
      }
    });
    viewDataBinding.itemInvoice.setOnItemClick(() -> {
      if (ChickUtils.isFastClick()) {
        goActivity("/users/invoice_record_list");

      }
    });
  // These three open the user-info editor and have no isFastClick guard. The tvUsername listener
  // set here replaces the one set at the top of this method.
  viewDataBinding.ivUserInfo.setOnClickListener(view -> {
    gotoSetUserInfo();
  });
    viewDataBinding.ivAvatar.setOnClickListener(view -> {
    gotoSetUserInfo();
  });
      viewDataBinding.tvUsername.setOnClickListener(view -> {
    gotoSetUserInfo();
  });
  }
  private void gotoSetUserInfo() {
    Params params = new Params();
    params.path = "/users/modify_userinfo";

    ArouterUtils.goISLoginSMAc(params);
  }

  /**
   * Calls the change_badge method of a launcher badge content provider with the package, a fixed
   * launcher class and count. It returns true once the call returns, and returns false after
   * printing the stack trace if anything throws.
   */
  private static boolean setHuaweiBadge(int count, Context context) {
    try {
      Bundle bunlde = new Bundle();
      bunlde.putString("package", context.getPackageName());
      bunlde.putString("class", "com.telrotro.hrproductyun.login.splash.SplashActivity");
      bunlde.putInt("badgenumber", count);
      context.getContentResolver()
              .call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
      return true;
    } catch (Exception e) {
      e.printStackTrace();

      return false;
    }

  }

  private void setUnRead() {
    MmkvHelper.getInstance().getMmkv().decodeInt("unread_key", 0);
  }


  /**
   * Routes through goISLoginSMAc with only a path, with no context or pathUrl.
   */
  public void goActivity(String path) {
    Params params = new Params();
    params.path = path;
    ArouterUtils.goISLoginSMAc(params);
  }

  public void goAc(String path) {
    ArouterUtils.goAc(path);
  }

  /**
   * Logs the params and the current login flag. isLoginX is only logged, and the actual routing is
   * done by goParamsISLoginAc.
   */
  public void goISLoginAc(Params params) {
    Log.d(TAG, "goISLoginAc: params: " + params.toString());
    boolean isLoginX = MmkvHelper.getInstance().getMmkv().decodeBool("is_login", false);
    Log.d(TAG, "goISLoginAc: " + isLoginX);
    ArouterUtils.goParamsISLoginAc(getContext(), params);
  }

  /*
    获取用户详情
   */
  public void netWork() {

    // The cache key is the class simple name, "UserFragment". The subscription is kept in
    // disposable, and a request of an earlier resume still under way is dropped.
    EasyHttp.cancelSubscription(disposable);
    disposable = EasyHttp.get("https://app.example/v1/my/memberinfo")
            .cacheKey(this.getClass().getSimpleName())
            .addInterceptor(new LoggingInterceptor())
            .execute(new SimpleCallBack<String>() {
              @Override
              public void onError(ApiException error) {
                // On error only a toast is shown, and the fields and views keep their previous
                // values.
                ToastUtil.show(getContext(), error.getMessage());
              }

              @Override
              public void onSuccess(String response) {

                // getData() must be non-null, because every line below dereferences it.
                UserBean userInfoBean = GsonUtils.fromLocalJson(response, UserBean.class);
                // The whole bean is stored under user_bean, and then each field is stored under
                // its own key.
                MmkvHelper.getInstance().putObject("user_bean", userInfoBean);
                MmkvHelper.getInstance().getMmkv().encode("user_name", userInfoBean.
                        getData().getName());
                MmkvHelper.getInstance().getMmkv().encode("user_tel", userInfoBean.
                        getData().getMobile());
                MmkvHelper.getInstance().getMmkv().encode("user_avatar", userInfoBean.
                        getData().getAvatar());
                MmkvHelper.getInstance().getMmkv().encode("user_id", userInfoBean.
                        getData().getId());
                MmkvHelper.getInstance().getMmkv().encode("user_nickname", userInfoBean.
                        getData().getNickname());
                // Empty nickname: shows "shy_" plus the first 6 decrypted mobile characters, so
                // "13812345678" gives "shy_138123". A mobile shorter than 6 characters makes
                // substring throw.
                if (TextUtils.isEmpty(userInfoBean.
                        getData().getNickname())) {

                  String name = AES.AES128Decrypt(userInfoBean.
                          getData().getMobile()).substring(0, 6);

                  viewDataBinding.tvUsername.setText("shy_" + name);
                } else {

                  viewDataBinding.tvUsername.setText(userInfoBean.
                          getData().getNickname());
                }
                Glide.with(getContext())
                        .load(userInfoBean.
                                getData().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewDataBinding.ivAvatar);


                // Kept in fields for the click handlers and also stored in MMKV under the same
                // names.
                company_verify_status = userInfoBean.getData().getCompany_verify_status();
                verify_status = userInfoBean.getData().getVerify_status();
                MmkvHelper.getInstance().getMmkv().encode("verify_status", verify_status);
                MmkvHelper.getInstance().getMmkv().encode("company_verify_status", company_verify_status);
                // The company status wins. Company 1 shows the company icon even with verify 0,
                // verify 1 alone shows the personal icon, and anything else shows the not-verified
                // icon.
                if (company_verify_status == 1) {
                  viewDataBinding.ivSm.setImageDrawable(getResources().getDrawable(R.drawable.icon_sm_qiye));
                  viewDataBinding.tvSm.setText("已认证");
                } else if (verify_status == 1) {
                  viewDataBinding.ivSm.setImageDrawable(getResources().getDrawable(R.drawable.icon_sm_ok));
                  viewDataBinding.tvSm.setText("已认证");

                } else {
                  viewDataBinding.ivSm.setImageDrawable(getResources().getDrawable(R.drawable.icon_sm_no));
                  viewDataBinding.tvSm.setText("未认证");
                }


              }

            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels the subscription held in disposable, which is the one netWork last started.
    EasyHttp.cancelSubscription(disposable);
  }

  /**
   * Masks the middle digits. Input longer than 10 characters returns characters 0–2, then "****",
   * then characters 7–10, so "13812345678" gives "138****5678" and anything past the 11th
   * character is dropped. Replacing the 4-character piece with itself as the pattern always yields
   * "****". Input of 10 characters or fewer returns an empty string.
   */
  public static String changPhoneNumber(String num) {

    StringBuffer sbf = new StringBuffer();
    if (num.length() > 10) {
      sbf.append(num.substring(0, 3)).append(num.substring(3, 7).replace(num.substring(3, 7), "****"))
              .append(num.substring(7, 11));
      return sbf.toString();
    } else {
      return "";
    }


  }


}
