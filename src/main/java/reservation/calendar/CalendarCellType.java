/*
 * Enumerates the kinds of cell a reservation calendar grid shows.
 */
package reservation.calendar;

public enum CalendarCellType {

    COLUMN_HEADER,

    ROW_HEADER,

    PAST_TRIP,

    ACTIVE_TRIP,

    FUTURE_TRIP,

    TRIP_REQUEST,

    EMPTY;

}
