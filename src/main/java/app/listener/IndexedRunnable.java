/*
 * Forwards each ValidationAction invoke to select on a Selector, passing the index captured at
 * construction so the selector knows which position was chosen.
 */
package app.listener;

import app.validation.ValidationAction;

public final class IndexedRunnable implements ValidationAction {

    public interface Selector {

        void select(int position);

    }

    final Selector target;

    final int index;

    public IndexedRunnable(Selector target, int index) {
        this.target = target;

        this.index = index;
    }

    @Override public void invoke() {
        target.select( index );
    }

}
