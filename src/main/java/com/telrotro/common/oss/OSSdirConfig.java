/*
 * Returns the fixed directory prefix for chat images, which ends in a slash.
 */
package com.telrotro.common.oss;

/**
 * 上传文件的存放目录
 */
public class OSSdirConfig {

    /**
     * 聊天图片目录
     */
    private static final String IMG_DIR = "chat/img/";

    public static String getImgDir() {
        return IMG_DIR;
    }
}
