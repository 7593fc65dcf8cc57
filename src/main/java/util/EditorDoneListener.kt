package util

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Runs [action] when the keyboard's Done key is pressed in this field (the key is then consumed);
 * other editor actions are left to the field.
 */
fun TextView.setOnEditorDoneListener(action: (TextView) -> Unit) {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action(view)
            true
        } else {
            false
        }
    }
}
