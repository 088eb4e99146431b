package com.telrotro.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telrotro.AppTestBase;
import com.telrotro.base.bean.Params;
import com.telrotro.main.MainActivity;
import com.telrotro.main.adapter.MainPageAdapter;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Helpers of the user area's tests: the Me tab, the screens the app opens, taps and dialogs. */
abstract class UserAreaTest extends AppTestBase {
    /** The main screen of meTab(), to pause and resume it. */
    protected ActivityController<MainActivity> main;
    /** The screens built here; closed after each test, so none still listens (to pay results, events). */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : built) {
            screen.pause().stop().destroy();
        }
        built.clear();
    }

    /** Signs in and drops the screens the login opened. */
    protected JsonObject member(String mobile) {
        pause();
        login(mobile);
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            idle();
        }
        return server.store.first("members", m -> mobile.equals(m.get("mobile").getAsString()));
    }

    /** The main screen, switched to its Me tab. */
    protected View meTab() {
        main = built(Robolectric.buildActivity(MainActivity.class).setup());
        ViewPager pager = main.get().findViewById(com.telrotro.main.R.id.cv_content_view);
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
        return built(Robolectric.buildActivity(type, opened(type)).setup()).get();
    }

    protected static <T extends Activity> ActivityController<T> built(ActivityController<T> screen) {
        built.add(screen);
        return screen;
    }

    protected static Params params(Intent intent) {
        return (Params) intent.getSerializableExtra("params");
    }

    /** A tap on a view guarded by ChickUtils.isFastClick (one valid tap each 500 ms). */
    protected static void tap(View view) {
        pause();
        view.performClick();
        idle();
    }

    private static void pause() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap on a row (UserItemView) of the screen. */
    protected static void tapItem(View screen, int id) {
        tap(screen.findViewById(id).findViewById(R.id.user_item));
    }

    /** The main screen back in front, as after a screen it opened closes. */
    protected void backToMain() {
        main.pause().resume();
        idle();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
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

    /** Selects the tab of a tabbed list screen and returns the list of that tab's page. */
    protected static RecyclerView tab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        idle();
        ViewPager pager = activity.findViewById(R.id.vp_seal_page);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        return page.findViewById(R.id.rv_discover_view);
    }

    /** The rows a list shows. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView list) {
        return (List<T>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The view of a list's row, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the latest dialog's list. */
    protected static void dialogItem(int position) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, position, position);
        idle();
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
