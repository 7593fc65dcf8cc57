package app.rentable

/** The add/edit form closes (dismissed, or the equipment was saved). */
object CloseScreen : SealedBase()

/** Saving failed; the message is shown in a snackbar. */
data class ShowError(val message: String) : SealedBase()

/** The add/edit form as its layout knows it (bound as its handler). */
interface FormHandler
