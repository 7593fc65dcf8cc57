package reservation.calendar;

import java.time.LocalDate;

/**
 * The day a calendar cell stands for.
 */
public final class CalendarContext {
    private final LocalDate date;

    public CalendarContext(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }
}
