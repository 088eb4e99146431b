/*
 * Launches the app from its splash screen against the local test server and saves screenshots. It
 * accepts the privacy dialog and then captures each of the four main pager pages. Native graphics
 * mode makes View.draw produce real pixels, at a fixed 375x812dp xxhdpi screen. Each PNG in
 * target/shots gets a number prefix, so the files sort in the order the screens were reached.
 */
package com.telrotro;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telrotro.hrproductyun.R;
import com.telrotro.hrproductyun.login.splash.SplashActivity;
import com.telrotro.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command: launches the app from its launcher against the stand-in backend, accepts the privacy
 * consent and writes what the screen shows to target/shots/*.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xxhdpi")
public class StartExample extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Building the splash activity shows the privacy dialog, which is the latest dialog at
        // this point.
        Dialog privacy = ShadowDialog.getLatestDialog();
        shot(splash.getWindow().getDecorView(), "0-splash");
        shot(privacy.getWindow().getDecorView(), "1-privacy");
        privacy.findViewById(R.id.btn_enter).performClick();
        // Moves the paused main looper clock ahead by three seconds, so the splash's delayed work
        // runs and starts the main screen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = startedActivity(MainActivity.class);
        ViewPager pager = main.findViewById(com.telrotro.main.R.id.cv_content_view);
        String[] tabs = {"home", "services", "news", "me"};
        for (int i = 0; i < tabs.length; i++) {
            pager.setCurrentItem(i, false);
            settle(2000);
            // The names continue the numbering after the two splash shots: page 0 becomes "2-home"
            // and page 3 becomes "5-me".
            shot(main.getWindow().getDecorView(), (i + 2) + "-" + tabs[i]);
        }
    }

    private static void shot(View v, String name) throws Exception {
        // The view has to be laid out already; a zero width or height would make createBitmap
        // throw.
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        File dir = new File("target/shots");
        // The path is relative to the test's working directory.
        dir.mkdirs();
        try (FileOutputStream o = new FileOutputStream(new File(dir, name + ".png"))) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
