/*
 * Turns an EditText's text changes into a cold Flow. The watcher is attached only when the flow is
 * collected, and it emits the full text as a String after every edit.
 */
package util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The text of the field after each change, while the flow is collected.
 */
fun EditText.asFlow(): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // trySend does not suspend inside the UI callback, and a null Editable is sent as
            // null.
            trySend(s?.toString())
        }
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until collection is cancelled, then detaches the watcher, so each
    // collector has its own watcher.
    awaitClose { removeTextChangedListener(watcher) }
}
