/*
 * Fetches chat-history pages for a member and company from a remote endpoint, tags each message
 * with a display type, and hands the list to the paging base class. load always asks for page 1
 * and marks the request as a refresh, while loadMore asks for a page the caller gives and marks it
 * as not a refresh. Both paths end in parseJson, which picks left or right types by comparing each
 * sender with the stored user_id. isRefresh is shared state that is read when a response arrives,
 * so it carries the flag of the most recent request started.
 */
package com.telrotro.message.mes.mes_data;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.message.bean.MessageBean;
import com.telrotro.message.bean.MessageDataBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.request.GetRequest;
import com.telrotro.network.storage.MmkvHelper;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class MessageModel<T> extends BasePagingModel<T> {


    private Disposable disposable;
    private final int page;
    private final int member;
    private final int company_id;


    /**
     * The id argument is stored as member and sent by load as the member parameter.
     */
    public MessageModel(int page, int id, int company_id) {
        this.page = page;
        this.member = id;
        this.company_id = company_id;

    }

    @Override
    protected void load() {
        // Set before the request so that loadFail and loadSuccess, reading it in the callbacks,
        // report this result as a first page.
        isRefresh = true;
        HashMap<String, String> map = new HashMap<>();

        // The first page is always requested, 50 items at a time.
        map.put("page", String.valueOf(1));
        map.put("num", String.valueOf(50));
        map.put("member", String.valueOf(member));
        map.put("company_id", String.valueOf(company_id));

        // The cache key is this class's simple name, so load and loadMoreData share one key.
        disposable = EasyHttp.get("https://api.example/v1/message/chat_history")
                .cacheKey(this.getClass().getSimpleName())
                .params(map)
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }

    /**
     * Sends its own arguments for page, member and company, not the values given to the
     * constructor.
     */
    public void loadMore(int page,int id, int company_id){
        isRefresh = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("num", String.valueOf(50));
        map.put("member", String.valueOf(id));
        map.put("company_id", String.valueOf(company_id));
        if (map.size() > 0) {
            loadMoreData(map);
        }
        else{
            loadSuccess(null, true, isRefresh);
        }
    }

    private void loadMoreData(HashMap<String, String> map) {

        disposable = EasyHttp.get("https://api.example/v1/message/chat_history")
                .cacheKey(this.getClass().getSimpleName())
                .params(map)
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }

    /**
     * Messages whose send equals the stored user_id get right-side types; all other messages get
     * left-side types.
     */
    private void parseJson(String s) {
        int userId = MmkvHelper.getInstance().getMmkv().decodeInt("user_id");
        MessageBean messageBean = GsonUtils.fromLocalJson(s, MessageBean.class);

        List<MessageDataBean> data = messageBean.getData();
        // For example, with user_id 7, a message from 7 with content_type 4 becomes right_img, and
        // the same message from 9 becomes lift_img.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSend() == userId) {
                data.get(i).setMesType(getRightMesType(data.get(i).getContent_type()));
            } else {
                data.get(i).setMesType(getLiftMesType(data.get(i).getContent_type()));
            }
        }

        // The empty flag is true only for a list with no items; the unchecked cast hands the
        // message list back as T.
        loadSuccess((T) data, (data.size() == 0), isRefresh);

    }


    /**
     * Types for messages from others: 1, 2 and 4 are mapped, and 3 or any other value gives null.
     */
    private String getLiftMesType(int content_type) {
        if (content_type == 1) {
            return "lift";
        } else if (content_type == 2) {
            return "lift_emj";
        } else if (content_type == 3) {
            return null;
        } else if (content_type == 4) {
            return "lift_img";
        } else {
            return null;
        }
    }

    /**
     * Types for the user's own messages: 1, 2, 4 and 6 are mapped, and 3, 5 or any other value
     * gives null.
     */
    private String getRightMesType(int content_type) {
        if (content_type == 1) {
            return "right";
        } else if (content_type == 2) {
            return "right_emj";
        } else if (content_type == 3) {
            return null;
        } else if (content_type == 4) {
            return "right_img";
        } else if (content_type == 5) {
            return null;
        } else if (content_type == 6) {
            return "shop_mes";
        } else {
            return null;
        }
    }


}
