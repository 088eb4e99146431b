/*
 * Model for a seal list. data holds DataBean, whose seals list holds one SealsBean per seal with
 * its id, alias, image url and default flag. SealsBean extends BaseCustomViewModel and is the
 * object SealItemBinding binds: url is used for the picture and alias for the label.
 */
package com.telrotro.user.ui.seal.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 印章列表（个人印章、企业印章共用）
 */
public class SealItemBean {

    /**
     * Null until set, or when the parsed source has no data member.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Left null if it is never set, so callers must not assume an empty list.
         */
        private List<SealsBean> seals;

        public List<SealsBean> getSeals() {
            return seals;
        }

        public void setSeals(List<SealsBean> seals) {
            this.seals = seals;
        }

        public static class SealsBean extends BaseCustomViewModel {
            private String sealId;
            private String alias;
            private String url;
            /**
             * A primitive boolean, so it reads false unless it is set.
             */
            private boolean defaultFlag;

            public String getSealId() {
                return sealId;
            }

            public void setSealId(String sealId) {
                this.sealId = sealId;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isDefaultFlag() {
                return defaultFlag;
            }

            public void setDefaultFlag(boolean defaultFlag) {
                this.defaultFlag = defaultFlag;
            }
        }
    }
}
