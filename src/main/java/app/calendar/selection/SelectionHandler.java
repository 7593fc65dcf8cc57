/*
 * Contract for a day-selection strategy: flags, a listener, the current DayModel selection,
 * selecting and clearing, and resolving a range style for each day.
 */
package app.calendar.selection;

import app.calendar.listener.DayListener;
import app.calendar.model.DayModel;

public interface SelectionHandler {
    boolean isEnabled();

    void setListener(DayListener listener);

    boolean isReadOnly();

    DayModel getSelection();

    void setLabel(CharSequence label);

    void clear();

    boolean select(DayModel value);

    SelectionRangeFactory resolveStyle(DayState day);
}
