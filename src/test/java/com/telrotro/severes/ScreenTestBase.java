package com.telrotro.severes;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.AppTestBase;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.main.MainActivity;
import com.telrotro.main.adapter.MainPageAdapter;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/** Helpers for the home and service screens: open them, tap them, pull their lists, read what they show. */
public abstract class ScreenTestBase extends AppTestBase {

    /** The main screen's tab i, shown. */
    protected static Fragment tab(int i) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.cv_content_view);
        pager.setCurrentItem(i, false);
        settle();
        return ((MainPageAdapter) pager.getAdapter()).getItem(i);
    }

    /** Opens the route with these params as the app does, and returns the screen it started. */
    protected static <T extends android.app.Activity> T open(String path, Params params, Class<T> type) {
        params.path = path;
        ArouterUtils.goParamsAc(params);
        return startedActivity(type);
    }

    /** Taps the view (past the app's 500 ms double-tap guard), after forgetting the screens opened before. */
    protected static void tap(View v) {
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            // drop
        }
        letTapsThrough();
        v.performClick();
        letTapsThrough();
        settle();
    }

    /** The params of the screen opened last, which must be of this class (waits for routes behind the login gate). */
    protected static Params openedParams(Class<?> type) {
        return (Params) opened(type).getSerializableExtra("params");
    }

    /** The list's data once it holds n rows. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView list, int n) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(n + " rows", () -> adapter.getData().size() == n);
        settle();
        return (List<T>) adapter.getData();
    }

    /** Taps row i of the list's data. */
    protected static void tapRow(RecyclerView list, int i) {
        int position = i + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        await("row " + i, () -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static void loadMore(SmartRefreshLayout layout) {
        layout.autoLoadMore();
        settle();
    }

    protected static void refresh(SmartRefreshLayout layout) {
        layout.autoRefresh();
        settle();
    }

    /** Whether the list's footer says there is no more (which it says after a delay). */
    protected static boolean noMoreData(SmartRefreshLayout layout) {
        settle();
        return ReflectionHelpers.getField(layout, "mFooterNoMoreData");
    }

    /** The texts of the shown text views under v, joined by '|'. */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        for (View view : shown(v, new ArrayList<>())) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('|');
            }
        }
        return out.toString();
    }

    /** The shown view under root whose text is this. */
    protected static View withText(View root, String text) {
        for (View view : shown(root, new ArrayList<>())) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(root));
    }

    private static List<View> shown(View v, List<View> out) {
        if (v.getVisibility() == View.VISIBLE) {
            out.add(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the button with this text in the confirm dialog the screen shows. */
    protected static void confirm(AppCompatActivity screen, String button) {
        settle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("circleDialog");
        tap(withText(dialog.getDialog().getWindow().getDecorView(), button));
    }

    /** Runs the main looper a second on, for layouts, animations and delayed posts. */
    protected static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
