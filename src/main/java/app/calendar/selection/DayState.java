/*
 * Getter-only description of one calendar day: position, selection, label, rule and date.
 */
package app.calendar.selection;

public interface DayState {
    int getIndex();
    boolean isSelected();
    CharSequence getLabel();
    SelectionHandler getRule();
    int getYear();
    int getMonth();
    int getDay();
}
