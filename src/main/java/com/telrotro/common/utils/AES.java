/*
 * Turns UTF-8 text into Base64 ciphertext and back with one fixed key. Each call builds its own
 * Cipher, and any exception, including one from a null argument, yields an empty string.
 */
package com.telrotro.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 敏感字段加解密：AES/ECB/PKCS5Padding，128 位密钥，密文为 Base64
 */
public class AES {

    private static final String KEY = "hr7Pq2Lx9Wd4Mz6K";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 加密，失败返回空字符串
     */
    public static String AES128Encode(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key's UTF-8 bytes must be 16, 24 or 32 long; otherwise init throws and the
            // method returns the empty string.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line, which is the form AES128Decrypt decodes.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解密，失败返回空字符串
     */
    public static String AES128Decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // An empty result can't be told apart from a successful decryption of empty text.
            return "";
        }
    }
}
