/*
 * Covers the first-launch decision on the splash screen. With no stored consent, a dialog asks for
 * it. Exiting finishes the screen without storing consent or opening anything. Entering stores
 * is_privacy and, after the splash delay, opens the main screen with its four tabs. A launch with
 * consent already stored skips the dialog and goes straight to the main screen.
 */
package com.telrotro.hrproductyun;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telrotro.AppTestBase;
import com.telrotro.home.HomeFragment;
import com.telrotro.hrproductyun.login.splash.SplashActivity;
import com.telrotro.main.MainActivity;
import com.telrotro.main.adapter.MainPageAdapter;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.news.NewsFragment;
import com.telrotro.severes.SeverFragment;
import com.telrotro.user.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    /**
     * Only meaningful while no consent is stored; it asserts the dialog is showing before handing
     * it back.
     */
    private Dialog launchToPrivacyDialog() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitLeavesConsentFalseAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeBool("is_privacy"));
        // Four seconds is longer than the three after which the main screen starts in the other
        // tests, so any queued start would already have fired.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void enterStoresConsentAndOpensMainWithFourTabs() {
        Dialog dialog = launchToPrivacyDialog();
        dialog.findViewById(R.id.btn_enter).performClick();
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeBool("is_privacy"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = startedActivity(MainActivity.class);

        ViewPager pager = main.findViewById(com.telrotro.main.R.id.cv_content_view);
        MainPageAdapter adapter = (MainPageAdapter) pager.getAdapter();
        // The adapter order must match both the fragment classes and the bottom bar titles, index
        // by index.
        assertEquals(4, adapter.getCount());
        Class<?>[] tabs = {HomeFragment.class, SeverFragment.class, NewsFragment.class, UserFragment.class};
        String[] titles = {"首页", "服务", "资讯", "我的"};
        for (int i = 0; i < 4; i++) {
            Fragment f = adapter.getItem(i);
            assertEquals(tabs[i], f.getClass());
            assertNotNull(findText(main.findViewById(com.telrotro.main.R.id.bottom_view), titles[i]));
        }
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // Stored consent before launch is what skips the dialog, so getLatestDialog stays null.
        MmkvHelper.getInstance().getMmkv().encode("is_privacy", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        startedActivity(MainActivity.class);
    }
}
