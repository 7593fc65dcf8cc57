/*
 * Sealed UiEvent base type for electric car rating events.
 */
package app.addcar.electric

import app.base4.UiEvent

sealed class RatingBaseModel : UiEvent()
