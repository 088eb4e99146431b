/*
 * Describes a single invoice in full: a numeric code plus one data object. That object holds the
 * invoice's type, status, amount, title details, and the buyer's contact and bank fields. Every
 * accessor passes its field through unchanged. The encrypted fields noted above therefore come out
 * still encrypted, and the caller must decrypt them before display.
 */
package com.telrotro.user.bean;

/**
 * 发票详情；id_number、phone、email、duty_paragraph、bank_account 为 AES 加密后的内容
 */
public class InvoiceDetailBean {

    /**
     * Numeric result code; nothing in this class interprets it.
     */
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

    public static class DataBean {
        private int id;
        /**
         * Number of orders this invoice covers; 0 if never set.
         */
        private int order_count;
        /**
         * head_type and invoice_type are raw int codes with no named meanings in this class.
         */
        private int head_type;
        private int invoice_type;
        private int status;
        private String created_at;
        private String content;
        /**
         * The amount stays a string, so any arithmetic or comparison needs parsing first, and
         * parsing can fail on malformed text.
         */
        private String price;
        private String head;
        /**
         * Stored and returned as is, with no decryption or masking. Showing this field directly
         * would display ciphertext, and the same holds for phone, email, duty_paragraph and
         * bank_account.
         */
        private String id_number;
        private String phone;
        private String email;
        private String duty_paragraph;
        /**
         * address and bank are not in the encrypted set above, so they hold readable text.
         */
        private String address;
        private String bank;
        private String bank_account;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public int getHead_type() {
            return head_type;
        }

        public void setHead_type(int head_type) {
            this.head_type = head_type;
        }

        public int getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_type(int invoice_type) {
            this.invoice_type = invoice_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDuty_paragraph() {
            return duty_paragraph;
        }

        public void setDuty_paragraph(String duty_paragraph) {
            this.duty_paragraph = duty_paragraph;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBank_account() {
            return bank_account;
        }

        /**
         * Stores whatever it is given. Write an already encrypted value here so the field matches
         * the form of the others in the encrypted set.
         */
        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }
    }
}
