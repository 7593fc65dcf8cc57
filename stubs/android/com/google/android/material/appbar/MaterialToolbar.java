// Stand-in for Material's MaterialToolbar: a Toolbar with a tintable navigation icon and
// optionally centered titles.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.Attrs;

public class MaterialToolbar extends Toolbar {
    private Integer navigationIconTint;
    private boolean titleCentered;
    private boolean subtitleCentered;

    public MaterialToolbar(Context context) {
        this(context, null);
    }

    public MaterialToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.toolbarStyle);
    }

    public MaterialToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs);
        if (a.has("navigationIconTint")) {
            navigationIconTint = a.color("navigationIconTint", 0);
        }
        titleCentered = a.bool("titleCentered", false);
        subtitleCentered = a.bool("subtitleCentered", false);
        if (a.has("title")) {
            setTitle(a.text("title"));
        }
        if (a.has("subtitle")) {
            setSubtitle(a.text("subtitle"));
        }
        Drawable icon = a.drawable("navigationIcon");
        if (icon != null) {
            setNavigationIcon(icon);
        }
        int menu = a.resourceId("menu", 0);
        a.recycle();
        if (menu != 0) {
            inflateMenu(menu);
        }
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        if (icon != null && navigationIconTint != null) {
            icon = icon.mutate();
            icon.setTint(navigationIconTint);
        }
        super.setNavigationIcon(icon);
    }

    public void setNavigationIconTint(int navigationIconTint) {
        this.navigationIconTint = navigationIconTint;
        Drawable icon = getNavigationIcon();
        if (icon != null) {
            setNavigationIcon(icon);
        }
    }

    public void clearNavigationIconTint() {
        navigationIconTint = null;
    }

    /**
     * Both centering flags are only stored before a relayout is requested; this stub has no layout
     * code that centers the title or subtitle, unlike Material, whose toolbar centers them when
     * laying out.
     */
    public void setTitleCentered(boolean titleCentered) {
        this.titleCentered = titleCentered;
        requestLayout();
    }

    public boolean isTitleCentered() {
        return titleCentered;
    }

    public void setSubtitleCentered(boolean subtitleCentered) {
        this.subtitleCentered = subtitleCentered;
        requestLayout();
    }

    public boolean isSubtitleCentered() {
        return subtitleCentered;
    }
}
