package com.telrotro.news;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotro.AppTestBase;
import com.telrotro.main.MainActivity;
import com.telrotro.news.adapter.ProviderNewsAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class NewsTest extends AppTestBase {

    private NewsFragment openNewsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = withText(main.getWindow().getDecorView(), "资讯");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                return (NewsFragment) f;
            }
        }
        throw new AssertionError("no news tab");
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View v) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void explore() throws Exception {
        NewsFragment tab = openNewsTab();
        RecyclerView rv = tab.getView().findViewById(R.id.rv_discover_view);
        ProviderNewsAdapter adapter = (ProviderNewsAdapter) rv.getAdapter();
        await("feed", () -> adapter.getData().size() > 0);
        Thread.sleep(2000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("XX size " + adapter.getData().size() + " header " + ((TextView) tab.getView().findViewById(R.id.tv_zc_con1)).getText());
        System.out.println("XX rv children " + rv.getChildCount() + " h " + rv.getHeight());
    }
}
