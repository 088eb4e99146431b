/*
 * Drives a chat list by routing each MessageDataBean to one of seven item providers. The
 * constructor gives the three lift providers the liftAvatar URL, the two image providers the
 * hosting activity for their photo viewer and save dialog, and the shop provider the shopid. For
 * each row the base adapter calls getItemType, which turns the message's mesType string into an
 * int. It then renders the row with the provider whose getItemViewType returns that same int.
 */
package com.telrotro.message.mes.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.message.application.IDisCoverItemType;
import com.telrotro.message.bean.MessageDataBean;
import com.telrotro.message.mes.adapter.provider.MessageLiftEmjProvider;
import com.telrotro.message.mes.adapter.provider.MessageLiftImgProvider;
import com.telrotro.message.mes.adapter.provider.MessageLiftProvider;
import com.telrotro.message.mes.adapter.provider.MessageRightEmjProvider;
import com.telrotro.message.mes.adapter.provider.MessageRightImgProvider;
import com.telrotro.message.mes.adapter.provider.MessageRightProvider;
import com.telrotro.message.mes.adapter.provider.MessageShopMesProvider;

import java.util.List;

public class ProviderMessageAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {
    /**
     * Overwritten on every getItemType call with the position being typed.
     */
    private int position = 0;

    public ProviderMessageAdapter(String liftAvatar, int shopid, AppCompatActivity activity) {
        addItemProvider(new MessageLiftProvider(liftAvatar));  //左侧消息
        addItemProvider(new MessageRightProvider());  //右侧消息
        addItemProvider(new MessageLiftImgProvider(liftAvatar, activity));  //左侧消息
        addItemProvider(new MessageRightImgProvider(activity));  //右侧消息
        addItemProvider(new MessageLiftEmjProvider(liftAvatar));  //左侧消息
        addItemProvider(new MessageRightEmjProvider());  //右侧消息
        addItemProvider(new MessageShopMesProvider(shopid));  //右侧消息
    }

    //根据消息类型返回对应 BaseItemProvider 的 itemViewType，未知类型返回 0
    @Override
    protected int getItemType(@NonNull List<? extends BaseCustomViewModel> data, int position) {
        this.position = position;
        // Every item in the list must be a MessageDataBean; any other BaseCustomViewModel throws
        // ClassCastException here.
        MessageDataBean messageDataBean = (MessageDataBean) data.get(position);
        String type = messageDataBean.getMesType();
        int iType = 0;
        // Switching on a String needs a non-null mesType, otherwise NullPointerException is
        // thrown. A string that matches no tag, such as a misspelled one, falls through and leaves
        // iType at 0. For example, "right_img" yields MESSAGE_RIGHT_IMG, the value
        // MessageRightImgProvider reports, so that provider draws the row.
        switch (type) {
            case MessageType.LIFT:
                iType = IDisCoverItemType.MESSAGE_LIFT;
                break;
            case MessageType.RIGHT:
                iType = IDisCoverItemType.MESSAGE_RIGHT;
                break;
            case MessageType.RIGHT_IMG:
                iType = IDisCoverItemType.MESSAGE_RIGHT_IMG;
                break;
            case MessageType.LIFT_IMG:
                iType = IDisCoverItemType.MESSAGE_LIFT_IMG;
                break;
            case MessageType.LIFT_EMJ:
                iType = IDisCoverItemType.MESSAGE_LIFT_EMJ;
                break;
            case MessageType.RIGHT_EMJ:
                iType = IDisCoverItemType.MESSAGE_RIGHT_EMJ;
                break;
            case MessageType.SHOP_MES:
                iType = IDisCoverItemType.MESSAGE_SHOP_MES;
                break;

        }
        // Runs on every type lookup, so it logs once for each row the list asks about.
        Log.d("iType-----------------", "getItemType: " + iType);

        return iType;

    }
}
