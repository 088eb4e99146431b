package com.telrotro.user.invoice;

import android.app.Activity;
import android.app.Dialog;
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
import static org.junit.Assert.assertNotNull;

/** Helpers of the invoice and seal tests: a member with orders, the screens the app opens, taps, dialogs. */
public abstract class InvoiceSealTestBase extends AppTestBase {

    /** Signs in and drops the screens the login opened. */
    protected JsonObject member(String mobile) {
        login(mobile);
        drop();
        return server.store.first("members", m -> mobile.equals(m.get("mobile").getAsString()));
    }

    /** Orders one of the service's spec and time through the confirm-order screen; returns the stored order. */
    protected JsonObject order(int serviceId, int specId, int timeId) {
        Params params = new Params();
        params.path = "/users/confirm_order";
        params.id = serviceId;
        params.spec_id = specId;
        params.time_id = timeId;
        params.num = 1;
        params.spec_name = "";
        params.money = "";
        ArouterUtils.goParamsAc(params);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class);
        int before = server.store.list("orders").size();
        await("the service", () -> text(root(confirm), R.id.tv_ok).length() > 0);
        tap(confirm.findViewById(R.id.tv_ok));
        await("the order", () -> server.store.list("orders").size() > before);
        settle(300);
        drop();
        return server.store.list("orders").get(before).getAsJsonObject();
    }

    /** A personal order paid (the stand-in has no payment service: the test marks it paid). */
    protected JsonObject paidOrder(int serviceId, int specId, int timeId) {
        JsonObject o = order(serviceId, specId, timeId);
        o.addProperty("status", 2);
        o.addProperty("pay_time", o.get("created_at").getAsString());
        return o;
    }

    /** Taps a row of the Me tab on the main screen, where a member opens these screens. */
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

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The list's rows, laid out. */
    protected static RecyclerView list(View screen) {
        RecyclerView list = screen.findViewById(R.id.rv_discover_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static int rows(View screen) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.rv_discover_view)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Taps the row at position. */
    protected static void tapRow(View screen, int position) {
        RecyclerView list = list(screen);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        tap(holder.itemView);
    }

    /** Picks the item of the latest list dialog that shows this text. */
    protected static void dialogItem(String label) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        ListView items = find(dialog.getWindow().getDecorView(), ListView.class);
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
