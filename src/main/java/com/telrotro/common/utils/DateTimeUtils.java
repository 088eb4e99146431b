/*
 * Formats and parses times with SimpleDateFormat in the CHINA locale and the device's default time
 * zone. A new formatter is created on every call, so no instance is shared between threads.
 */
package com.telrotro.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与解析
 */
public class DateTimeUtils {

    /**
     * 年-月-日 时:分:秒，与服务端时间格式一致
     */
    public static final String FORMAT_LONG_CN_EN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 年.月.日 时:分
     */
    public static final String FORMAT_LONG__EN = "yyyy.MM.dd HH:mm";

    /**
     * 当前时间，FORMAT_LONG_CN_EN 格式
     */
    public static String getTimeString() {
        return format(System.currentTimeMillis(), FORMAT_LONG_CN_EN);
    }

    /**
     * 当前时间，FORMAT_LONG_CN_EN 格式
     */
    public static String getTimeStrings() {
        // Gives the same result as getTimeString without going through format.
        return new SimpleDateFormat(FORMAT_LONG_CN_EN, Locale.CHINA).format(new Date());
    }

    /**
     * 按 pattern 解析出毫秒数
     */
    public static long parseMillis(String time, String pattern) throws ParseException {
        // Throws ParseException when the start of time doesn't fit pattern; any trailing text
        // after a match is ignored.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
    }

    /**
     * 毫秒数按 pattern 格式化
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
