/*
 * Abstract rule that derives new rules through withStart, withEnd and reversed. of(...) wraps
 * handlers in a CompositeSelectionRule, while none() returns null instead of an instance.
 */
package app.calendar.selection;

import app.calendar.selection.impl.CompositeSelectionRule;

public abstract class SelectionRule {
    protected SelectionRule() {

    }

    public static SelectionRule none() {
        return null;
    }

    public static SelectionRule of(SelectionHandler... rules) {
        return new CompositeSelectionRule(rules);
    }

    public abstract SelectionRule withStart(int day);

    public abstract SelectionRule withEnd(int day);

    public abstract SelectionRule reversed();
}
