/*
 * Adds a date-time to dated items; the helper derives the date by dropping the time of day from
 * getDateTime.
 */
package reservation.calendar;

import java.time.LocalDate;
import java.time.LocalDateTime;

public interface DateTimeItem extends DatedItem {

    LocalDateTime getDateTime();

    abstract class DateTimeItemUtils {

        public static LocalDate getDate(DateTimeItem ctx) {

            return  ctx.getDateTime().toLocalDate();
        }

    }

}
