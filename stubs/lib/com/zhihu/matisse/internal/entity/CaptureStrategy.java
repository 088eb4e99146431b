/*
 * Stand-in for Matisse's CaptureStrategy: where photos taken from the picker would be stored. The
 * stand-in picker takes no photos; the strategy is only kept.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
