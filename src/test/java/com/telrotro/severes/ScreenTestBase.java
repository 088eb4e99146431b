package com.telrotro.severes;

import android.content.Intent;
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
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.main.MainActivity;
import com.telrotro.main.adapter.MainPageAdapter;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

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
        ReflectionHelpers.setStaticField(ChickUtils.class, "lastClickTime", 0L);
        v.performClick();
        ReflectionHelpers.setStaticField(ChickUtils.class, "lastClickTime", 0L);
        settle();
    }

    /** The params of the screen opened last, which must be of this class (waits for routes behind the login gate). */
    protected static Params opened(Class<?> type) {
        await("a screen opened", () -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return (Params) intent.getSerializableExtra("params");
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
        list.scrollToPosition(position);
        settle();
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

    protected static boolean noMoreData(SmartRefreshLayout layout) {
        return ReflectionHelpers.getField(layout, "mFooterNoMoreData");
    }

    /** The texts of the shown text views under v, joined by '|'. */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown view under root whose text is this. */
    protected static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            fail("no \"" + text + "\" in " + texts(root));
        }
        return found;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps "确定" in the confirm dialog the screen shows. */
    protected static void confirm(AppCompatActivity screen) {
        settle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("circleDialog");
        tap(withText(dialog.getDialog().getWindow().getDecorView(), "确定"));
    }

    /** Runs the main looper a second on, for layouts, animations and delayed posts. */
    protected static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    protected static <T> T notNull(T t) {
        assertNotNull(t);
        return t;
    }
}
