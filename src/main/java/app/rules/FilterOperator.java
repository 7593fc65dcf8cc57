/*
 * Base for filter operators: equality by compareTo, and a presence check on a condition's actual
 * value.
 */
package app.rules;

import app.filter.FilterCondition;

public abstract class FilterOperator {
    public boolean isEqual(FilterCondition tokenCondition, FilterCondition configCondition) {
        return ((Comparable) tokenCondition).compareTo(configCondition) == 0;
    }

    /**
     * Checks getActualValue, not getValue, which the string operators read from the condition
     * side.
     */
    public boolean hasValue(FilterCondition condition) {
        return condition.getActualValue() != null;
    }
}
