/*
 * Matches a token's actual value against a condition's value, both cast to String, using Java's
 * case-sensitive String methods.
 */
package app.rules;

import app.filter.FilterCondition;

public class StringFilterOperator extends FilterOperator {
    public boolean contains2(Comparable tokenValue, Comparable conditionValue) {
        return ((String) ((FilterCondition) tokenValue).getActualValue()).contains((String) ((FilterCondition) conditionValue).getValue());
    }

    /**
     * Example: token abcdef with condition def passes endsWith2 but fails startsWith2.
     */
    public boolean endsWith2(Comparable tokenValue, Comparable conditionValue) {
        return ((String) ((FilterCondition) tokenValue).getActualValue()).endsWith((String) ((FilterCondition) conditionValue).getValue());
    }

    public boolean startsWith2(Comparable tokenValue, Comparable conditionValue) {
        return ((String) ((FilterCondition) tokenValue).getActualValue()).startsWith((String) ((FilterCondition) conditionValue).getValue());
    }
}
