/*
 * Drives the contract list screen of a member whose seeded contracts cover each tab, reading rows
 * from the RecyclerView of each tab and checking them against the matching records in the test
 * server's store. The records are the live JsonObjects the app's requests read and change, so a
 * status read after a tap shows what the app did. One test signs a contract and downloads a signed
 * PDF. The other checks that refused and lapsed contracts open nothing.
 */
package com.telrotro.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.main.webview.FilePreviewActivity;
import com.telrotro.main.webview.X5WebViewActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.bean.ContractListBean;
import com.telrotro.user.ui.contract.ContractListActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ContractTest extends UserAreaTest {

    @Test
    public void contractTabsListByStatusSignAndDownload() throws Exception {
        ContractListActivity screen = contracts();
        RecyclerView signing = tab(screen, 0);
        // Tab 0 holds exactly one contract for this member, so position 0 is that contract.
        await("the contracts to sign", () -> rows(signing).size() == 1);
        JsonObject toSign = contract(signing, 0);
        assertEquals(View.VISIBLE, row(signing, 0).findViewById(R.id.tv_sign_no).getVisibility());
        // Tapping the row opens the web view for signing at the test server's address. The server
        // then moves the record to status 2, which the next assertion reads from the same live
        // object.
        row(signing, 0).performClick();
        assertTrue(params(opened(X5WebViewActivity.class)).url.startsWith(server.url()));
        assertEquals(2, toSign.get("status").getAsInt());

        RecyclerView signed = tab(screen, 1);
        await("the signed contracts", () -> rows(signed).size() == 2);
        JsonObject download = contract(signed, 1);
        row(signed, 1).performClick();
        String path = params(opened(FilePreviewActivity.class)).url;
        // The download's file path is cached in MMKV under "contract=" plus the record's id, so a
        // later tap can reuse the file.
        assertEquals(path, MmkvHelper.getInstance().getMmkv().decodeString("contract=" + download.get("id")));
        // ISO_8859_1 maps each byte to one char, so the binary PDF survives as a String for the
        // prefix and contains checks.
        String pdf = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(download.get("sign_time").getAsString()));
    }

    @Test
    public void refusedAndLapsedContractsCannotBeSigned() {
        ContractListActivity screen = contracts();
        RecyclerView refused = tab(screen, 2);
        await("the refused contracts", () -> rows(refused).size() == 1);
        assertEquals("已拒签", text(row(refused, 0), R.id.tv_sign_nos));
        row(refused, 0).performClick();
        // The wait gives any delayed navigation time to happen, so the null next-started-activity
        // really means the tap opened nothing.
        settle(1000);
        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
        assertEquals(5, contract(refused, 0).get("status").getAsInt());

        RecyclerView lapsed = tab(screen, 3);
        await("the lapsed contracts", () -> rows(lapsed).size() == 1);
        assertEquals("签署过期", text(row(lapsed, 0), R.id.tv_sign_nos));
        row(lapsed, 0).performClick();
        // A lapsed row shows a toast instead of opening, unlike a refused row, which is silently
        // inert.
        assertEquals("签署过期，不可查看", lastToast());
    }

    /** The contract list of the seeded member who has contracts in each state. */
    private ContractListActivity contracts() {
        member("13900000001");
        ArouterUtils.goAc("/users/contract_list");
        return open(ContractListActivity.class);
    }

    /** The stand-in's record of a row the list shows. */
    private JsonObject contract(RecyclerView list, int position) {
        return server.store.byId("contracts", this.<ContractListBean.DataBeanX.DataBean>rows(list).get(position).getId());
    }
}
