// Stand-in for Material Calendar View (applandeo) CalendarGridView: the grid of one month's days.
package com.applandeo.materialcalendarview.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

public class CalendarGridView extends GridLayout {
    public CalendarGridView(Context context) {
        this(context, null);
    }

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
    }
}
