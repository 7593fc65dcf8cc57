package reservation.calendar;

/**
 * One cell of the reservation calendar's table: a day of a car, empty or taken by a trip.
 */
public interface CalendarCell {

    CalendarCellType cellType();
}
