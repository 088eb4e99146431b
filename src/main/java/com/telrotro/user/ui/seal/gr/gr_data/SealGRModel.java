/*
 * Talks to the seal account endpoint: a GET loads the seal list, a PUT marks one seal as default
 * and a DELETE removes one, and each request parses its JSON reply. The list load ends in
 * loadSuccess with the seals plus one blank trailing item for the add tile. Set-default and delete
 * replies go out through netWorkCallback as a CommonBean. A transport error on any of the three
 * requests ends in loadFail with the exception message. Each request overwrites the disposable
 * field, so the field holds only the latest request.
 */
package com.telrotro.user.ui.seal.gr.gr_data;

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

/**
 * 私章管理 model 层
 */
public class SealGRModel<T> extends BaseModel<T> {

    private Disposable disposable;

    @Override
    protected void load() {
        // All three requests use the same cache key, the class's simple name.
        disposable = EasyHttp.get("https://app.seal.example/v1/my/accounts_seals")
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
     * 解析json 数据
     */
    private void parseJson(String data) {
        SealItemBean sealItemBean = GsonUtils.fromLocalJson(data, SealItemBean.class);

        List<SealItemBean.DataBean.SealsBean> seals = sealItemBean.getData().getSeals();

        ArrayList<BaseCustomViewModel> arrayList = new ArrayList<>();

        arrayList.addAll(seals);
        //末尾的 item 数据（用来显示底部的添加 view ）
        arrayList.add(new BaseCustomViewModel());
        // A list that reaches loadSuccess from here always holds at least the blank item, which
        // the adapter places last; the cast to T is unchecked.
        loadSuccess((T) arrayList);

    }

    /**
     * 网络请求  设置默认印章
     *
     * @param sealId 印章 ID
     */
    public void defNetWork(String sealId) {
        disposable = EasyHttp.put("https://app.seal.example/v1/my/accounts_seals/" + sealId)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Set-default and delete failures go through loadFail like list failures,
                        // so listeners see them as a load failure and not through netWorkCallback.
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        //解析返回的数据
                        CommonBean commonBean = GsonUtils.fromLocalJson(result, CommonBean.class);
                        // A success's message is replaced with a fixed text; a refusal keeps the
                        // server's.
                        if (commonBean.getCode() == 200) {
                            commonBean.setMessage("设置成功");
                        }
                        netWorkCallback((T) commonBean);

                    }
                });
    }

    /**
     * 网络请求  删除印章
     *
     * @param sealId 印章 ID
     */
    public void delNetWork(String sealId) {
        disposable = EasyHttp.delete("https://app.seal.example/v1/my/accounts_seals/" + sealId)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        //解析返回的数据
                        CommonBean commonBean = GsonUtils.fromLocalJson(result, CommonBean.class);
                        if (commonBean.getCode() == 200) {
                            // As with set-default, only a 200 reply gets the fixed text.
                            commonBean.setMessage("删除成功");
                        }
                        netWorkCallback((T) commonBean);
                    }
                });
    }

    /**
     * 网络回调
     */
    public void netWorkCallback(T callbackData) {
        // The lock covers only the posting of the task; the loop itself runs later on the
        // handler's thread.
        synchronized (this) {
            //观察者设计模式
            mUiHandler.postDelayed(() -> {
                for (WeakReference reference : mWeakReferenceDeque) {
                    // Only listeners implementing IModelListenerCallback are notified; cleared
                    // references fail instanceof and are skipped.
                    if (reference.get() instanceof IModelListenerCallback) {
                        @SuppressWarnings("unchecked")
                        IModelListenerCallback<T> listener = (IModelListenerCallback<T>) reference.get();
                        // get() is read a second time, and the referent may have been collected in
                        // between, hence the null check.
                        if (listener != null) {
                            listener.netWorkCallback(this, callbackData);
                        }
                    }
                }
            }, 0);
        }
    }

}
