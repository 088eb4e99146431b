/*
 * Checks an 18-character resident ID string in a fixed order: the length, then digits in the first
 * 17 places, then a strict birth date within range, then a known two-digit region prefix, and last
 * the check character computed from the first 17 digits. IDCardValidate returns at the first step
 * that fails, so the message names only the earliest problem, and an empty string means every step
 * passed. The weight table, the check-code table and the map from getAreaCode are read only by
 * that method.
 */
package com.telrotro.common.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 18 位居民身份证号校验
 */
public class IDCard {

    /**
     * 前 17 位的加权因子
     */
    private static final int[] WI = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 加权和模 11 对应的校验码
     */
    private static final String[] VAL_CODE = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};

    /**
     * @return 有效时为空字符串，否则为错误提示（生日无效也以提示返回，不抛出）
     */
    public static String IDCardValidate(String IDStr) throws ParseException {
        // 号码长度
        if (IDStr.length() != 18) {
            // A null IDStr fails with NullPointerException at the length test above; passing it is
            // what makes substring(0, 17) and substring(17) below safe.
            return "身份证号码长度应该为18位";
        }
        // 除最后一位外都为数字
        String ai = IDStr.substring(0, 17);
        // \d matches only ASCII 0-9, so passing here keeps charAt(i) - '0' in 0..9 and lets
        // Integer.parseInt on the year succeed.
        if (!ai.matches("\\d+")) {
            return "身份证号码前17位应该都为数字";
        }
        // 出生年月日
        String strYear = ai.substring(6, 10);
        String strMonth = ai.substring(10, 12);
        String strDay = ai.substring(12, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects values such as month 13 or day 30 in February; with a
        // ParsePosition, parse returns null instead of throwing, and the null check below relies
        // on that.
        format.setLenient(false);
        Date birthday = format.parse(strYear + strMonth + strDay, new ParsePosition(0));
        if (birthday == null) {
            return "身份证生日无效";
        }
        Calendar calendar = Calendar.getInstance();
        // Two range tests: the birth year lies more than 150 below the current year (only years
        // are compared), or the birth instant is later than now.
        if (calendar.get(Calendar.YEAR) - Integer.parseInt(strYear) > 150
                || calendar.getTime().getTime() - birthday.getTime() < 0) {
            return "身份证生日不在有效范围";
        }
        // 地区码
        if (getAreaCode().get(ai.substring(0, 2)) == null) {
            return "身份证地区编码错误";
        }
        // 校验码
        int totalMulAiWi = 0;
        for (int i = 0; i < 17; i++) {
            // Example: if the weighted sum is 189, then 189 % 11 = 2 and VAL_CODE[2] is X, so the
            // 18th character must be X or x, because the comparison ignores case.
            totalMulAiWi += (ai.charAt(i) - '0') * WI[i];
        }
        String strVerifyCode = VAL_CODE[totalMulAiWi % 11];
        if (!strVerifyCode.equalsIgnoreCase(IDStr.substring(17))) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "";
    }

    /**
     * 省级地区码
     */
    private static Map<String, String> getAreaCode() {
        Map<String, String> map = new HashMap<>();
        map.put("11", "北京");
        map.put("12", "天津");
        map.put("13", "河北");
        map.put("14", "山西");
        map.put("15", "内蒙古");
        map.put("21", "辽宁");
        map.put("22", "吉林");
        map.put("23", "黑龙江");
        map.put("31", "上海");
        map.put("32", "江苏");
        map.put("33", "浙江");
        map.put("34", "安徽");
        map.put("35", "福建");
        map.put("36", "江西");
        map.put("37", "山东");
        map.put("41", "河南");
        map.put("42", "湖北");
        map.put("43", "湖南");
        map.put("44", "广东");
        map.put("45", "广西");
        map.put("46", "海南");
        map.put("50", "重庆");
        map.put("51", "四川");
        map.put("52", "贵州");
        map.put("53", "云南");
        map.put("54", "西藏");
        map.put("61", "陕西");
        map.put("62", "甘肃");
        map.put("63", "青海");
        map.put("64", "宁夏");
        map.put("65", "新疆");
        map.put("71", "台湾");
        map.put("81", "香港");
        map.put("82", "澳门");
        map.put("91", "国外");
        return map;
    }
}
