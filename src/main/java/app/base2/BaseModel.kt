/*
 * Sealed UiEvent subtype whose direct subclasses must share this module and package.
 */
package app.base2

import app.base4.UiEvent

sealed class BaseModel : UiEvent()
