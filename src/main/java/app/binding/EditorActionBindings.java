/*
 * Attaches IME action listeners to an EditText so that pressing a given action key calls
 * PasswordValidationState.onAction. Each bind method installs an anonymous listener that captures
 * its arguments and hands off to a private static handler. setOnEditorActionListener replaces any
 * earlier listener, so the last bind call on a field wins.
 */
package app.binding;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.callback.PasswordValidationState;

public abstract class EditorActionBindings {
    public static final void bindEditorAction(EditText editText, final PasswordValidationState passwordValidationState) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return EditorActionBindings.onEditorAction(passwordValidationState, textView, actionId, keyEvent);
            }
        });
    }

    // 5 is EditorInfo.IME_ACTION_NEXT
    private static final boolean onEditorAction(PasswordValidationState passwordValidationState, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 5) {
            passwordValidationState.onAction();
        }
        return false;
    }

    public static final void bindEditorActionResult(EditText editText, final PasswordValidationState passwordValidationState, final boolean consumed) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return EditorActionBindings.onEditorActionResult(passwordValidationState, consumed, textView, actionId, keyEvent);
            }
        });
    }

    // 4 is EditorInfo.IME_ACTION_SEND
    private static final boolean onEditorActionResult(PasswordValidationState passwordValidationState, boolean consumed, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 4) {
            passwordValidationState.onAction();
        }
        return consumed;
    }
}
