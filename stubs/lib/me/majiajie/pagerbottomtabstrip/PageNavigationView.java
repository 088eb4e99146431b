/*
 * Stand-in for pager-bottom-tab-strip's PageNavigationView (me.majiajie.pagerbottomtabstrip): a
 * bottom bar of tabs, each an icon over a title. material().addItem(...)...build() makes the tabs;
 * the checked tab shows its checked icon and colour, the others their icon and the default colour.
 * A tap checks a tab; NavigationController.setupWithViewPager ties the checked tab and the
 * ViewPager's page both ways.
 */
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public class MaterialBuilder {
        private final List<int[]> items = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private int defaultColor = 0x56000000;
        private boolean animateLayoutChanges;
        private boolean tintIcon = true;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            items.add(new int[]{drawable, checkedDrawable, checkedColor});
            titles.add(title);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public MaterialBuilder enableAnimateLayoutChanges() {
            animateLayoutChanges = true;
            return this;
        }

        public MaterialBuilder dontTintIcon() {
            tintIcon = false;
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            if (animateLayoutChanges) {
                row.setLayoutTransition(new LayoutTransition());
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            List<Tab> tabs = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                Tab tab = new Tab(getContext(), items.get(i)[0], items.get(i)[1], titles.get(i), items.get(i)[2], defaultColor, tintIcon);
                row.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                tabs.add(tab);
            }
            return new NavigationController(tabs);
        }
    }

    /** One tab: its icon over its title. */
    class Tab extends LinearLayout {
        private final ImageView icon;
        private final TextView title;
        private final int drawable;
        private final int checkedDrawable;
        private final int checkedColor;
        private final int defaultColor;
        private final boolean tintIcon;

        Tab(Context context, int drawable, int checkedDrawable, String text, int checkedColor, int defaultColor, boolean tintIcon) {
            super(context);
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.checkedColor = checkedColor;
            this.defaultColor = defaultColor;
            this.tintIcon = tintIcon;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            icon = new ImageView(context);
            addView(icon, new LayoutParams(dp(24), dp(24)));
            title = new TextView(context);
            title.setText(text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setChecked(false);
        }

        void setChecked(boolean checked) {
            setSelected(checked);
            int color = checked ? checkedColor : defaultColor;
            icon.setImageResource(checked ? checkedDrawable : drawable);
            if (tintIcon) {
                icon.setColorFilter(color);
            }
            title.setTextColor(color);
        }
    }
}
