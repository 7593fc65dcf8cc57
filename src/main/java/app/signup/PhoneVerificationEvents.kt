package app.signup

import cz.telsatia.smilecarweb.data.ui.CountryUI

/**
 * The phone number screen, bound into its layout next to the view model and the state.
 */
interface PhoneVerificationEventListener

object PhoneVerificationNavigateBackEvent : SealedEvent()

/**
 * Skips the step: opens the support screen.
 */
object PhoneVerificationShowPrefixEvent : SealedEvent()

/**
 * Opens the phone prefix picker with the selected country.
 */
class PhoneVerificationShowMessageEvent(val selectedCountry: CountryUI?) : SealedEvent()

/**
 * The number was saved and a code sent to it: opens the code confirmation.
 */
class PhoneVerificationShowErrorEvent(val phone: String) : SealedEvent()

class PhoneVerificationShowDialogEvent(val msgRes: String) : SealedEvent()
