// Stand-in for Material's TabLayout: a horizontal row of tabs, one selected at a time; selecting a
// tab (by tap or select()) tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.Attrs;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_START = 1 << 1;
    public static final int INDICATOR_GRAVITY_BOTTOM = 0;

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<BaseOnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final LinearLayout slidingTabIndicator;
    private Tab selectedTab;
    private int mode = MODE_FIXED;
    private int tabGravity = GRAVITY_FILL;
    private ColorStateList tabTextColors;
    private int selectedIndicatorColor;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        slidingTabIndicator = new LinearLayout(context);
        slidingTabIndicator.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(slidingTabIndicator, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
        Attrs a = Attrs.read(context, attrs, "tab");
        mode = a.integer("tabMode", MODE_FIXED);
        tabGravity = a.integer("tabGravity", GRAVITY_FILL);
        tabTextColors = a.colorStateList("tabTextColor");
        selectedIndicatorColor = a.color("tabIndicatorColor", 0);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            TabItem item = (TabItem) child;
            Tab tab = newTab();
            if (item.text != null) {
                tab.setText(item.text);
            }
            if (item.icon != null) {
                tab.setIcon(item.icon);
            }
            if (item.customLayout != 0) {
                tab.setCustomView(item.customLayout);
            }
            addTab(tab);
            return;
        }
        super.addView(child, index, params);
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, int position) {
        addTab(tab, position, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tabs.add(position, tab);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        // Only MODE_FIXED with GRAVITY_FILL shares the width equally; every other mix, MODE_AUTO
        // and GRAVITY_CENTER included, wraps each tab to its content. The choice is made once, as
        // each tab is added, so later setTabMode or setTabGravity calls leave existing tabs as
        // they are, unlike Material, which lays them out again.
        LinearLayout.LayoutParams lp = mode == MODE_FIXED && tabGravity == GRAVITY_FILL
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        slidingTabIndicator.addView(tab.view, position, lp);
        if (setSelected) {
            tab.select();
        }
    }

    public void removeTab(Tab tab) {
        removeTabAt(tab.getPosition());
    }

    public void removeTabAt(int position) {
        int selectedPosition = selectedTab != null ? selectedTab.getPosition() : 0;
        Tab removed = tabs.remove(position);
        slidingTabIndicator.removeViewAt(position);
        if (removed != null) {
            removed.position = Tab.INVALID_POSITION;
            removed.parent = null;
        }
        for (int i = position; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        if (selectedPosition == position) {
            selectTab(tabs.isEmpty() ? null : tabs.get(Math.max(0, position - 1)));
        }
    }

    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.parent = null;
            tab.position = Tab.INVALID_POSITION;
        }
        tabs.clear();
        slidingTabIndicator.removeAllViews();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        removeOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void clearOnTabSelectedListeners() {
        selectedListeners.clear();
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /**
     * updateIndicator is ignored: no indicator is drawn and the row is not scrolled to the new
     * tab, both of which Material does when it is true.
     */
    @SuppressWarnings("unchecked")
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(tabs.get(i) == tab);
        }
        if (current != null && current.parent == this) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    /**
     * Empty in this stub: Material scrolls the row and slides the indicator to the given position
     * and offset, and here neither moves.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
    }

    /**
     * Only stored; tabs already added keep the width chosen when they were added.
     */
    public void setTabMode(int mode) {
        this.mode = mode;
    }

    public int getTabMode() {
        return mode;
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
    }

    public int getTabGravity() {
        return tabGravity;
    }

    public void setTabTextColors(ColorStateList textColor) {
        tabTextColors = textColor;
        for (Tab tab : tabs) {
            tab.view.update();
        }
    }

    public ColorStateList getTabTextColors() {
        return tabTextColors;
    }

    /**
     * No indicator is drawn in this stub, so the colour is only stored; Material paints the
     * selected-tab indicator with it.
     */
    public void setSelectedTabIndicatorColor(int color) {
        selectedIndicatorColor = color;
    }

    /**
     * The drawable is ignored; Material draws it as the selected-tab indicator.
     */
    public void setSelectedTabIndicator(Drawable tabSelectedIndicator) {
    }

    /** One tab: its text, icon or custom view, and its position in the TabLayout. */
    public static class Tab {
        public static final int INVALID_POSITION = -1;
        private Object tag;
        private Drawable icon;
        private CharSequence text;
        private CharSequence contentDesc;
        private int position = INVALID_POSITION;
        private View customView;
        private BadgeDrawable badge;
        public TabLayout parent;
        public TabView view;

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Tab setId(int id) {
            if (view != null) {
                view.setId(id);
            }
            return this;
        }

        public int getId() {
            return view == null ? View.NO_ID : view.getId();
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            this.view.update();
            return this;
        }

        public Tab setCustomView(int resId) {
            return setCustomView(LayoutInflater.from(view.getContext()).inflate(resId, view, false));
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            view.update();
            return this;
        }

        public Tab setIcon(int resId) {
            return setIcon(view.getContext().getDrawable(resId));
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.update();
            return this;
        }

        public Tab setText(int resId) {
            return setText(view.getResources().getText(resId));
        }

        public Tab setContentDescription(CharSequence contentDesc) {
            this.contentDesc = contentDesc;
            view.setContentDescription(contentDesc);
            return this;
        }

        public CharSequence getContentDescription() {
            return contentDesc;
        }

        /**
         * The badge is only kept on the tab; this stub never draws it on the tab view, as Material
         * does.
         */
        public BadgeDrawable getOrCreateBadge() {
            if (badge == null) {
                badge = new BadgeDrawable();
            }
            return badge;
        }

        public BadgeDrawable getBadge() {
            return badge;
        }

        public void removeBadge() {
            badge = null;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isSelected() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return parent.getSelectedTabPosition() == position && position != INVALID_POSITION;
        }
    }

    /** The view of one tab: its custom view, or its icon and text. */
    public final class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;
        private final ImageView iconView;
        private View customView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            iconView = new ImageView(context);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            addView(iconView);
            addView(textView);
            setOnClickListener(v -> tab.select());
        }

        public Tab getTab() {
            return tab;
        }

        void update() {
            if (customView != tab.customView) {
                if (customView != null) {
                    removeView(customView);
                }
                customView = tab.customView;
                if (customView != null) {
                    if (customView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) customView.getParent()).removeView(customView);
                    }
                    addView(customView);
                }
            }
            boolean custom = customView != null;
            iconView.setVisibility(!custom && tab.icon != null ? VISIBLE : GONE);
            iconView.setImageDrawable(tab.icon);
            textView.setVisibility(!custom && tab.text != null ? VISIBLE : GONE);
            textView.setText(tab.text);
            if (tabTextColors != null) {
                textView.setTextColor(tabTextColors);
            }
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            textView.setSelected(selected);
            iconView.setSelected(selected);
            if (customView != null) {
                customView.setSelected(selected);
            }
        }
    }
}
