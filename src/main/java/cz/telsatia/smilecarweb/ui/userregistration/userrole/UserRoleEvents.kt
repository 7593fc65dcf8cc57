package cz.telsatia.smilecarweb.ui.userregistration.userrole

/**
 * The role was saved; the registration goes on from the feed.
 */
object OpenFeed : UserRoleEvent()

object NavigateBack : UserRoleEvent()

object OpenSupport : UserRoleEvent()

class ShowMessage(val message: String) : UserRoleEvent()
