/*
 * Sealed base for this screen's UI events; it declares no subtypes itself.
 */
package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import app.base4.UiEvent

sealed class UserCountryAndConsentsEvent : UiEvent()
