/*
 * Stand-in for pager-bottom-tab-strip's NavigationController: which tab of a PageNavigationView is
 * checked, and the ViewPager that follows it.
 */
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class NavigationController {
    private final List<PageNavigationView.Tab> tabs;
    private int selected = -1;
    private ViewPager viewPager;

    NavigationController(List<PageNavigationView.Tab> tabs) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!tabs.isEmpty()) {
            setSelect(0);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        viewPager.setCurrentItem(selected < 0 ? 0 : selected, false);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (index != selected) {
            if (selected >= 0) {
                tabs.get(selected).setChecked(false);
            }
            selected = index;
            tabs.get(index).setChecked(true);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }
}
