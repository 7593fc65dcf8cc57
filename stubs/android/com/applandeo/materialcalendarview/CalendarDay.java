// Stand-in for Material Calendar View (applandeo) CalendarDay: how one day is drawn (its label and
// background, and in this app's calendar its part in a selected range).
package com.applandeo.materialcalendarview;

import java.util.Calendar;

/**
 * Holds per-day style values that CalendarView reads when it draws a cell; a null field leaves
 * that part of the style unset.
 */
public class CalendarDay {
    private final Calendar calendar;
    private Integer labelColor;
    private Integer backgroundResource;
    private Integer selectedLabelColor;
    private Integer selectedBackgroundResource;
    /**
     * Days start enabled; CalendarView also refuses clicks on a day whose style is disabled.
     */
    private boolean enabled = true;
    private boolean rangeItem;
    private Integer groupSelectionColor;
    private Integer groupSelectionDrawable;
    private Integer groupSelectionLineDrawable;

    public CalendarDay(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public Integer getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(Integer labelColor) {
        this.labelColor = labelColor;
    }

    public Integer getBackgroundResource() {
        return backgroundResource;
    }

    public void setBackgroundResource(Integer backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public Integer getSelectedLabelColor() {
        return selectedLabelColor;
    }

    public void setSelectedLabelColor(Integer selectedLabelColor) {
        this.selectedLabelColor = selectedLabelColor;
    }

    public Integer getSelectedBackgroundResource() {
        return selectedBackgroundResource;
    }

    public void setSelectedBackgroundResource(Integer selectedBackgroundResource) {
        this.selectedBackgroundResource = selectedBackgroundResource;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRangeItem() {
        return rangeItem;
    }

    public void setRangeItem(boolean rangeItem) {
        this.rangeItem = rangeItem;
    }

    /** The theme attribute of the label color of a day in a selection group. */
    public Integer getGroupSelectionColor() {
        return groupSelectionColor;
    }

    public void setGroupSelectionColor(Integer groupSelectionColor) {
        this.groupSelectionColor = groupSelectionColor;
    }

    public Integer getGroupSelectionDrawable() {
        return groupSelectionDrawable;
    }

    public void setGroupSelectionDrawable(Integer groupSelectionDrawable) {
        this.groupSelectionDrawable = groupSelectionDrawable;
    }

    public Integer getGroupSelectionLineDrawable() {
        return groupSelectionLineDrawable;
    }

    public void setGroupSelectionLineDrawable(Integer groupSelectionLineDrawable) {
        this.groupSelectionLineDrawable = groupSelectionLineDrawable;
    }
}
