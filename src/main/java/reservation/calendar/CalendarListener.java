/*
 * Callback interface receiving either a selected trip row or a single selected cell.
 */
package reservation.calendar;

public interface CalendarListener {

    void onTripSelected(CalendarRow trip);

    void onCellSelected(CalendarCell cell);
}
