/*
 * Sealed root of profile UI events, so subtypes are matched exhaustively.
 */
package app.profile

import app.base4.UiEvent

sealed class ProfileStateBase : UiEvent()
