/*
 * A view event asking for an update dialog with text and optional skipping.
 */
package app.events

data class ShowUpdateDialogEvent(val text: String, val allowSkip: Boolean) : ViewEvent() {
    override fun toString(): String {
        return "ShowUpdateDialogEvent(text=$text, allowSkip=$allowSkip)"
    }
}
