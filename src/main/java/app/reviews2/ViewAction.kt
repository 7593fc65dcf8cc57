/*
 * Sealed root for view actions, kept as a UiEvent subtype.
 */
package app.reviews2

import app.base4.UiEvent

sealed class ViewAction : UiEvent()
