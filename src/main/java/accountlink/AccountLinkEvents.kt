package accountlink

import cz.telsatia.smilecarweb.data.model.LinkedAccount

object NavigateBack : AccountLinkEvent()

class ShowMessage(val message: String) : AccountLinkEvent()

/**
 * The account was picked for removal.
 */
class ShowError(val linkedAccount: LinkedAccount) : AccountLinkEvent()

object MemberAdded : AccountLinkEvent()

/**
 * The linked-accounts screen, bound into its layout.
 */
interface LinkedAccountView
