package app.core2

/** The rentable-equipment list closes. */
object GoBackEvent : SealedBase()

/** Loading the list failed; the message is shown in a snackbar. */
data class ShowErrorEvent(val message: String) : SealedBase()

/** The rentable-equipment list as its layout knows it (bound as its handler). */
interface HeaderHandler
