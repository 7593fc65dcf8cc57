package app.callback;

/**
 * The action a binding runs when an input's editor action fires (see EditorActionBindings).
 */
public interface PasswordValidationState {
    void onAction();
}
