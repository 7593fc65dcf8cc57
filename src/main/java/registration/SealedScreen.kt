/*
 * Sealed UiEvent base for the registration package; subclasses must share its package and module.
 */
package registration

import app.base4.UiEvent

sealed class SealedScreen : UiEvent()
