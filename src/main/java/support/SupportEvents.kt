package support

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.CountryUI

/**
 * What the support screen does next: close, offer the countries, rebuild its questions, call,
 * write, or open a page.
 */
sealed class SupportEvent : UiEvent()

object CloseScreenEvent : SupportEvent()

class ShowCountriesEvent(val countries: List<CountryUI>) : SupportEvent()

object RefreshEvent : SupportEvent()

/** [email] is a mailto: link. */
class ShowEmailEvent(val email: String) : SupportEvent()

class ShowPhoneEvent(val phone: String) : SupportEvent()

/** [url] is the address to write to. */
class ShowWebEvent(val url: String) : SupportEvent()

class OpenLinkEvent(val url: String) : SupportEvent()

object OpenFaqEvent : SupportEvent()
