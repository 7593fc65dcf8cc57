package referral

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.model.Referral

/**
 * Close the referrals screen.
 */
object ReferralBackEvent : UiEvent()

/**
 * Copy the user's referral code.
 */
data class ReferralCodeEnteredEvent(val code: String) : UiEvent()

/**
 * Edit the user's referral code.
 */
data class EditReferralEvent(val referral: Referral) : UiEvent()

/**
 * Show the rewards the user has earned.
 */
object ReferralInfoEvent : UiEvent()

/**
 * Explain how referrals work.
 */
object ReferralLearnMoreEvent : UiEvent()

/**
 * Share the invitation text.
 */
data class ShareReferralEvent(val text: String) : UiEvent()

/**
 * Apply someone else's invitation code.
 */
object ReferralSkipEvent : UiEvent()

/**
 * Loading the user or the referral failed with the message.
 */
data class BindingBase(val message: String) : UiEvent()
