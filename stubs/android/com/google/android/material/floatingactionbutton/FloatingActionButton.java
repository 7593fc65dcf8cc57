// Stand-in for Material's FloatingActionButton: an image button that can be shown and hidden.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.material.internal.Attrs;

public class FloatingActionButton extends ImageButton {
    public static final int SIZE_MINI = 1;
    public static final int SIZE_NORMAL = 0;
    public static final int SIZE_AUTO = -1;

    public abstract static class OnVisibilityChangedListener {
        public void onShown(FloatingActionButton fab) {
        }

        public void onHidden(FloatingActionButton fab) {
        }
    }

    private int size = SIZE_AUTO;
    private int customSize;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs);
        ColorStateList tint = a.colorStateList("backgroundTint");
        if (tint != null) {
            setBackgroundTintList(tint);
        }
        ColorStateList iconTint = a.colorStateList("tint");
        if (iconTint != null) {
            setImageTintList(iconTint);
        }
        size = a.integer("fabSize", SIZE_AUTO);
        customSize = a.dimension("fabCustomSize", 0);
        a.recycle();
    }

    public void show() {
        show(null);
    }

    /**
     * Visibility switches to VISIBLE at once and onShown runs before this returns, whereas
     * Material animates the button in and calls the listener when the animation ends.
     */
    public void show(OnVisibilityChangedListener listener) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onShown(this);
        }
    }

    public void hide() {
        hide(null);
    }

    public void hide(OnVisibilityChangedListener listener) {
        setVisibility(GONE);
        if (listener != null) {
            listener.onHidden(this);
        }
    }

    public boolean isOrWillBeShown() {
        return getVisibility() == VISIBLE;
    }

    public boolean isOrWillBeHidden() {
        return getVisibility() != VISIBLE;
    }

    /**
     * Only stored before a layout request; onMeasure isn't overridden, so unlike Material the
     * button's measured size does not follow fabSize or the custom size.
     */
    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    public int getSize() {
        return size;
    }

    public void setCustomSize(int size) {
        customSize = size;
        requestLayout();
    }

    public int getCustomSize() {
        return customSize;
    }
}
