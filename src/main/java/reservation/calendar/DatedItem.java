/*
 * Adds a date to day providers; the helper reads it through getDay's CalendarContext instead.
 */
package reservation.calendar;

import java.time.LocalDate;

public interface DatedItem extends DayProvider {

    LocalDate getDate();

    abstract class DatedItemUtils {

        public static LocalDate getDate(DatedItem ctx) {

            return  ctx.getDay().getDate();
        }

    }

}
