/*
 * Holds the contract download reply: a single data object carrying the file's URL and its file
 * name. Both are plain strings set and read through accessors, with no checks.
 */
package com.telrotro.user.bean;

/**
 * 合同下载地址
 */
public class ContractDowBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String fileUrl;
        private String fileName;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
