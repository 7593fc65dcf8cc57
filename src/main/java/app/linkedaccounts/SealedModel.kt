/*
 * Empty sealed UiEvent subtype; its subclasses must share this package and module.
 */
package app.linkedaccounts

import app.base4.UiEvent

sealed class SealedModel: UiEvent() {}
