package com.telrotro.user.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telrotro.AppTestBase;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.main.MainActivity;
import com.telrotro.main.adapter.MainPageAdapter;
import com.telrotro.user.R;
import com.telrotro.user.ui.order.ConfirmOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Helpers of the invoice and seal tests. */
public abstract class InvoiceSealTestBase extends AppTestBase {

    /** Signs in (past the last test's taps); drops the screens it opened. */
    protected JsonObject member(String mobile) {
        pause();
        login(mobile);
        drop();
        return server.store.first("members", m -> mobile.equals(m.get("mobile").getAsString()));
    }

    /** Orders a service (spec and time id = its id * 10 + 1) on the confirm-order screen. */
    protected JsonObject order(int service) {
        Params params = new Params();
        params.path = "/users/confirm_order";
        params.id = service;
        params.spec_id = params.time_id = service * 10 + 1;
        params.num = 1;
        ArouterUtils.goParamsAc(params);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class);
        int before = server.store.list("orders").size();
        await("the service", () -> text(root(confirm), R.id.tv_fuwu_name).length() > 0);
        tap(confirm.findViewById(R.id.tv_ok));
        await("the order", () -> server.store.list("orders").size() > before);
        settle(300);
        drop();
        return server.store.list("orders").get(before).getAsJsonObject();
    }

    /** Taps a row of the main screen's Me tab. */
    protected static void meItem(int id) {
        ViewPager pager = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(com.telrotro.main.R.id.cv_content_view);
        pager.setCurrentItem(3, false);
        idle();
        tap(((MainPageAdapter) pager.getAdapter()).getItem(3).getView().findViewById(id).findViewById(R.id.user_item));
    }

    protected static void drop() {
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** The next screen the app opens (not a permission request), of this class. */
    protected static Intent opened(Class<?> type) {
        Intent[] next = new Intent[1];
        await("the screen " + type.getSimpleName(), () -> (next[0] = Shadows.shadowOf(app()).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, opened(type)).setup().get();
    }

    private static void pause() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap that ChickUtils.isFastClick lets through (one each 500 ms). */
    protected static void tap(View view) {
        pause();
        view.performClick();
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
    }

    protected static RecyclerView list(View screen) {
        RecyclerView list = screen.findViewById(R.id.rv_discover_view);
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static int rows(View screen) {
        RecyclerView.Adapter<?> rows = ((RecyclerView) screen.findViewById(R.id.rv_discover_view)).getAdapter();
        return rows == null ? -1 : rows.getItemCount();
    }

    protected static View row(View screen, int position) {
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the item of the latest list dialog that shows this text. */
    protected static void dialogItem(String label) {
        idle();
        ListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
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
