/*
 * Shared base for the user module's Robolectric tests: it signs members in against the test
 * server, drives the Me tab of a freshly built main screen, builds activities from the intents the
 * app started, and reads and taps views, lists and dialogs. Every screen built through built() is
 * recorded in one static list, which closeScreens runs down after each test. Before each test,
 * forgetPayListeners empties the pay-result list of PayListenerUtils by reflection. The usual
 * order is member() or verified(), then meTab() or a route call followed by open(), then the view
 * helpers. Most actions end with idle(), so posted main-looper work runs before the next check.
 */
package com.telrotro.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.main.MainActivity;
import com.telrotro.main.adapter.MainPageAdapter;
import com.telrotro.main.webview.X5WebViewActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.pay.PayListenerUtils;
import com.telrotro.user.ui.authentication.SmAutActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


/** Helpers of the user area's tests: the Me tab, the screens the app opens, taps, lists and dialogs. */
public abstract class UserAreaTest extends AppTestBase {
    /**
     * Field ids of the real-name form, in the order fill() writes values into them: name, id card,
     * bank card, phone. verified() passes its four values in this order.
     */
    static final int[] REAL_NAME = {R.id.edit_name, R.id.edit_id_card, R.id.edit_bank_num, R.id.edit_phone_num};
    /**
     * Controller of the latest main screen built by meTab(). backToMain() uses it, so meTab() must
     * have run first or this is still null.
     */
    protected ActivityController<MainActivity> main;
    /** Screens built here, closed after each test so that none still listens to events or pay results. */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    /** Pay results go to a process-wide list: forget the screens of earlier tests. */
    @Before
    public void forgetPayListeners() throws Exception {
        // The list is a private field and can only be reached by reflection. If the field is
        // renamed, getDeclaredField throws NoSuchFieldException and every subclass test fails in
        // setup.
        Field list = PayListenerUtils.class.getDeclaredField("resultList");
        list.setAccessible(true);
        ((List<?>) list.get(PayListenerUtils.getInstance(app()))).clear();
    }

    @After
    public void closeScreens() {
        // Drives each screen through pause, stop and destroy, the order the Android lifecycle
        // requires.
        built.forEach(screen -> screen.pause().stop().destroy());
        // Clearing the static list keeps the next test from running these screens down a second
        // time.
        built.clear();
    }

    /** Signs in and drops the screens the login opened. */
    protected JsonObject member(String mobile) {
        letTapsThrough();
        login(mobile);
        // The login flow starts activities. Draining them here keeps them from being taken for the
        // screens the test opens next.
        drop();
        // Returns the server store's member record whose mobile matches, not the login answer;
        // tests read the member id from this record.
        return server.store.first("members", m -> mobile.equals(m.get("mobile").getAsString()));
    }

    /** Signs in and verifies the real name, then lets the Me tab store the mark. */
    protected JsonObject verified(String mobile) {
        JsonObject member = member(mobile);
        // Routes to the real-name form, fills it and submits it. The submit is expected to start
        // the web view screen, which opened() then takes.
        ArouterUtils.goAc("/users/authentication");
        Activity form = open(SmAutActivity.class);
        fill(form, REAL_NAME, "王小明", "110105199204050039", "6217000012345678907", mobile);
        form.findViewById(R.id.tv_ok).performClick();
        opened(X5WebViewActivity.class);
        // Building the Me tab is what stores the verified mark; the await below polls MMKV until
        // verify_status reads 1, with 0 as the default when the key is missing.
        meTab();
        await("the verified mark", () -> MmkvHelper.getInstance().getMmkv().decodeInt("verify_status", 0) == 1);
        return member;
    }

    protected View meTab() {
        // Each call builds a new main screen and registers it for teardown; screens built by
        // earlier calls stay alive until the test ends.
        main = built(Robolectric.buildActivity(MainActivity.class).setup());
        ViewPager pager = main.get().findViewById(com.telrotro.main.R.id.cv_content_view);
        // Page index 3 is the Me page. Passing false skips the scroll animation, so idle() is
        // enough to settle the pager.
        pager.setCurrentItem(3, false);
        idle();
        return ((MainPageAdapter) pager.getAdapter()).getItem(3).getView();
    }

    /** The main screen back in front, as when a screen it opened closes. */
    protected void backToMain() {
        // Pausing and resuming the controller replays onPause and onResume, so the main screen's
        // resume work runs again.
        main.pause().resume();
        idle();
    }

    /** Drops the screens the app asked to open. */
    protected static void drop() {
        // Each getNextStartedActivity call removes one started intent, and the loop ends when the
        // queue is empty. Idling between removals lets work posted by those starts run.
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            idle();
        }
    }

    protected static <T extends Activity> T open(Class<T> type) {
        // opened(type) supplies the intent the app started for this class, so the activity gets
        // the same extras, such as params. setup() then takes it through create, start, resume and
        // visible.
        return built(Robolectric.buildActivity(type, opened(type)).setup()).get();
    }

    protected static <T extends Activity> ActivityController<T> built(ActivityController<T> screen) {
        built.add(screen);
        return screen;
    }

    protected static Params params(Intent intent) {
        // The app passes its route arguments as one Serializable Params under the params key; the
        // result is null when the extra is absent.
        return (Params) intent.getSerializableExtra("params");
    }

    protected static void tapItem(View screen, int id) {
        // Looks up the item container by id, then taps its user_item child rather than the
        // container.
        tap(screen.findViewById(id).findViewById(R.id.user_item));
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void fill(Activity activity, int[] ids, String... values) {
        // The loop runs over values, not ids. Fewer values fill only the leading fields and leave
        // the rest as they were, which InvoiceIssueTest relies on. More values than ids throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
        idle();
    }

    protected static void dialogButton(String label) {
        // Acts only on the most recently shown dialog; an older dialog that is still open is
        // ignored.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    protected static void dialogItem(int position) {
        // With a null view, performItemClick calls the list's item-click listener for that
        // position; the position is also passed as the row id.
        findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, position, position);
        idle();
    }

    protected static RecyclerView tab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Selecting the tab moves the pager, and idling lets the page's fragment create its view
        // before it is read.
        idle();
        ViewPager pager = activity.findViewById(R.id.vp_seal_page);
        // Takes the page fragment from the adapter at the tab's position, so tab order and page
        // order must match.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.rv_discover_view);
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView list) {
        // Returns the adapter's own data list. The unchecked cast means a wrong element type only
        // fails when an element is used.
        return (List<T>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    protected static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so the list is measured and
        // laid out at 1080 by 1080 first. For a row outside that area the holder is null, and the
        // itemView call throws.
        int size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 1080, 1080);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper up to the current clock; delayed tasks whose
        // time has not come stay queued.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
