package com.telrotro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.telrotro.common.utils.ChickUtils;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.hrproductyun.login.bind_mobile.BindMobileActivity;
import com.telrotro.network.storage.MmkvHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** Runs each test against a fresh stand-in server, which app.server points the app at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // ARouter initialises once per process and keeps the first test's Application; give it this one.
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            java.lang.reflect.Field f = Class.forName(cls).getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, app());
        }
        // The tap guard's last tap time is static too: a tap of the previous test must not block this one's.
        letTapsThrough();
        server = StandInServer.start(0);
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("app.server");
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Holds the stand-in's own answers at the path (a prefix where it ends in /) until the latch opens. */
    protected CountDownLatch holdAnswers(String path) {
        Map<String, StandInServer.Handler> routes = ReflectionHelpers.getField(server, path.endsWith("/") ? "prefixes" : "routes");
        StandInServer.Handler handler = routes.get(path);
        CountDownLatch latch = new CountDownLatch(1);
        server.route(path, r -> {
            latch.await();
            return handler.handle(r);
        });
        return latch;
    }

    /** Runs the main looper for a while, letting network answers arrive. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen the app opens (past requests that name no screen, such as permission requests) and checks its class. */
    protected static Intent opened(Class<?> type) {
        await("the screen " + type.getSimpleName(), () -> {
            Intent next = Shadows.shadowOf(app()).peekNextStartedActivity();
            return next != null && (next.getComponent() != null || Shadows.shadowOf(app()).getNextStartedActivity() == null);
        });
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity the app started last, built and shown. */
    protected static <T extends Activity> T startedActivity(Class<T> type) {
        return Robolectric.buildActivity(type, opened(type)).setup().get();
    }

    /** Lets ChickUtils.isFastClick take the next tap, however soon after the last one. */
    protected static void letTapsThrough() {
        ReflectionHelpers.setStaticField(ChickUtils.class, "lastClickTime", 0L);
    }

    /** A tap on a view guarded by ChickUtils.isFastClick. */
    protected static void tap(View view) {
        letTapsThrough();
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in as the app does: the login screen's WeChat button, then the bind screen with the SMS code the
     * stand-in sent to this mobile. The screen the login opens afterwards, if any, is the next started one.
     */
    protected void login(String mobile) {
        signIn(Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup().get(), mobile);
    }

    protected void signIn(LoginActivity login, String mobile) {
        click(login, com.telrotro.hrproductyun.R.id.tv_wx_login);
        BindMobileActivity bind = startedActivity(BindMobileActivity.class);
        ((EditText) bind.findViewById(com.telrotro.hrproductyun.R.id.edit_phone)).setText(mobile);
        click(bind, com.telrotro.hrproductyun.R.id.tv_get_code);
        await("the SMS code", () -> server.store.smsCode(mobile) != null);
        ((EditText) bind.findViewById(com.telrotro.hrproductyun.R.id.edit_code)).setText(server.store.smsCode(mobile));
        click(bind, com.telrotro.hrproductyun.R.id.tv_bind);
        await("the login", () -> MmkvHelper.getInstance().getMmkv().decodeBool("is_login"));
    }

    /** Clicks the view under root that shows this text. */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("nothing shows " + text, v);
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type at or below v. */
    protected static <T extends View> T findView(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T found = findView(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
