package addvehicle

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.CountryUI

/** The countries that a car can be registered in. */
data class VehicleListState(val countries: List<CountryUI>) : UiEvent()

/** Leave the basic info for the screen below. */
object BackClickedState : UiEvent()

/** Open the help on the car's own insurance. */
object NextClickedState : UiEvent()

/** Open the registration support. */
object SkipClickedState : UiEvent()

/** The car [vehicleHash] was created: on to its technical data. */
data class VehicleAddedState(val vehicleHash: String) : UiEvent()

/** Show [error] to the user. */
data class ErrorState(val error: String) : UiEvent()

/** The basic info screen as its layout's handler variable. */
interface PrimaryViewModel
