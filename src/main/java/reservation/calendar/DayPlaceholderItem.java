/*
 * An EMPTY calendar cell for one day; it carries only the day, and its date is read back through
 * the DatedItem helper.
 */
package reservation.calendar;

import java.time.LocalDate;

/**
 * A day with no trip.
 */
public final class DayPlaceholderItem implements CalendarCell, DatedItem {
    private final CalendarContext day;

    public DayPlaceholderItem(CalendarContext day) {
        this.day = day;
    }

    @Override
    public CalendarCellType cellType() {
        return CalendarCellType.EMPTY;
    }

    @Override
    public CalendarContext getDay() {
        return day;
    }

    @Override
    public LocalDate getDate() {
        return DatedItem.DatedItemUtils.getDate(this);
    }
}
