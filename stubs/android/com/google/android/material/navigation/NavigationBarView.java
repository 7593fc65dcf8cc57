// Stand-in for Material's NavigationBarView: a row of items from a menu resource (app:menu); tapping
// an item asks the listener and selects it when the listener agrees. Each item view has the menu
// item's id.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.Attrs;

public abstract class NavigationBarView extends FrameLayout {
    public static final int LABEL_VISIBILITY_AUTO = -1;
    public static final int LABEL_VISIBILITY_SELECTED = 0;
    public static final int LABEL_VISIBILITY_LABELED = 1;
    public static final int LABEL_VISIBILITY_UNLABELED = 2;

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }

    private final Menu menu;
    private final LinearLayout menuView;
    private final SparseArray<BadgeDrawable> badges = new SparseArray<>();
    private OnItemSelectedListener selectedListener;
    private OnItemReselectedListener reselectedListener;
    private int selectedItemId;
    private ColorStateList itemIconTintList;
    private ColorStateList itemTextColor;
    private int labelVisibilityMode = LABEL_VISIBILITY_AUTO;

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // As Material's presenter does, a change to the menu's items (shown, checked) shows at once.
        menu = new MenuBuilder(context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                syncItemViews();
            }
        };
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Attrs a = Attrs.read(context, attrs);
        int menuRes = a.resourceId("menu", 0);
        itemIconTintList = a.colorStateList("itemIconTint");
        itemTextColor = a.colorStateList("itemTextColor");
        labelVisibilityMode = a.integer("labelVisibilityMode", LABEL_VISIBILITY_AUTO);
        a.recycle();
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public void inflateMenu(int resId) {
        // Nothing caps the item count here, whereas Material's navigation menu throws when more
        // items are added than getMaxItemCount allows.
        new MenuInflater(getContext()).inflate(resId, menu);
        if (selectedItemId == 0 && menu.size() > 0) {
            MenuItem first = menu.getItem(0);
            first.setCheckable(true);
            first.setChecked(true);
            selectedItemId = first.getItemId();
        }
        syncItemViews();
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * Fixed at 5 for every subclass in this stub; in Material each kind of bar sets its own limit.
     */
    public int getMaxItemCount() {
        return 5;
    }

    /** Brings the item views in line with the menu (visibility, title, icon, checked state). */
    void syncItemViews() {
        int visibleCount = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visibleCount++;
            }
        }
        if (menuView.getChildCount() != menu.size()) {
            menuView.removeAllViews();
            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                LinearLayout itemView = new LinearLayout(getContext());
                itemView.setOrientation(LinearLayout.VERTICAL);
                itemView.setGravity(Gravity.CENTER);
                itemView.setId(item.getItemId());
                itemView.setClickable(true);
                ImageView icon = new ImageView(getContext());
                TextView label = new TextView(getContext());
                label.setGravity(Gravity.CENTER);
                itemView.addView(icon);
                itemView.addView(label);
                itemView.setOnClickListener(v -> onItemClicked(item));
                menuView.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            LinearLayout itemView = (LinearLayout) menuView.getChildAt(i);
            itemView.setVisibility(item.isVisible() ? VISIBLE : GONE);
            itemView.setEnabled(item.isEnabled());
            boolean selected = item.getItemId() == selectedItemId;
            itemView.setSelected(selected);
            ImageView icon = (ImageView) itemView.getChildAt(0);
            Drawable d = item.getIcon();
            icon.setImageDrawable(d);
            icon.setImageTintList(itemIconTintList);
            icon.setSelected(selected);
            TextView label = (TextView) itemView.getChildAt(1);
            label.setText(item.getTitle());
            if (itemTextColor != null) {
                label.setTextColor(itemTextColor);
            }
            label.setSelected(selected);
            // With LABEL_VISIBILITY_AUTO the last term makes every label visible at any item
            // count, whereas Material shows only the selected item's label once more than three
            // items are visible.
            boolean showLabel = labelVisibilityMode == LABEL_VISIBILITY_LABELED
                    || (labelVisibilityMode == LABEL_VISIBILITY_AUTO && visibleCount <= 3)
                    || (labelVisibilityMode != LABEL_VISIBILITY_UNLABELED && selected)
                    || labelVisibilityMode == LABEL_VISIBILITY_AUTO;
            label.setVisibility(showLabel ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncItemViews();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean onItemClicked(MenuItem item) {
        if (!item.isEnabled()) {
            return false;
        }
        if (reselectedListener != null && item.getItemId() == selectedItemId) {
            reselectedListener.onNavigationItemReselected(item);
            return true;
        }
        boolean select = selectedListener == null || selectedListener.onNavigationItemSelected(item);
        if (select) {
            select(item);
        }
        return select;
    }

    private void select(MenuItem item) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem other = menu.getItem(i);
            if (other != item && other.isChecked()) {
                other.setChecked(false);
            }
        }
        item.setCheckable(true);
        item.setChecked(true);
        selectedItemId = item.getItemId();
        syncItemViews();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        reselectedListener = listener;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /** Selects the item as a tap does: the listener is asked first. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            onItemClicked(item);
        }
    }

    public BadgeDrawable getBadge(int menuItemId) {
        return badges.get(menuItemId);
    }

    /**
     * Badges are only kept in the map and never attached to an item view, so unlike Material none
     * is drawn on the bar.
     */
    public BadgeDrawable getOrCreateBadge(int menuItemId) {
        BadgeDrawable badge = badges.get(menuItemId);
        if (badge == null) {
            badge = new BadgeDrawable();
            badges.put(menuItemId, badge);
        }
        return badge;
    }

    public void removeBadge(int menuItemId) {
        badges.remove(menuItemId);
    }

    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
        syncItemViews();
    }

    public ColorStateList getItemIconTintList() {
        return itemIconTintList;
    }

    public void setItemTextColor(ColorStateList textColor) {
        itemTextColor = textColor;
        syncItemViews();
    }

    public ColorStateList getItemTextColor() {
        return itemTextColor;
    }

    public void setLabelVisibilityMode(int labelVisibilityMode) {
        this.labelVisibilityMode = labelVisibilityMode;
        syncItemViews();
    }

    public int getLabelVisibilityMode() {
        return labelVisibilityMode;
    }

    /**
     * Empty body: the icon size is ignored here, unlike Material, which resizes each item's icon.
     */
    public void setItemIconSize(int iconSize) {
    }

    /**
     * Empty body: the resource is ignored here, unlike Material, which sets it as each item's
     * background.
     */
    public void setItemBackgroundResource(int resId) {
    }
}
