package app.priretro

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.CountryUI

/** Saved outside the registration: leave the address for the screen below. */
object Idle : UiEvent()

/** Show [message] to the user. */
data class Failed(val message: String) : UiEvent()

/** Continue later: back to where the registration was started. */
object NavigateToChecklistEvent : UiEvent()

/** Saved during the registration: on to the next step for the car [vehicleHashCode]. */
data class EditPrireTro(val vehicleHashCode: String) : UiEvent()

/** Open the registration support. */
object Cancelled : UiEvent()

/** The countries that the address can be in. */
data class AddressesLoaded(val addresses: List<CountryUI>) : UiEvent()

/** The address screen as its layout's handler variable. */
interface FormStateHolder
