package app.vehicle

/**
 * What the owner's car detail does for its view model: close, show an error, or open a setting of
 * the car.
 */
object CloseAction : SealedBase()

data class ErrorState(val error: String) : SealedBase()

/** Basic info. */
object SelectRegistrationAction : SealedBase()

/** Address. */
object SelectFinanceAction : SealedBase()

/** Photos. */
object SelectInsuranceAction : SealedBase()

/** Price list. */
object SelectHistoryAction : SealedBase()

/** Bank account. */
object SelectDocumentsAction : SealedBase()

/** Equipment. */
object SelectRecallsAction : SealedBase()

/** Benefits. */
object SelectServiceAction : SealedBase()

/** Description. */
object SelectPhotosAction : SealedBase()

/** Deactivate the car. */
object SelectOverviewAction : SealedBase()

/** Delete the car. */
object SelectSpecsAction : SealedBase()
