package app.orders.core

import app.base4.UiEvent

/**
 * Base of the help sheets' closing event; abstract, as its subclass is a Java class.
 */
abstract class SealedDialogBase: UiEvent() {
}
