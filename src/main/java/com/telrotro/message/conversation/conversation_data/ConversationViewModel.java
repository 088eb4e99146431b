/*
 * Receives the conversation list from ConversationModel, totals the unread count into MMKV,
 * broadcasts an event and forwards the list to the page if one is attached. The last good list is
 * kept in a field so that a failed reload can hand it back instead of nothing.
 */
package com.telrotro.message.conversation.conversation_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.eventbus.EventBusUtils;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.model.IModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;
import com.telrotro.message.bean.ConversationListBean;
import com.telrotro.message.bean.SystemNotificationBean;
import com.telrotro.network.storage.MmkvHelper;

import java.util.ArrayList;

/**
 * Passes ConversationModel results on to the IConversationView page.
 */
public class ConversationViewModel extends MvmBaseViewModel<IConversationView, ConversationModel>
        implements IModelListener<ArrayList<BaseCustomViewModel>> {

    /**
     * Starts empty, so a failure before any success delivers an empty list.
     */
    private ArrayList<BaseCustomViewModel> data = new ArrayList<>();

    @Override
    public void onLoadFinish(BaseModel model, ArrayList<BaseCustomViewModel> data) {
        this.data = data;
        // 未读数 = 系统通知 + 各会话未读，首页和我的页面据此显示红点
        int unread = ((SystemNotificationBean) data.get(0)).getNum();
        // Index 0 must be the notification that parseJson put first, so the loop adds from index
        // 1; for example, num 2 plus conversations with 1 and 3 unread stores 6.
        for (int i = 1; i < data.size(); i++) {
            unread += ((ConversationListBean) data.get(i)).getTalk_user_unread();
        }
        MmkvHelper.getInstance().getMmkv().encode("unread_key", unread);
        EventBusUtils.sendEvent(new Event<>(1001011, new Params()));
        if (getPageView() != null) {
            getPageView().onDataLoadFinish(data, false);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errMsg) {
        // 失败时保留上次的列表
        if (getPageView() != null) {
            getPageView().onDataLoadFinish(data, true);
        }
    }

    //尝试加载
    public void tryToRefresh() {
        model.load();
    }

    //数据初始化
    @Override
    public void initModel() {
        model = new ConversationModel<ArrayList<BaseCustomViewModel>>();
        // Registers before getCacheDataAndLoad so the listener is already in place for both cached
        // and network results.
        model.register(this);
        model.getCacheDataAndLoad();
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null) {
            model.unRegister(this);
        }
    }
}
