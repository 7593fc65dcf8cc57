/*
 * Abstract base implementing SelectionRuleProvider that adds nothing; bind is left to subclasses.
 */
package app.calendar.selection;

public abstract class BaseSelectionRuleProvider implements SelectionRuleProvider {}
