/*
 * A single null-tolerant check that treats whitespace-only strings as empty.
 */
package com.telrotro.common.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
