/*
 * Calendar item backed by a ReservationCalendarTrip; the start date comes from the item's own
 * date-time, while the day count reads the trip's from and to values.
 */
package reservation.calendar;

import cz.telsatia.smilecarweb.data.model.ReservationCalendarTrip;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public interface TripCalendarItem extends DateTimeItem {

    ReservationCalendarTrip getTrip();

    int getDurationDays();

    abstract class TripCalendarItemUtils {

        public static LocalDate getStartDate(TripCalendarItem ctx) {

            return DateTimeItem.DateTimeItemUtils.getDate(ctx);
        }

        // Number of calendar days the trip touches, both ends included
        public static int countDays(TripCalendarItem ctx) {
            // Example: a trip from the 3rd at 22:00 to the 5th at 01:00 gives DAYS.between 2, plus
            // 1, so 3.
            return (int) ChronoUnit.DAYS.between(ctx.getTrip().getFrom().toLocalDate(), ctx.getTrip().getTo().toLocalDate()) + 1;
        }

    }
}
