// Stand-in for Material's CollapsingToolbarLayout: a FrameLayout inside an AppBarLayout that holds
// the collapsing title (shown on its Toolbar child) and its colors and scrim.
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.internal.Attrs;

public class CollapsingToolbarLayout extends FrameLayout {
    private CharSequence title;
    private boolean titleEnabled = true;
    private ColorStateList expandedTitleColor;
    private ColorStateList collapsedTitleColor;
    private Drawable contentScrim;
    private Drawable statusBarScrim;
    private boolean scrimsShown;
    private int scrimVisibleHeightTrigger = -1;
    private int expandedTitleGravity;
    private int collapsedTitleGravity;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs);
        titleEnabled = a.bool("titleEnabled", true);
        title = a.text("title");
        contentScrim = a.drawable("contentScrim");
        statusBarScrim = a.drawable("statusBarScrim");
        a.recycle();
    }

    private android.widget.Toolbar findToolbar() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only a platform Toolbar is found, so an androidx Toolbar child gets no title here,
            // though Material's layout accepts both kinds.
            if (child instanceof android.widget.Toolbar) {
                return (android.widget.Toolbar) child;
            }
        }
        return null;
    }

    private void updateToolbarTitle() {
        android.widget.Toolbar toolbar = findToolbar();
        if (toolbar != null && titleEnabled) {
            toolbar.setTitle(title);
            if (collapsedTitleColor != null) {
                toolbar.setTitleTextColor(collapsedTitleColor.getDefaultColor());
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof android.widget.Toolbar && title != null) {
            updateToolbarTitle();
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        updateToolbarTitle();
    }

    public CharSequence getTitle() {
        return titleEnabled ? title : null;
    }

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
        updateToolbarTitle();
    }

    public boolean isTitleEnabled() {
        return titleEnabled;
    }

    public void setExpandedTitleColor(int color) {
        setExpandedTitleTextColor(ColorStateList.valueOf(color));
    }

    public void setExpandedTitleTextColor(ColorStateList colors) {
        // The expanded color is stored but never used here, while Material applies it to the
        // expanded title.
        expandedTitleColor = colors;
    }

    public void setCollapsedTitleTextColor(int color) {
        setCollapsedTitleTextColor(ColorStateList.valueOf(color));
    }

    public void setCollapsedTitleTextColor(ColorStateList colors) {
        collapsedTitleColor = colors;
        updateToolbarTitle();
    }

    /**
     * Both expanded and collapsed text appearances are ignored in this stub, while Material
     * applies them to the title.
     */
    public void setExpandedTitleTextAppearance(int resId) {
    }

    public void setCollapsedTitleTextAppearance(int resId) {
    }

    public void setExpandedTitleGravity(int gravity) {
        expandedTitleGravity = gravity;
    }

    public int getExpandedTitleGravity() {
        return expandedTitleGravity;
    }

    public void setCollapsedTitleGravity(int gravity) {
        collapsedTitleGravity = gravity;
    }

    public int getCollapsedTitleGravity() {
        return collapsedTitleGravity;
    }

    public void setContentScrim(Drawable drawable) {
        contentScrim = drawable;
        invalidate();
    }

    public void setContentScrimColor(int color) {
        setContentScrim(new ColorDrawable(color));
    }

    public void setContentScrimResource(int resId) {
        setContentScrim(getContext().getDrawable(resId));
    }

    public Drawable getContentScrim() {
        return contentScrim;
    }

    public void setStatusBarScrim(Drawable drawable) {
        statusBarScrim = drawable;
    }

    public void setStatusBarScrimColor(int color) {
        setStatusBarScrim(new ColorDrawable(color));
    }

    public Drawable getStatusBarScrim() {
        return statusBarScrim;
    }

    public void setScrimsShown(boolean shown) {
        // Only stores the flag and invalidates; nothing here draws either scrim or animates it,
        // while Material fades the content scrim in and out.
        scrimsShown = shown;
        invalidate();
    }

    public void setScrimsShown(boolean shown, boolean animate) {
        setScrimsShown(shown);
    }

    public void setScrimVisibleHeightTrigger(int height) {
        scrimVisibleHeightTrigger = height;
    }

    public int getScrimVisibleHeightTrigger() {
        return scrimVisibleHeightTrigger;
    }
}
