package com.telrotro.message.bean;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.common.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 会话
 */
public class ConversationBean extends CommonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData( DataBean data ) {
        this.data = data;
    }

    public static class DataBean extends BaseCustomViewModel implements Serializable {

        private SystemNotificationBean system_notification;
        private List<ConversationListBean> list;
        public SystemNotificationBean getSystem_notification() {
            return system_notification;
        }

        public void setSystem_notification( SystemNotificationBean system_notification ) {
            this.system_notification = system_notification;
        }


        public List<ConversationListBean> getList() {
            return list;
        }

        public void setList( List<ConversationListBean> list ) {
            this.list = list;
        }
    }
}
