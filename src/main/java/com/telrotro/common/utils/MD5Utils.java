/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, two characters per byte; any
 * exception, including null content, prints a stack trace and yields an empty string.
 */
package com.telrotro.common.utils;

import java.security.MessageDigest;

/**
 * md5工具类
 */

public class MD5Utils {

    /**
     * 对字符串进行MD5加密
     * @param content 需要加密的字符串
     * @return 加密后的字符串，加密失败则为空字符串
     */
    public static String digest(String content) {
        String strDes = "";

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(content.getBytes());
            StringBuilder sb = new StringBuilder();
            for(byte b : hash){
                // Masking with 0xFF turns a byte like -1 into 255, giving "ff".
                String hex = Integer.toHexString(b&0xFF);
                if(hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            strDes = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDes;
    }
}
