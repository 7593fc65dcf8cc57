package profilecompany

import app.base4.UiEvent

/**
 * What the company info screen does next: close once saved, open the country picker, show an
 * error, or leave without saving.
 */
sealed class CompanyInfoEvent : UiEvent()

object CloseEvent : CompanyInfoEvent()

object SelectCountryEvent : CompanyInfoEvent()

class ShowErrorEvent(val message: String) : CompanyInfoEvent()

object CancelEvent : CompanyInfoEvent()
