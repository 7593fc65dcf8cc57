package reservation.calendar;

/**
 * A row of the reservation calendar: one car, by its hash, titled with its licence plate.
 */
public final class CalendarRow {
    private final String id;
    private final String title;

    public CalendarRow(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
