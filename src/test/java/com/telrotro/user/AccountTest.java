/*
 * Tests the member's account screens: feedback, profile editing, the me screen, and real-name and
 * company verification. Each test creates a member with member(phone). The test then opens a
 * screen by route or from the me tab, fills its fields with fill, and taps the button. The checks
 * go by the last toast, whether the screen finishes, the web screen opened and its params, and the
 * server's stored records, including the member JSON itself, which reflects each save. refuses
 * runs a table of invalid inputs through one form.
 */
package com.telrotro.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.main.webview.X5WebViewActivity;
import com.telrotro.user.me.MeActivity;
import com.telrotro.user.ui.authentication.OKActivity;
import com.telrotro.user.ui.authentication.QyAutActivity;
import com.telrotro.user.ui.authentication.SmAutActivity;
import com.telrotro.user.ui.opinion.OpinionActivity;
import com.telrotro.user.ui.userinfo.ModifyUserInfoActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountTest extends UserAreaTest {
    /**
     * Field ids of the company form, in the order in which fill takes values: company name, credit
     * code, legal person's name and legal person's ID number, as the toasts in the refusal cases
     * confirm.
     */
    static final int[] COMPANY = {R.id.edit_qy_name, R.id.edit_qy_num, R.id.edit_qy_faren, R.id.edit_qy_id_card};

    @Test
    public void feedbackIsStoredWithItsType() {
        JsonObject member = member("13800000013");
        ArouterUtils.goAc("/users/opinion");
        OpinionActivity opinion = open(OpinionActivity.class);
        // Picks the product type, which must be stored as type 2.
        opinion.findViewById(R.id.tv_product).performClick();
        fill(opinion, new int[]{R.id.edit_content}, "搜索服务时希望能按城市筛选");
        // The counter shows the 13 characters typed against the limit of 200.
        assertEquals("13/200字", text(root(opinion), R.id.tv_num));
        opinion.findViewById(R.id.tv_ok).performClick();
        await("the feedback", opinion::isFinishing);
        assertEquals("感谢您的反馈", lastToast());
        // The record is found by the member's id, so feedback from other members cannot match.
        JsonObject stored = server.store.first("feedback", f -> f.get("member_id").equals(member.get("id")));
        assertEquals(2, stored.get("type").getAsInt());
        assertEquals("搜索服务时希望能按城市筛选", stored.get("content").getAsString());
    }

    @Test
    public void feedbackOutside10To200CharactersIsNotSent() {
        member("13800000014");
        ArouterUtils.goAc("/users/opinion");
        OpinionActivity opinion = open(OpinionActivity.class);
        // The cases are empty text, 8 characters and 201 characters; each is outside 10 to 200 and
        // has its own toast.
        String[][] cases = {{"", "输入内容为空"}, {"九个字还不够长度", "输入内容不得少于10个字符！"},
                {String.join("", Collections.nCopies(201, "长")), "输入内容不得大于200个字符！"}};
        for (String[] c : cases) {
            fill(opinion, new int[]{R.id.edit_content}, c[0]);
            opinion.findViewById(R.id.tv_ok).performClick();
            assertEquals(c[1], lastToast());
        }
        // None of the three cases may reach the server.
        assertEquals(0, server.store.list("feedback").size());
    }

    @Test
    public void profileSavesAvatarAndNicknameAndTheMeTabShowsThem() {
        JsonObject member = member("13800000015");
        View tab = meTab();
        await("the member info", () -> member.get("nickname").getAsString().equals(text(tab, R.id.tv_username)));
        tap(tab.findViewById(R.id.iv_user_info));
        ModifyUserInfoActivity edit = open(ModifyUserInfoActivity.class);
        assertEquals(member.get("nickname").getAsString(), text(root(edit), R.id.edit_nickname));
        tap(edit.findViewById(R.id.iten_avatar));
        String picture = app().getFilesDir() + "/avatar.png";
        // Hands the editor a picker result that holds one file path, as MatisseActivity returns
        // it.
        Shadows.shadowOf(edit).receiveResult(opened(MatisseActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picture))));
        fill(edit, new int[]{R.id.edit_nickname}, "小王");
        edit.findViewById(com.telrotro.common.R.id.tv_right1).performClick();
        await("the save", edit::isFinishing);
        // The member record itself has changed, so the saved nickname and the avatar path are read
        // from it.
        assertEquals("小王", member.get("nickname").getAsString());
        assertEquals(picture, member.get("avatar").getAsString());
        backToMain();
        // Back on the main screen, the me tab must reload and show the new nickname.
        await("the new nickname", () -> "小王".equals(text(tab, R.id.tv_username)));
    }

    @Test
    public void profileWithoutChangesOrWithAnEmptyNicknameIsNotSaved() {
        JsonObject member = member("13800000016");
        ArouterUtils.goAc("/users/modify_userinfo");
        ModifyUserInfoActivity edit = open(ModifyUserInfoActivity.class);
        View save = edit.findViewById(com.telrotro.common.R.id.tv_right1);
        save.performClick();
        // With nothing changed, the toast comes right after the click, with no await.
        assertEquals("您没有修改任何数据", lastToast());
        fill(edit, new int[]{R.id.edit_nickname}, " ");
        save.performClick();
        // A blank nickname is refused with a toast the test has to wait for; the screen stays open
        // and the stored nickname keeps its first value.
        await("the refusal", () -> "昵称须为1到20个字".equals(lastToast()));
        assertFalse(edit.isFinishing());
        assertEquals("用户0016", member.get("nickname").getAsString());
    }

    @Test
    public void meScreenShowsWhatTheProfileAnswers() {
        JsonObject member = member("13800000017");
        ArouterUtils.goAc("/users/me");
        open(MeActivity.class).findViewById(R.id.btn_save).performClick();
        await("the answer", () -> "已保存：小明，和光同尘".equals(lastToast()));
        assertEquals("和光同尘", member.get("sign").getAsString());
    }

    @Test
    public void realNameThenCompanyVerificationOpenTheirLinksAndMarkTheMember() {
        JsonObject member = member("13800000018");
        View tab = meTab();
        // A new member starts unverified.
        await("the member info", () -> "未认证".equals(text(tab, R.id.tv_sm)));
        tapItem(tab, R.id.item_sm);
        SmAutActivity sm = open(SmAutActivity.class);
        fill(sm, REAL_NAME, "王小明", "110105199204050039", "6217000012345678907", "13800000018");
        sm.findViewById(R.id.tv_ok).performClick();
        await("the verification", sm::isFinishing);
        // Verification opens a web page of type 1 on the test server and sets verify_status to 1
        // on the member.
        Intent web = opened(X5WebViewActivity.class);
        assertEquals(1, params(web).type);
        assertTrue(params(web).url.startsWith(server.url()));
        assertEquals(1, member.get("verify_status").getAsInt());

        backToMain();
        await("the verified mark", () -> "已认证".equals(text(tab, R.id.tv_sm)));
        tapItem(tab, R.id.item_qy);
        QyAutActivity qy = open(QyAutActivity.class);
        fill(qy, COMPANY, "北京小明科技有限公司", "91110105MA01ABCD2X", "王小明", "110105199204050039");
        qy.findViewById(R.id.tv_ok).performClick();
        await("the company verification", qy::isFinishing);
        // The company flow opens the web page with type 2 and sets the member's company flag.
        assertEquals(2, params(opened(X5WebViewActivity.class)).type);
        assertEquals(1, member.get("company_verify_status").getAsInt());
        // Once verification has passed, the real-name item opens the success screen instead of the
        // form.
        tapItem(tab, R.id.item_sm);
        assertEquals("您的实名认证已通过", text(root(open(OKActivity.class)), R.id.tv_content));
    }

    @Test
    public void verificationChecksEachFieldAndRefusesAnIdAlreadyVerified() {
        JsonObject member = member("13800000019");
        ArouterUtils.goAc("/users/authentication");
        SmAutActivity sm = open(SmAutActivity.class);
        // Each case fills the fields in order and ends with the toast it expects.
        // 110105199204050038 differs from the accepted ID only in its last, check digit, and the
        // rejected card number differs from the accepted one only in its final digit.
        String[][] cases = {{"", "请输入姓名"}, {"王", "请输入正确的姓名"}, {"王小明", "110105199204050038", "身份证无效，不是合法的身份证号码"},
                {"王小明", "110105199204050039", "6217000012345678900", "请输入正确的银行卡号"},
                {"王小明", "110105199204050039", "6217000012345678907", "12800000019", "请输入正确的手机号"}};
        refuses(sm, REAL_NAME, cases);
        // The ID number of a member verified before.
        fill(sm, REAL_NAME, "张经理", "310101198503120022", "6217000012345678907", "13800000019");
        sm.findViewById(R.id.tv_ok).performClick();
        // This refusal comes as a dialog, not a toast, and the form stays open with the member's
        // flag at 0.
        await("the already-verified dialog", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "认证提示!") != null);
        assertFalse(sm.isFinishing());
        assertEquals(0, member.get("verify_status").getAsInt());
        // The store must still hold 4 verification records after the refusal.
        assertEquals(4, server.store.list("verifications").size());

        ArouterUtils.goAc("/users/company_authentication");
        QyAutActivity qy = open(QyAutActivity.class);
        String name = "北京小明科技有限公司", code = "91110105MA01ABCD2X";
        // 91110105MA01ABCD2 is the accepted credit code without its last character.
        refuses(qy, COMPANY, new String[][]{{"", "请输入企业名称"}, {name, "", "请输入统一社会信用代码"},
                {name, "91110105MA01ABCD2", "请输入正确的统一社会信用代码"}, {name, code, "", "请输入法人姓名"},
                {name, code, "王小明", "", "请输入法人身份证号"}, {name, code, "王小明", "110105199204050038", "身份证无效，不是合法的身份证号码"}});
        // The credit code of a company verified before, once the member's real name is verified.
        member.addProperty("verify_status", 1);
        // This credit code differs from the one above; the refusal comes as a dialog, and the
        // company flag stays 0.
        fill(qy, COMPANY, name, "91310101MA1FP0A12X", "王小明", "110105199204050039");
        qy.findViewById(R.id.tv_ok).performClick();
        await("the company already-verified dialog", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的企业已被认证过，请您仔细核实个人信息。") != null);
        assertFalse(qy.isFinishing());
        assertEquals(0, member.get("company_verify_status").getAsInt());
    }

    /** Fills the form with each case's values (the rest left empty) and checks the toast its last entry names. */
    private static void refuses(Activity form, int[] ids, String[][] cases) {
        for (String[] c : cases) {
            // The first fill passes null for every field and the second fills only the leading
            // fields with the case's values, so fields the case leaves out do not keep the
            // previous case's text.
            fill(form, ids, new String[ids.length]);
            fill(form, ids, Arrays.copyOf(c, c.length - 1));
            form.findViewById(R.id.tv_ok).performClick();
            // The last entry of each case is the toast that the click must show.
            assertEquals(c[c.length - 1], lastToast());
        }
    }
}
