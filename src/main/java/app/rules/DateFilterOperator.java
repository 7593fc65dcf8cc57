/*
 * Date checks built on the comparable tests: the range checks make a FilterValue bound from a
 * formatted date and pass it to isInRange, while after and before map straight to isGreaterThan
 * and isLessThan.
 */
package app.rules;

import app.filter.FilterCondition;
import app.filter.FilterValue;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFilterOperator extends ComparableFilterOperator {
    /**
     * SimpleDateFormat uses the default time zone here; output is to the second, with no zone
     * suffix.
     */
    private Object formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
    }

    // The condition's millisecond value plus one day (8.64E7 ms), formatted as a date
    private Object dateFromMillis(Comparable conditionValue) {
        return formatDate(new Date((long) (((Double) ((FilterCondition) conditionValue).getValue()).doubleValue() + 8.64E7d)));
    }

    public boolean isAfterDate(Comparable tokenValue, Comparable conditionValue) {
        return isGreaterThan(tokenValue, conditionValue);
    }

    public boolean isBeforeDate(Comparable tokenValue, Comparable conditionValue) {
        return isLessThan(tokenValue, conditionValue);
    }

    /**
     * Range runs from the condition to the current moment, which is taken anew on each call.
     */
    public boolean isInTheLast(Comparable tokenValue, Comparable conditionValue) {
        return isInRange(tokenValue, conditionValue, new FilterValue(formatDate(new Date()), "absolute", "inTheLast"));
    }

    /**
     * Range runs from the current moment to the condition.
     */
    public boolean isInTheNext(Comparable tokenValue, Comparable conditionValue) {
        return isInRange(tokenValue, new FilterValue(formatDate(new Date()), "absolute", "inTheNext"), conditionValue);
    }

    /**
     * Range runs from the condition to one day later. dateFromMillis requires the condition's
     * value to be a Double, otherwise its cast throws.
     */
    public boolean isOnDate(Comparable tokenValue, Comparable conditionValue) {
        return isInRange(tokenValue, conditionValue, new FilterValue(dateFromMillis(conditionValue), "absolute", "on"));
    }
}
