/*
 * Static factories returning SelectionRangeImpl instances, with -1 passed for any bound not given.
 * For example, startingAt(5) builds (5, -1, false) and unbounded() builds (-1, -1, true). none()
 * returns null, so callers must handle null.
 */
package app.calendar.selection;

import app.calendar.selection.impl.SelectionRangeImpl;

public abstract class SelectionRangeFactory {
    protected SelectionRangeFactory() {

    }

    public static SelectionRangeFactory none() {
        return null;
    }

    public static SelectionRangeFactory unbounded() {
        return new SelectionRangeImpl(-1, -1, true);
    }

    public static SelectionRangeFactory startingAt(int start) {
        return new SelectionRangeImpl(start, -1, false);
    }

    public static SelectionRangeFactory endingAt(int end) {
        return new SelectionRangeImpl(-1, end, false);
    }
}
