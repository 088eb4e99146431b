/*
 * Holds the member profile. data carries the id, name, mobile, avatar, nickname and two
 * verification codes, one personal and one for the company. All values pass through plain
 * accessors with no checks or formatting.
 */
package com.telrotro.user.bean;

/**
 * 会员信息
 */
public class UserBean {
    /**
     * Null until set; check it before reading any profile value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Mobile kept as a string, so leading zeros and a plus sign are kept. Nothing here masks
         * it.
         */
        private String mobile;
        /**
         * Avatar is a plain string that the class neither checks nor loads.
         */
        private String avatar;
        private String nickname;
        /**
         * verify_status and company_verify_status are separate int codes that default to 0. This
         * class gives them no named meanings, and nothing links one to the other.
         */
        private int verify_status;
        private int company_verify_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(int verify_status) {
            this.verify_status = verify_status;
        }

        public int getCompany_verify_status() {
            return company_verify_status;
        }

        public void setCompany_verify_status(int company_verify_status) {
            this.company_verify_status = company_verify_status;
        }
    }
}
