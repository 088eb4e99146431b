package com.telrotro.user;

import android.view.View;

import com.google.gson.JsonObject;
import com.telrotro.common.utils.AES;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.message.ConversationActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.ui.authentication.SmAutActivity;
import com.telrotro.user.ui.contract.ContractListActivity;
import com.telrotro.user.ui.invoice.invoice_list.InvoiceRecordListActivity;
import com.telrotro.user.ui.order.OrderListActivity;
import com.telrotro.user.ui.seal.SealsActivity;
import com.telrotro.user.ui.setting.SettingActivity;
import com.telrotro.user.ui.userinfo.ModifyUserInfoActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MeTabTest extends UserAreaTest {

    @Test
    public void meTabShowsTheMemberAndItsRowsOpenTheirScreens() {
        JsonObject member = member("13800000011");
        View tab = meTab();
        await("the member info", () -> "未认证".equals(text(tab, R.id.tv_sm)));
        assertEquals(member.get("nickname").getAsString(), text(tab, R.id.tv_username));
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        assertEquals("13800000011", AES.AES128Decrypt(mmkv.decodeString("user_tel")));
        assertEquals(member.get("id").getAsInt(), mmkv.decodeInt("user_id"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_sms).getVisibility());

        tapItem(tab, R.id.item_qy);
        assertEquals("请先实名认证", lastToast());
        tapItem(tab, R.id.item_sm);
        opened(SmAutActivity.class);
        tapItem(tab, R.id.item_order);
        opened(OrderListActivity.class);
        tapItem(tab, R.id.item_ht);
        opened(ContractListActivity.class);
        tapItem(tab, R.id.item_yz);
        opened(SealsActivity.class);
        tapItem(tab, R.id.item_invoice);
        opened(InvoiceRecordListActivity.class);
        tapItem(tab, R.id.item_mes);
        opened(ConversationActivity.class);
        tap(tab.findViewById(R.id.iv_setting));
        opened(SettingActivity.class);
        tap(tab.findViewById(R.id.iv_user_info));
        opened(ModifyUserInfoActivity.class);
    }

    @Test
    public void loggedOutMeTabHidesTheMarksAndRowsLeadToLogin() {
        View tab = meTab();
        assertEquals(View.GONE, tab.findViewById(R.id.ll_sms).getVisibility());
        tapItem(tab, R.id.item_order);
        assertEquals("/users/order_list", params(opened(LoginActivity.class)).pathUrl);
        tap(tab.findViewById(R.id.iv_setting));
        assertEquals("/users/setting", params(opened(LoginActivity.class)).pathUrl);
    }
}
