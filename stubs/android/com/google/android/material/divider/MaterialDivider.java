// Stand-in for Material's MaterialDivider: a line of the divider color and thickness.
package com.google.android.material.divider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.internal.Attrs;

public class MaterialDivider extends View {
    private int thickness;
    private int color;

    public MaterialDivider(Context context) {
        this(context, null);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Attrs a = Attrs.read(context, attrs, "divider");
        // Only thickness and color are read and the line fills the whole view width; Material's
        // dividerInsetStart and dividerInsetEnd are ignored here.
        thickness = a.dimension("dividerThickness", Math.round(context.getResources().getDisplayMetrics().density));
        color = a.color("dividerColor", 0x1f000000);
        a.recycle();
        setBackgroundColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : thickness;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    public void setDividerThickness(int thickness) {
        this.thickness = thickness;
        requestLayout();
    }

    public int getDividerThickness() {
        return thickness;
    }

    public void setDividerColor(int color) {
        this.color = color;
        setBackgroundColor(color);
    }

    public int getDividerColor() {
        return color;
    }
}
