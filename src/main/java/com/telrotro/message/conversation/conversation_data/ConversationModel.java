/*
 * Fetches the conversation list over HTTP and turns the reply into one flat list for the base
 * model's listeners: the system notification first, then every conversation. Errors go to loadFail
 * with the exception message, and a successful reply goes through parseJson to loadSuccess.
 */
package com.telrotro.message.conversation.conversation_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.message.bean.ConversationBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 会话列表
 */
public class ConversationModel<T> extends BaseModel<T> {

    private Disposable disposable;

    @Override
    protected void load() {
        // The class's simple name is the cache key, so every instance of this model shares one
        // cache entry.
        disposable = EasyHttp.get("https://api.example/v1/message/conversation_list")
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

    private void parseJson(String s) {
        ConversationBean bean = GsonUtils.fromLocalJson(s, ConversationBean.class);
        // 系统通知在第一行，其后为会话
        ArrayList<BaseCustomViewModel> data = new ArrayList<>();
        data.add(bean.getData().getSystem_notification());
        data.addAll(bean.getData().getList());
        // The unchecked cast requires T to be ArrayList<BaseCustomViewModel>, which is how
        // ConversationViewModel creates it; a reply with 3 conversations yields 4 items.
        loadSuccess((T) data);
    }
}
