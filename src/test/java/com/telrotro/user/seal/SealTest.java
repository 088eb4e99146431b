/*
 * Robolectric tests of the seal screen's two tabs: tab 0 holds personal seals (store type 1) and
 * tab 1 holds company seals (type 2). seals() enters from the Me tab, waits for the company verify
 * status in MMKV, then opens SealsActivity on the wanted tab. Each test taps a row, picks an
 * action from its dialog through act() or dialogItem(), and checks the toast, the store and the
 * reloaded list. Personal seals come from a signature pad drawn with synthetic touch events and
 * saved under /sdcard. Company seals come from a template form, or from a picture returned as a
 * Matisse result.
 */
package com.telrotro.user.seal;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.R;
import com.telrotro.user.invoice.InvoiceSealTestBase;
import com.telrotro.user.ui.authentication.QyAutActivity;
import com.telrotro.user.ui.seal.SealsActivity;
import com.telrotro.user.ui.seal.autograph.AutographActivity;
import com.telrotro.user.ui.seal.qy.ac.SealDIYActivity;
import com.telrotro.user.ui.seal.qy.ac.SealTemplateActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personal and company seals: made, set default, deleted. */
public class SealTest extends InvoiceSealTestBase {

    /** The seal screen opened from the Me tab, on the page of this tab. */
    private View seals(int tab) {
        tapItem(meTab(), R.id.item_yz);
        // -1 is the default for a missing key, so this waits until the member info has stored the
        // company verify status.
        await("the member info", () -> MmkvHelper.getInstance().getMmkv().decodeInt("company_verify_status", -1) >= 0);
        SealsActivity screen = open(SealsActivity.class);
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        idle();
        // Takes the page from the fragment manager by the tab's position.
        return screen.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    private JsonObject seal(int member, int type, int i) {
        // Filters by member and type in store order, and i indexes that filtered list. For
        // example, seal(2, 1, 0) is member 2's first personal seal.
        return server.store.filter("seals", s -> s.get("member_id").getAsInt() == member && s.get("type").getAsInt() == type).get(i).getAsJsonObject();
    }

    private static boolean isDefault(View page, int position) {
        // A row counts as the default seal when its default-flag label is visible.
        return row(page, position).findViewById(R.id.tv_default_flag).getVisibility() == View.VISIBLE;
    }

    /** Taps a seal, then an item of its dialog; waits for the reload that shows the change. */
    private static void act(View page, int position, String item, BooleanSupplier changed) {
        tap(row(page, position));
        dialogItem(item);
        await("the reload", changed);
    }

    @Test
    public void theSignaturePadMakesThePersonalSealAndThePersonalTabReloads() {
        int me = member("13800000041").get("id").getAsInt();
        View page = seals(0);
        await("the add tile", () -> rows(page) == 1);
        // A member without seals sees only the add tile.
        assertTrue(findText(list(page), "＋ 添加") != null);
        tap(row(page, 0));
        AutographActivity pad = open(AutographActivity.class);
        // Makes sure /sdcard exists so the pad can write its picture there.
        new File("/sdcard").mkdirs();
        tap(pad.findViewById(R.id.tv_save));
        // Saving an empty pad is refused with a toast.
        assertEquals("您没有签名~", lastToast());
        View write = pad.findViewById(R.id.lpv_write);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Coordinates grow with the action code (DOWN 0, UP 1, MOVE 2), giving points (40,60),
            // (140,100), (140,100) and (90,80). The moves differ from the down point, so a stroke
            // is drawn.
            write.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 40 + action * 50, 60 + action * 20, 0));
        }
        tap(pad.findViewById(R.id.tv_save));
        await("the upload", pad::isFinishing);
        assertEquals("创建签名成功！", lastToast());
        // The first personal seal a member makes is stored as the default.
        assertTrue(seal(me, 1, 0).get("defaultFlag").getAsBoolean());
        // After the reload there are two rows, the new seal and the add tile, and the new seal in
        // row 0 shows the default flag.
        await("the reload", () -> rows(page) == 2);
        assertTrue(isDefault(page, 0));
    }

    @Test
    public void theSignatureIsNotUploadedWhenItCannotBeSaved() {
        int me = member("13800000043").get("id").getAsInt();
        View page = seals(0);
        await("the add tile", () -> rows(page) == 1);
        tap(row(page, 0));
        AutographActivity pad = open(AutographActivity.class);
        // No storage to write to, and no earlier signature.
        new File("/sdcard/qm.png").delete();
        new File("/sdcard").delete();
        try {
            View write = pad.findViewById(R.id.lpv_write);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                write.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 40 + action * 50, 60 + action * 20, 0));
            }
            tap(pad.findViewById(R.id.tv_save));
            settle(500);
            assertEquals("签名保存失败", lastToast());
            assertFalse(pad.isFinishing());
            // The failed save uploads nothing, so the store holds no seal for this member.
            assertEquals(0, server.store.filter("seals", o -> o.get("member_id").getAsInt() == me).size());
        } finally {
            // Restored in finally so that later tests can write there even if an assertion fails.
            new File("/sdcard").mkdirs();
        }
    }

    @Test
    public void aSealGoneFromTheServerIsReportedOnEachTab() {
        member("13900000002");
        for (int tab = 0; tab < 2; tab++) {
            View page = seals(tab);
            await("the seals", () -> rows(page) == 3);
            // The second seal of the tab's type leaves the store while the list still shows it.
            server.store.remove("seals", seal(2, tab + 1, 1).get("id").getAsInt()); // deleted on another device
            // Clearing old toasts makes lastToast report this action's toast.
            ShadowToast.reset();
            tap(row(page, 1));
            dialogItem("设为默认");
            // The loading dialog closing marks the server's answer.
            await("the closed loading dialog of tab " + tab, () -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("印章不存在", lastToast());
        }
    }

    @Test
    public void personalSealsAreSetDefaultAndTheDefaultOneIsNotDeleted() {
        member("13900000002");
        View page = seals(0);
        await("the seals", () -> rows(page) == 3);
        // The seeded seals show their pictures.
        await("the pictures", () -> ((ImageView) row(page, 0).findViewById(R.id.iv_img)).getDrawable() != null
                && ((ImageView) row(page, 1).findViewById(R.id.iv_img)).getDrawable() != null);
        // Row 0 is the default, so deleting it is refused.
        assertTrue(isDefault(page, 0));
        tap(row(page, 0));
        dialogItem("确认删除");
        assertEquals("默认印章不能删除", lastToast());
        // act() waits until row 1 shows the flag and row 0 no longer does.
        act(page, 1, "设为默认", () -> isDefault(page, 1) && !isDefault(page, 0));
        assertEquals("设置成功", lastToast());
        assertTrue(seal(2, 1, 1).get("defaultFlag").getAsBoolean());
        act(page, 0, "确认删除", () -> rows(page) == 2);
        assertEquals("删除成功", lastToast());
        // The first seal is deleted, so seal(2, 1, 0) now finds the seal that was second.
        assertEquals("李经理签名（行书）", seal(2, 1, 0).get("alias").getAsString());
    }

    @Test
    public void companySealsAreMadeFromATemplateOrAPictureAndTheCompanyTabReloads() throws Exception {
        member("13900000002");
        View page = seals(1);
        await("the company seals", () -> rows(page) == 3);
        // Row 2 is the last row here, the add tile, whose dialog offers the two ways to make a
        // company seal.
        tap(row(page, 2));
        dialogItem("添加模板印章");
        SealTemplateActivity template = open(SealTemplateActivity.class);
        tap(template.findViewById(R.id.tv_ok));
        // The template form refuses to submit without a seal name.
        assertEquals("请输入印章名称", lastToast());
        type(template, R.id.edit_seal_name, "财务专用章");
        type(template, R.id.edit_horizontal_text, "财务专用");
        tap(template.findViewById(R.id.tv_ok));
        await("the template seal", template::isFinishing);
        assertEquals("创建印章成功", lastToast());
        // The template seal is member 2's third company seal, index 2, and it stores the
        // horizontal text as htext.
        assertEquals("财务专用", seal(2, 2, 2).get("htext").getAsString());
        await("the reload", () -> rows(page) == 4);

        // After the reload, row 3 is the add tile.
        tap(row(page, 3));
        dialogItem("添加自定义印章");
        SealDIYActivity diy = open(SealDIYActivity.class);
        tap(diy.findViewById(R.id.tv_ok));
        assertEquals("请添加印章图片", lastToast());
        // The upload button starts the Matisse picker. The test writes a 64 by 64 PNG and returns
        // its path as the picker's result, as if the user had picked it.
        diy.findViewById(R.id.iv_up).performClick();
        Intent pick = opened(MatisseActivity.class);
        File picture = new File(app().getFilesDir(), "seal.png");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        Shadows.shadowOf(diy).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(picture.getPath()))));
        type(diy, R.id.edit_seal_name, "发票专用章");
        tap(diy.findViewById(R.id.tv_ok));
        await("the picture seal", diy::isFinishing);
        // The picture seal becomes member 2's fourth company seal, index 3, and the list grows to
        // five rows with the add tile.
        assertEquals("发票专用章", seal(2, 2, 3).get("alias").getAsString());
        await("the reload", () -> rows(page) == 5);
    }

    @Test
    public void companySealsAreSetDefaultAndDeleted() {
        member("13900000002");
        View page = seals(1);
        await("the company seals", () -> rows(page) == 3);
        // The set-default action on the company tab answers with its own toast text.
        act(page, 1, "设为默认", () -> isDefault(page, 1) && !isDefault(page, 0));
        assertEquals("设置默认成功", lastToast());
        assertTrue(seal(2, 2, 1).get("defaultFlag").getAsBoolean());
        act(page, 0, "确认删除", () -> rows(page) == 2);
        assertEquals("删除成功", lastToast());
        // After the delete, the seal that was second is first in the store.
        assertEquals("合同专用章", seal(2, 2, 0).get("alias").getAsString());
    }

    @Test
    public void theCompanyTabNeedsAVerifiedCompany() {
        member("13800000042");
        seals(1);
        // This member's company is not verified, so opening the company tab starts the company
        // verification screen.
        opened(QyAutActivity.class);
    }
}
