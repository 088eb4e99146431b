/*
 * Holds a system-message list nested two levels deep: the outer data holds a DataBeanX whose own
 * data is the list, so callers reach the items through getData().getData(). Each item extends
 * BaseCustomViewModel so it can be used wherever that base type is expected. Neither level creates
 * its list or object, so both getters return null until set.
 */
package com.telrotro.message.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 系统消息列表
 */
public class SystemListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData( DataBeanX data ) {
        this.data = data;
    }

    /**
     * Middle layer holding nothing but the list; as a static nested class it can be built without
     * an outer SystemListBean.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData( List<DataBean> data ) {
            this.data = data;
        }

        /**
         * One message; time and timeStr are stored separately, and nothing here derives one from
         * the other.
         */
        public static class DataBean extends BaseCustomViewModel {

            private int id;
            private String title;
            private String content;
            private long time;
            private String timeStr;
            private int status;
            /**
             * is_jump and child_type are plain ints whose values this class never checks.
             */
            private int is_jump;
            private int child_type;
            /**
             * jump_info is kept as a raw String; nothing here parses it.
             */
            private String jump_info;

            public int getId() {
                return id;
            }

            public void setId( int id ) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle( String title ) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent( String content ) {
                this.content = content;
            }

            public long getTime() {
                return time;
            }

            public void setTime( long time ) {
                this.time = time;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr( String timeStr ) {
                this.timeStr = timeStr;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus( int status ) {
                this.status = status;
            }

            public int getIs_jump() {
                return is_jump;
            }

            public void setIs_jump( int is_jump ) {
                this.is_jump = is_jump;
            }

            public int getChild_type() {
                return child_type;
            }

            public void setChild_type( int child_type ) {
                this.child_type = child_type;
            }

            public String getJump_info() {
                return jump_info;
            }

            public void setJump_info( String jump_info ) {
                this.jump_info = jump_info;
            }
        }
    }
}
