/*
 * Fetches the company seal list and sends set-default and delete requests by seal id over
 * EasyHttp. A list load parses the reply into seal items, appends one extra item and hands the
 * list to loadSuccess. Set-default and delete parse a CommonBean and pass it to netWorkCallback,
 * which fans it out to registered IModelListenerCallback listeners. An HTTP error in any of the
 * three calls goes to loadFail, the same failure path as the list load. All three keep their
 * subscription in the one disposable field.
 */
package com.telrotro.user.ui.seal.qy.qy_data;

import android.util.Log;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.model.IModelListenerCallback;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.ui.seal.bean.SealItemBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SealQYModel<T> extends BaseModel<T> {
    private Disposable disposable;

    @Override
    protected void load() {
        // The class simple name is the cache key, and the same key is used by all three requests.
        disposable = EasyHttp.get("https://app.seal-service.example/v1/my/company_seals")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }

    /**
     * Assumes the reply has data and seals, and copies the raw list into a BaseCustomViewModel
     * list, so each seal item must be one. One blank BaseCustomViewModel is appended after the
     * seals, so 3 seals yield a 4-item list and an empty seal array still yields 1 item.
     */
    private void parseJson(String json) {
        SealItemBean bean = GsonUtils.fromLocalJson(json, SealItemBean.class);
        List seals = bean.getData().getSeals();
        Log.d("XXXXXXXXXXXXXXXXXXXXXX", "parseJson: seals=： " + seals.size());
        ArrayList<BaseCustomViewModel> list = new ArrayList<>();
        list.addAll(seals);
        list.add(new BaseCustomViewModel());
        Log.d("XXXXXXXXXXXXXXXXXXXXXX", "parseJson: vm=： " + list.size());
        loadSuccess((T) list);
    }

    /**
     * Marks the seal with this id as default via PUT; the result reaches listeners through
     * netWorkCallback and not loadSuccess, so the list is not reloaded here.
     */
    public void defNetWork(String id) {
        disposable = EasyHttp.put("https://app.seal-service.example/v1/my/company_seals/" + id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        CommonBean bean = GsonUtils.fromLocalJson(s, CommonBean.class);
                        // A success's message is replaced with fixed text before it reaches the
                        // view; a refusal keeps the server's.
                        if (bean.getCode() == 200) {
                            bean.setMessage("设置默认成功");
                        }
                        netWorkCallback((T) bean);
                    }
                }
        );
    }

    /**
     * Deletes the seal with this id via DELETE; as in defNetWork, a 200 code gets a fixed success
     * message and any other code keeps the server's.
     */
    public void delNetWork(String id) {
        disposable = EasyHttp.delete("https://app.seal-service.example/v1/my/company_seals/" + id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        CommonBean bean = GsonUtils.fromLocalJson(s, CommonBean.class);
                        if (bean.getCode() == 200) {
                            bean.setMessage("删除成功");
                        }
                        netWorkCallback((T) bean);
                    }
                }
        );
    }

    /**
     * Posts to mUiHandler with zero delay, so listeners run on that handler's thread rather than
     * in the network callback. Each weak reference is skipped when its listener is gone or does
     * not implement IModelListenerCallback; the lock covers only the posting, not the later loop.
     */
    public void netWorkCallback(T callbackData) {
        //通知所有已注册的回调，支持多界面通讯
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference listenerWeakReference
                        : mWeakReferenceDeque) {
                    if (listenerWeakReference.get() instanceof IModelListenerCallback) {
                        IModelListenerCallback listener = (IModelListenerCallback) listenerWeakReference.get();
                        if (listener != null) {
                            listener.netWorkCallback(this, callbackData);
                        }
                    }

                }
            }, 0);
        }
    }
}
