/*
 * Forwards each ValidationDismissal invoke to dismiss on a Dismisser, passing the index captured
 * at construction so the target knows which position was dismissed.
 */
package app.listener;

import app.validation.ValidationDismissal;

public final class IndexedDismiss implements ValidationDismissal {

    public interface Dismisser {

        void dismiss(int position);

    }

    final Dismisser target;

    final int index;

    public IndexedDismiss(Dismisser target, int index) {
        this.target = target;

        this.index = index;
    }

    @Override public void invoke() {
        target.dismiss( index );
    }

}
