/*
 * Sealed root for rentable UI events, also extending the UiEvent base.
 */
package app.rentable

import app.base4.UiEvent

sealed class SealedBase : UiEvent()
