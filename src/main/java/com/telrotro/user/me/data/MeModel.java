/*
 * Sends the personal-center profile fields as a GET request. The JSON reply becomes a one-item
 * list holding a CommonBean, which is passed to loadSuccess. Network errors go to loadFail with
 * the exception message. The request's Disposable is kept so that cancel can stop it.
 */
package com.telrotro.user.me.data;

import android.util.Log;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MeModel<T> extends BaseModel<T> {

    private Disposable disposable;

    private static final String TAG = "-----个人中心提交数据-----";

    @Override
    protected void load() {

        Map<String, String> params = new HashMap<>();
        params.put("avatar", "https://img.example/avatars/avatar.jpg?imageMogr2/auto-orient/strip|imageView2/1/w/240/h/240");
        params.put("nickname", "小明");
        params.put("sign", "和光同尘");

        // The cache key is the simple class name, MeModel, so every instance shares it.
        disposable = EasyHttp.get("https://api.example/v1/user/profile")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d(TAG, "onSuccess: 提交成功--JSON=" + response);

                        parseJson(response);
                    }
                });
    }

    private void parseJson(String response) {
        ArrayList<BaseCustomViewModel> list = new ArrayList<>();
        list.add(GsonUtils.fromLocalJson(response, CommonBean.class));
        // The unchecked cast assumes T is ArrayList<BaseCustomViewModel>, the type that
        // MeViewModel's listener takes.
        loadSuccess((T) list);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Stops the request stored by load, after the base class's own cancel has run.
        EasyHttp.cancelSubscription(disposable);
    }
}
