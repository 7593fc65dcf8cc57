/*
 * Sealed UiEvent root; its subclasses must live in this package and module.
 */
package app.vehicle

import app.base4.UiEvent

sealed class SealedBase : UiEvent()
