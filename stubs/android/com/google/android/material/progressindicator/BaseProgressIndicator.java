// Stand-in for Material's BaseProgressIndicator: a ProgressBar that can be shown and hidden, with
// indicator and track colors.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.google.android.material.internal.Attrs;

public abstract class BaseProgressIndicator extends ProgressBar {
    public static final int SHOW_NONE = 0;
    public static final int HIDE_NONE = 0;
    private int[] indicatorColor = new int[0];
    private int trackColor;
    private int trackThickness;
    private int showAnimationBehavior;
    private int hideAnimationBehavior;

    protected BaseProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs);
        int color = a.color("indicatorColor", 0);
        if (color != 0) {
            indicatorColor = new int[]{color};
        }
        trackColor = a.color("trackColor", 0);
        trackThickness = a.dimension("trackThickness", 0);
        a.recycle();
    }

    /**
     * Visibility changes at once; the show and hide animation behaviors are stored but not used,
     * and Material's show delay and minimum display time don't apply.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    /**
     * animated is ignored and the value is set without Material's animation.
     */
    public void setProgressCompat(int progress, boolean animated) {
        if (isIndeterminate()) {
            setIndeterminate(false);
        }
        setProgress(progress);
    }

    public int[] getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int... indicatorColors) {
        this.indicatorColor = indicatorColors;
        invalidate();
    }

    public int getTrackColor() {
        return trackColor;
    }

    public void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
        invalidate();
    }

    public int getTrackThickness() {
        return trackThickness;
    }

    public void setTrackThickness(int trackThickness) {
        this.trackThickness = trackThickness;
    }

    public void setShowAnimationBehavior(int showAnimationBehavior) {
        this.showAnimationBehavior = showAnimationBehavior;
    }

    public void setHideAnimationBehavior(int hideAnimationBehavior) {
        this.hideAnimationBehavior = hideAnimationBehavior;
    }
}
