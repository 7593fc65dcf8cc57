package app.handover.start

/** Close the sheet. */
object AcceptEvent : SealedBase()

/** Show how a handover goes. */
object ConfirmEvent : SealedBase()

/** Start the handover of this trip. */
data class CancelEvent(val tripHash: String) : SealedBase()

/** Take over the handover that the other party started. */
data class RejectEvent(val tripHash: String) : SealedBase()

/**
 * The start sheet as its layout knows it.
 */
interface HandoverListener
