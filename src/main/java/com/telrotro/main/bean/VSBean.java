/*
 * Carries a version-check response: an integer code plus a nested DataBean holding the update
 * type, the prompt text and the APK download URL. Both levels are plain accessor beans with no
 * validation. data is null until setData is called, and the strings are null until set.
 */
package com.telrotro.main.bean;

/**
 * 版本更新
 */
public class VSBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names keep their underscores, and the accessors copy them, as in getApk_url and
     * setUpgrade_prompt.
     */
    public static class DataBean {
        /**
         * 0 不更新 1 提示更新 2 强制更新
         */
        private int type;
        private String upgrade_prompt;
        private String apk_url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpgrade_prompt() {
            return upgrade_prompt;
        }

        public void setUpgrade_prompt(String upgrade_prompt) {
            this.upgrade_prompt = upgrade_prompt;
        }

        public String getApk_url() {
            return apk_url;
        }

        public void setApk_url(String apk_url) {
            this.apk_url = apk_url;
        }
    }
}
