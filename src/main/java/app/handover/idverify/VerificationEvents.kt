/*
 * ID verification events, each a VerificationEvent subtype; most are objects with no data, while
 * ShowSnackbarEvent carries a message and NavigateToWaitingEvent a handover type.
 */
package app.handover.idverify

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

object NavigateUpEvent : VerificationEvent()

data class ShowSnackbarEvent(val message: String) : VerificationEvent()

object NavigateToSupportEvent : VerificationEvent()

data class NavigateToWaitingEvent(val handoverType: HandoverTransactionType) : VerificationEvent()

object FocusDigit4Event : VerificationEvent()

object HideKeyboardEvent : VerificationEvent()

object NavigateToHandinEvent : VerificationEvent()

object NavigateToHandoutEvent : VerificationEvent()
