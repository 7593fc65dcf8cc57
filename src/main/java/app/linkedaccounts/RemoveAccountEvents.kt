package app.linkedaccounts

object DismissRemove : SealedModel()

object ShowConfirmation : SealedModel()

class ShowRemoveError(val message: String) : SealedModel()

/**
 * The remove confirmation sheet, bound into its layout.
 */
interface LinkedAccountRemoveView
