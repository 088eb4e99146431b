/*
 * Two regex checks for form input that return false for null instead of throwing.
 */
package com.telrotro.common.utils;

import java.util.regex.Pattern;

/**
 * 表单校验
 */
public class Validator {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    /**
     * 邮箱
     */
    public static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";

    /**
     * Pattern.matches compiles the pattern on each call and must match the whole string.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches(REGEX_EMAIL, email);
    }
}
