package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

/**
 * Country and consents saved for a user who is already approved.
 */
object SignUpApproved : UserCountryAndConsentsEvent()

/**
 * Country and consents saved; the user's registration is still pending.
 */
object SignUpPending : UserCountryAndConsentsEvent()

class ShowErrorEvent(val message: String) : UserCountryAndConsentsEvent()
