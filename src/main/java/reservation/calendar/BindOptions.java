package reservation.calendar;

import java.time.LocalDate;

/**
 * A column of the reservation calendar: the day and the label its header shows.
 */
public final class BindOptions {
    private final String label;
    private final LocalDate date;

    public BindOptions(String label, LocalDate date) {
        this.label = label;
        this.date = date;
    }

    public String label() {
        return label;
    }

    public LocalDate date() {
        return date;
    }
}
