/*
 * A sealed UiEvent subtype whose direct subclasses must share this package and module.
 */
package app.trips

import app.base4.UiEvent

sealed class SealedBaseVariant : UiEvent()
