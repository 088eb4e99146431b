/*
 * Stand-in for the DouYin open SDK's DouYinOpenApiFactory: keeps the configuration; no DouYin
 * service is reached.
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null) {
            return false;
        }
        config = openConfig;
        return true;
    }
}
