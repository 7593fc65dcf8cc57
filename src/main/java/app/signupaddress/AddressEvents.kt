package app.signupaddress

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.CountryUI

/**
 * The address screen, bound into its layout next to the view model and the form.
 */
interface UserAddressNavigation

/** Back while the address search is open: closes the search results. */
object AddressBackEvent : UiEvent()

/** Save and continue later: back to where the step was opened from. */
object AddressNextEvent : UiEvent()

/** The support button: the support screen. */
object AddressSkipEvent : UiEvent()

/** The address is saved: on to the next step. */
object AddressSavedEvent : UiEvent()

/** Saving failed with the server's [message]. */
data class AddressSaveErrorEvent(val message: String) : UiEvent()

/** The country row: the country picker, with the [country] chosen so far. */
data class CountrySelectedEvent(val country: CountryUI) : UiEvent()
