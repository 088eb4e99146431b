/*
 * Exercises the app shell around the main screen. It covers the privacy dialog's agreement link,
 * the version check against the server's upgrade record, the permission reminder, the routed web
 * and file preview screens, badge counting for chat frames arriving on the socket, and the
 * ProcessBinder call path. Each test first seeds or edits server.store, then drives real
 * activities with Robolectric. It then checks started intents, dialogs, stored MMKV values or the
 * binder's reply parcel. The private helpers build a raw binder transaction, a second socket
 * client acting as the shop side, and chat frames in the JSON shape the chat socket carries.
 */
package com.telrotro.hrproductyun;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telrotro.AppTestBase;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.common.views.TitleView;
import com.telrotro.hrproductyun.login.splash.SplashActivity;
import com.telrotro.hrproductyun.login.splash.XYActivity;
import com.telrotro.main.MainActivity;
import com.telrotro.main.webview.FilePreviewActivity;
import com.telrotro.main.webview.X5WebViewActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.servicemanager.MethodRouter;
import com.telrotro.servicemanager.ProcessBinder;
import com.telrotro.servicemanager.local.ServiceFetcher;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileWriter;
import java.net.URI;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ShellTest extends AppTestBase {

    @Test
    public void privacyLinkShowsTheAgreement() {
        // Picks the agreement of type 1, the one the dialog's first link must open, and keeps its
        // original content for the text check below.
        JsonObject agreement = server.store.first("agreements", a -> a.get("type").getAsInt() == 1);
        String text = agreement.get("content").getAsString();
        // Appends an image pointing at a server file path, so the agreement screen must render an
        // ImageView as well as the text.
        agreement.addProperty("content", text + "<p><img src=\"" + server.url() + "/files/none\"/></p>");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        Spanned spanned = (Spanned) tips.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Fires the first clickable span directly, as a tap on that part of the text would.
        links[0].onClick(tips);
        await("the agreement", () -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        XYActivity xy = startedActivity(XYActivity.class);
        TitleView title = xy.findViewById(R.id.title);
        assertTrue(findText(title, "用户协议") != null);
        android.view.ViewGroup content = xy.findViewById(R.id.tv_content);
        // Strips every tag from the original HTML, so the rendered view must hold the same plain
        // text; the appended image adds no text.
        assertTrue(findText(content, text.replaceAll("<[^>]*>", "")) != null);
        assertNotNull(findView(content, android.widget.ImageView.class));
    }

    @Test
    public void versionCheckOffersTheUpdateAndDownloadsIt() {
        // Raising the server's upgrade version is what makes the dialog appear.
        // currentVersionGetsNoUpdateDialog leaves the default record and sees none.
        server.store.data.getAsJsonObject("upgrade").addProperty("version", "1.4.0");
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "有新版本啦!") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await("the installer", () -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(app()).getNextStartedActivity();
        // The installer is recognised by the APK MIME type on the started intent.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void versionBelowTheFloorForcesTheUpdate() {
        server.store.data.getAsJsonObject("upgrade").addProperty("version", "1.4.0");
        // force_below set to the same version puts the installed build under the floor, so the
        // dialog must offer confirm only, with no cancel.
        server.store.data.getAsJsonObject("upgrade").addProperty("force_below", "1.4.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        await("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "有新版本啦!") != null);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertNull(findText(forced.getWindow().getDecorView(), "取消"));
        assertTrue(findText(forced.getWindow().getDecorView(), "确定") != null);
    }

    @Test
    public void currentVersionGetsNoUpdateDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the version check time to finish before asserting. Either no dialog at all, or a
        // dialog without the update text, passes.
        settle(1500);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d == null || findText(d.getWindow().getDecorView(), "有新版本啦!") == null);
    }

    @Test
    public void aDeniedCameraBringsThePermissionReminder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // An empty result array comes first, as Android delivers for an interrupted request,
        // before the real answer with the same request code.
        main.onRequestPermissionsResult(18, asked, new int[0]);
        int granted = android.content.pm.PackageManager.PERMISSION_GRANTED;
        // Only the third permission, the camera, is denied, and that single denial must be enough
        // for the reminder.
        main.onRequestPermissionsResult(18, asked, new int[]{granted, granted, android.content.pm.PackageManager.PERMISSION_DENIED});
        await("the reminder", () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "您禁止了权限,此操作可能会造成某些功能异常，包含聊天，签署合同，开启相机等，您可以在：我的—设置—权限申请里手动申请权限！") != null);
    }

    @Test
    public void webViewsLoadsTheUrl() {
        Params params = new Params();
        params.path = "/main/webViews";
        params.url = server.url() + "/files/none";
        // Routing by the path alone starts the web screen; goParamsAc is given no context.
        ArouterUtils.goParamsAc(params);
        X5WebViewActivity web = startedActivity(X5WebViewActivity.class);
        android.webkit.WebView view = findView(web.findViewById(com.telrotro.main.R.id.web_view), android.webkit.WebView.class);
        // The URL passed in Params must reach the WebView unchanged.
        assertEquals(params.url, Shadows.shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void filePreviewShowsTheFile() throws Exception {
        File file = new File(app().getFilesDir(), "contract.txt");
        try (FileWriter w = new FileWriter(file)) {
            w.write("合同");
        }
        Params params = new Params();
        params.path = "/main/file_preview";
        params.url = file.getAbsolutePath();
        ArouterUtils.goParamsAc(params);
        FilePreviewActivity preview = startedActivity(FilePreviewActivity.class);
        assertTrue(findText(preview.findViewById(com.telrotro.main.R.id.title), "contract.txt") != null);
        android.webkit.WebView view = findView(preview.findViewById(com.telrotro.main.R.id.web_view), android.webkit.WebView.class);
        assertEquals("file://" + file.getAbsolutePath(), Shadows.shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void chatFrameRaisesTheBadgeAndLogoutFrameDoesNot() throws Exception {
        login("13800000002");
        String token = MmkvHelper.getInstance().getMmkv().decodeString("Authorization");
        int me = server.store.memberByToken(token).get("id").getAsInt();
        // The shop's frames below can only be delivered once the server sees this member's socket.
        await("the chat socket", () -> server.chat.isConnected(me));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        WebSocketClient shop = shopSide();
        // A content frame addressed to this member must post one notification and set BADGE to 1.
        shop.send(frame("你好", me));
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        await("the badge", () -> Shadows.shadowOf(nm).size() == 1);
        assertEquals(1, MmkvHelper.getInstance().getMmkv().decodeInt("BADGE"));
        // A frame whose content is logout is not counted, so BADGE stays at 1 after the pause.
        shop.send(frame("logout", me));
        settle(800);
        assertEquals(1, MmkvHelper.getInstance().getMmkv().decodeInt("BADGE"));
        // A closed main screen counts no more frames.
        main.pause().stop().destroy();
        shop.send(frame("在吗", me));
        settle(800);
        assertEquals(1, MmkvHelper.getInstance().getMmkv().decodeInt("BADGE"));
        shop.close();
    }

    @Test
    public void processBinderRoutesACallToTheRegisteredService() throws Exception {
        // A one-element array lets the anonymous fetcher increment a counter captured from the
        // test.
        int[] made = {0};
        // Registers the service name echo, which the call bundle below selects through
        // KEY_SERVICE, with the method chosen by KEY_METHOD.
        MethodRouter.registerService("echo", new ServiceFetcher() {
            @Override
            public Object createService(int serviceId) {
                made[0]++;
                return new Echo();
            }
        });
        // This descriptor must match the interface token that transact writes first.
        ProcessBinder binder = new ProcessBinder("test.binder");
        Bundle call = new Bundle();
        call.putString(MethodRouter.KEY_SERVICE, "echo");
        call.putString(MethodRouter.KEY_METHOD, "shout");
        Bundle args = new Bundle();
        args.putString("word", "hi");
        call.putBundle(MethodRouter.KEY_ARGS, args);
        assertEquals("HI", transact(binder, call).getString("said"));
        assertEquals("HI", transact(binder, call).getString("said"));
        // The fetcher made the service once and handed the cached one to the second call.
        assertEquals(1, made[0]);
        call.putString(MethodRouter.KEY_SERVICE, "none");
        // An unregistered service name yields a reply whose presence flag is zero, so transact
        // returns null.
        assertNull(transact(binder, call));
    }

    /**
     * Public and static, with a public Bundle-to-Bundle method, so the router can reach shout by
     * name: word hi comes back as said HI.
     */
    public static class Echo {
        public Bundle shout(Bundle args) {
            Bundle out = new Bundle();
            out.putString("said", args.getString("word").toUpperCase());
            return out;
        }
    }

    /**
     * Builds the transaction as a client proxy would: interface token, then a non-zero int meaning
     * a Bundle follows, then the Bundle. The reply is read in the same layout: exception header,
     * presence flag, then the Bundle, or null when the flag is zero.
     */
    private static Bundle transact(ProcessBinder binder, Bundle call) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("test.binder");
        data.writeInt(1);
        call.writeToParcel(data, 0);
        // Rewinds the parcel so the binder reads from the start, not from after the written data.
        data.setDataPosition(0);
        binder.transact(ProcessBinder.FIRST_CODE, data, reply, 0);
        // The reply is rewound for the same reason before it is read.
        reply.setDataPosition(0);
        reply.readException();
        return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
    }

    /** Staff member 1 of company 1, connected to the chat socket as the shop side. */
    private WebSocketClient shopSide() throws Exception {
        JsonObject staff = server.store.byId("members", 1);
        // A fresh token is issued for member 1. The socket URL carries that token's md5 from
        // Store, not the token itself.
        String token = server.store.newToken(staff);
        WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:" + server.port() + "/wss?token=" + Store.md5(token))) {
            public void onOpen(ServerHandshake h) { }
            public void onMessage(String m) { }
            public void onClose(int c, String r, boolean remote) { }
            public void onError(Exception e) { }
        };
        // A false result means the handshake failed, which fails the test here rather than at the
        // first send.
        assertTrue(client.connectBlocking());
        return client;
    }

    /**
     * The receiver is added as a string, while the company and type fields are numbers;
     * content_type 1 is the text type the chat tests use.
     */
    private static String frame(String content, int receiver) {
        JsonObject f = new JsonObject();
        f.addProperty("event", "content");
        f.addProperty("content", content);
        f.addProperty("content_type", "1");
        f.addProperty("receiver", String.valueOf(receiver));
        f.addProperty("receiver_type", 1);
        f.addProperty("send_type", 0);
        f.addProperty("company_id", 1);
        return f.toString();
    }
}
