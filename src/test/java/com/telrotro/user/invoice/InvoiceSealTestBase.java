/*
 * Helpers shared by the invoice and seal tests, built on UserAreaTest. order() places a real order
 * through the confirm-order screen and returns the store's record of that order. list(), rows()
 * and row() read the rv_discover_view list that each invoice and seal page uses, and dialogItem()
 * picks a list-dialog entry by its text.
 */
package com.telrotro.user.invoice;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrotro.user.UserAreaTest;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.user.R;
import com.telrotro.user.ui.order.ConfirmOrderActivity;

import org.robolectric.shadows.ShadowDialog;


/** Helpers of the invoice and seal tests. */
public abstract class InvoiceSealTestBase extends UserAreaTest {

    /** Orders a service (spec and time id = its id * 10 + 1) on the confirm-order screen. */
    protected JsonObject order(int service) {
        Params params = new Params();
        params.path = "/users/confirm_order";
        params.id = service;
        // For example, service 4 gives spec and time id 41.
        params.spec_id = params.time_id = service * 10 + 1;
        params.num = 1;
        ArouterUtils.goParamsAc(params);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class);
        // The order count is taken before confirming, and the new order is read back at this
        // index, the first past the old count.
        int before = server.store.list("orders").size();
        // Waits until the service name has loaded before confirming.
        await("the service", () -> text(root(confirm), R.id.tv_fuwu_name).length() > 0);
        tap(confirm.findViewById(R.id.tv_ok));
        await("the order", () -> server.store.list("orders").size() > before);
        // Gives the app time to start the screens that follow an order, so that drop() discards
        // them too.
        settle(300);
        drop();
        return server.store.list("orders").get(before).getAsJsonObject();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static RecyclerView list(View screen) {
        RecyclerView list = screen.findViewById(R.id.rv_discover_view);
        int exactly = View.MeasureSpec.EXACTLY;
        // The list is laid out at 1080 by 1920 exactly. Only rows inside that height get view
        // holders, so row() on a position beyond it gets a null holder and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static int rows(View screen) {
        RecyclerView.Adapter<?> rows = ((RecyclerView) screen.findViewById(R.id.rv_discover_view)).getAdapter();
        // -1 means the list has no adapter yet, so an await for a count of 0 or more keeps waiting
        // instead of matching a list that is not set up.
        return rows == null ? -1 : rows.getItemCount();
    }

    protected static View row(View screen, int position) {
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the item of the latest list dialog that shows this text. */
    protected static void dialogItem(String label) {
        idle();
        ListView items = findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < items.getCount(); i++) {
            // Matches with equals on the item object, so only an item that is the same string
            // matches; an item of another type never does.
            if (label.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        // Fails the test when no item shows the label.
        throw new AssertionError("no item " + label);
    }
}
