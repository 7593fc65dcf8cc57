/*
 * Partial SelectionHandler whose implemented methods do nothing. It reports itself disabled and
 * not read-only, ignores listeners, labels and clear, and returns false from select. getSelection
 * and resolveStyle remain abstract.
 */
package app.calendar.selection;

import app.calendar.listener.DayListener;
import app.calendar.model.DayModel;

public abstract class NoOpSelectionHandler implements SelectionHandler {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void setListener(DayListener dayListener) {

    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void setLabel(CharSequence label) {

    }

    @Override
    public void clear() {

    }

    @Override
    public boolean select(DayModel clickedDay) {
        return false;
    }

}
