// Stand-in for Material Calendar View (applandeo) EventDay: a day of the calendar as given to the
// day click listener.
package com.applandeo.materialcalendarview;

import java.util.Calendar;

public class EventDay {
    private final Calendar calendar;
    private boolean enabled = true;

    public EventDay(Calendar day) {
        this.calendar = day;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
