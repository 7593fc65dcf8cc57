// Stand-in for Material's CircularProgressIndicator.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class CircularProgressIndicator extends BaseProgressIndicator {
    private int indicatorSize;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    /**
     * Stored only; nothing in this stub sizes or draws the circle by it, unlike Material.
     */
    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        requestLayout();
    }
}
