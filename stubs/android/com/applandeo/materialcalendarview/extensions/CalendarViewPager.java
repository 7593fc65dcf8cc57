// Stand-in for Material Calendar View (applandeo) CalendarViewPager: holds the month page shown.
package com.applandeo.materialcalendarview.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only stores the swipe flag; nothing is swiped or paged here.
 */
public class CalendarViewPager extends FrameLayout {
    private boolean swipeEnabled = true;

    public CalendarViewPager(Context context) {
        this(context, null);
    }

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }
}
