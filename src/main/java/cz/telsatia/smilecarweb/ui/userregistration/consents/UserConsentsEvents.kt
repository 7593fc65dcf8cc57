package cz.telsatia.smilecarweb.ui.userregistration.consents

/**
 * Consents saved for a user who is already approved.
 */
object OauthApproved : UserConsentsEvent()

/**
 * Consents saved for a user whose registration goes on.
 */
object OauthNotApproved : UserConsentsEvent()

/**
 * A required consent is missing; the list shows which.
 */
object ConsentsIncomplete : UserConsentsEvent()

object SkipRequested : UserConsentsEvent()

class ShowError(val message: String) : UserConsentsEvent()
