/*
 * Adds ordering checks to FilterOperator, using compareTo on the raw Comparable values.
 */
package app.rules;

import app.filter.FilterCondition;

public class ComparableFilterOperator extends FilterOperator {
    /**
     * True when the token equals the start or lies strictly between start and end. With start 5
     * and end 10, tokens 5 and 7 pass but 10 does not. The token and start must be FilterCondition
     * for the cast.
     */
    public boolean isInRange(Comparable tokenValue, Comparable valueStart, Comparable valueEnd) {
        return isEqual((FilterCondition) tokenValue, (FilterCondition) valueStart) || (isGreaterThan(tokenValue, valueStart) && isLessThan(tokenValue, valueEnd));
    }

    public boolean isGreaterThan(Comparable tokenValue, Comparable conditionValue) {
        return tokenValue.compareTo(conditionValue) > 0;
    }

    public boolean isLessThan(Comparable tokenValue, Comparable conditionValue) {
        return tokenValue.compareTo(conditionValue) < 0;
    }
}
