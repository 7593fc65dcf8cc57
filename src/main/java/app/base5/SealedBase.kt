/*
 * A sealed UiEvent subtype whose direct subclasses must share this package and module.
 */
package app.base5

import app.base4.UiEvent

sealed class SealedBase : UiEvent()
