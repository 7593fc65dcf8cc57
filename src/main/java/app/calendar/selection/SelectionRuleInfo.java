/*
 * Pairs a display title with the SelectionHandler used as its filter.
 */
package app.calendar.selection;

public interface SelectionRuleInfo {
    CharSequence getTitle();

    SelectionHandler getFilter();

}
