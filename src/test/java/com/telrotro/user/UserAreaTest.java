package com.telrotro.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telrotro.AppTestBase;
import com.telrotro.base.bean.Params;
import com.telrotro.main.MainActivity;
import com.telrotro.main.adapter.MainPageAdapter;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Helpers of the user area's tests: the Me tab, the screens the app opens, taps and dialogs. */
abstract class UserAreaTest extends AppTestBase {

    /** Signs in and drops the screens the login opened. */
    protected JsonObject member(String mobile) {
        login(mobile);
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            idle();
        }
        return server.store.first("members", m -> mobile.equals(m.get("mobile").getAsString()));
    }

    /** The main screen, switched to its Me tab. */
    protected static View meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(com.telrotro.main.R.id.cv_content_view);
        pager.setCurrentItem(3, false);
        idle();
        return ((MainPageAdapter) pager.getAdapter()).getItem(3).getView();
    }

    /** Waits for the next screen the app opens, checks its class and returns its intent. */
    protected static Intent opened(Class<?> type) {
        await("the screen " + type.getSimpleName(), () -> {
            Intent next = Shadows.shadowOf(app()).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                Shadows.shadowOf(app()).getNextStartedActivity(); // a permission request
                return false;
            }
            return next != null;
        });
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds and shows the next screen the app opens. */
    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, opened(type)).setup().get();
    }

    protected static Params params(Intent intent) {
        return (Params) intent.getSerializableExtra("params");
    }

    /** A tap on a view guarded by ChickUtils.isFastClick (one valid tap each 500 ms). */
    protected static void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    /** A tap on a row (UserItemView) of the screen. */
    protected static void tapItem(View screen, int id) {
        tap(screen.findViewById(id).findViewById(R.id.user_item));
    }

    protected static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Taps the button of the latest dialog that shows this text. */
    protected static void dialogButton(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        clickText(dialog.getWindow().getDecorView(), label);
        idle();
    }

    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
