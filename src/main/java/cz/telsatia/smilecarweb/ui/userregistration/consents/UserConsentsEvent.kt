/*
 * Declares a sealed event base for the consents screen on top of UiEvent.
 */
package cz.telsatia.smilecarweb.ui.userregistration.consents

import app.base4.UiEvent

sealed class UserConsentsEvent : UiEvent()
