/*
 * Sealed root type for action events in the referral apply package.
 */
package app.referral.apply

import app.base4.UiEvent

sealed class ActionEvent : UiEvent()
