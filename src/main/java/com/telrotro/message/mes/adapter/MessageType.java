/*
 * Exact, case-sensitive String tags that ProviderMessageAdapter compares with each message's
 * mesType to choose the item provider that renders it.
 */
package com.telrotro.message.mes.adapter;

public class MessageType {
    public static final String LIFT = "lift";
    public static final String LIFT_EMJ = "lift_emj";
    public static final String LIFT_IMG = "lift_img";

    public static final String RIGHT = "right";
    public static final String RIGHT_EMJ = "right_emj";
    public static final String RIGHT_IMG = "right_img";

    public static final String SHOP_MES = "shop_mes";

}
