package app.addcar.electric

/** Leave the step for the screen below. */
object NavigateBack : RatingBaseModel()

/** Continue later: back to where the registration was started. */
object NavigateToChecklist : RatingBaseModel()

/** Open the registration support. */
object NavigateToSupportScreen : RatingBaseModel()

/** The long registration goes on to the extended technical data of the car [vehicleHash]. */
data class NavigateToTechnicalDataExtended(val vehicleHash: String) : RatingBaseModel()

/** On to the registration's next step for the car [vehicleHash]. */
data class NavigateToNextStep(val vehicleHash: String) : RatingBaseModel()

/** Show [message] to the user. */
data class ShowMessage(val message: String) : RatingBaseModel()

/** The electric technical data screen as its layout's listener variable. */
interface ElectricStepListener
