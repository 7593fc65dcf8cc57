package app.registration

import app.base4.UiEvent

/**
 * Steps of the user registration that [RegistrationPresenter] opens, and its closing and error
 * events.
 */
object OpenCountryAndConsentEvent : UiEvent()

object OpenConsentEvent : UiEvent()

object OpenUserRoleEvent : UiEvent()

object OpenEmailEvent : UiEvent()

object OpenPhoneEvent : UiEvent()

object OpenPersonalDataEvent : UiEvent()

object OpenAddressEvent : UiEvent()

object OpenSumsubEvent : UiEvent()

object CloseRegistrationEvent : UiEvent()

class ShowErrorEvent(val message: String) : UiEvent()
