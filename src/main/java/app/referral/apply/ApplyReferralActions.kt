package app.referral.apply

import app.base4.UiEvent

/**
 * Events of the screen that applies an invitation code.
 */
sealed class ApplyReferralAction : UiEvent()

/**
 * Close the screen.
 */
object NavigateBackAction : ApplyReferralAction()

/**
 * The code was applied.
 */
object ReferralAppliedAction : ApplyReferralAction()

/**
 * The server refused the code with the message.
 */
data class ShowErrorAction(val message: String) : ApplyReferralAction()
