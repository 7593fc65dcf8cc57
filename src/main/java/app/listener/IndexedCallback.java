/*
 * Binds a fixed position to a Performer, so each onAction callback from PasswordValidationState
 * becomes perform(index) with the index given at construction.
 */
package app.listener;

import app.callback.PasswordValidationState;

public final class IndexedCallback implements PasswordValidationState {

    public interface Performer {

        void perform(int position);

    }

    final Performer target;

    final int index;

    public IndexedCallback(Performer target, int index) {
        this.target = target;

        this.index = index;
    }

    @Override public void onAction() {
        target.perform( index );
    }

}
