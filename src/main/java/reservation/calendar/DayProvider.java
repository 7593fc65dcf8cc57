/*
 * Single-method interface that supplies a CalendarContext through getDay.
 */
package reservation.calendar;

public interface DayProvider {

    CalendarContext getDay();
}
