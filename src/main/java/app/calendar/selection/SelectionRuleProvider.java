package app.calendar.selection;

/**
 * Has a single abstract method, so it can be given as a lambda.
 */
public interface SelectionRuleProvider {
    /**
     * Binds a rule to the given day.
     */
    SelectionRule bind(DayState day, SelectionRuleInfo rule);
}
