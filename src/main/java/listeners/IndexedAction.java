/*
 * Adapts a callback that takes an int index to the PasswordValidationState action interface. It
 * binds a fixed index at construction, so each onAction call passes that stored index back.
 */
package listeners;

import app.callback.PasswordValidationState;

public final class IndexedAction implements PasswordValidationState {
    final IndexCallback callback;
    final int index;

    public interface IndexCallback{
        void accept(int index);
    }

    public IndexedAction(IndexCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onAction() {
        this.callback.accept(this.index);
    }
}
