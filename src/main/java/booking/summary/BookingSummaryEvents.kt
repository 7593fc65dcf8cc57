package booking.summary

import cz.telsatia.smilecarweb.data.ui.AdditionalServicesSecondDriverUI

/** A load failed; the message is shown in a snackbar. */
class ErrorState(val message: String) : BookingSummaryBase()

/** The chosen insurances changed. */
object InsuranceUpdated : BookingSummaryBase()

/** The user's rewards were loaded into the summary. */
object RewardApplied : BookingSummaryBase()

/** Continue was pressed with a valid message: on to the payment info. */
object ContinueClicked : BookingSummaryBase()

/** The price row was pressed: the price detail opens. */
object CancelClicked : BookingSummaryBase()

/** Back was pressed in the toolbar. */
object BackPressed : BookingSummaryBase()

/** The second driver's form opens with the current driver. */
class OpenSecondDriverScreen(val payload: AdditionalServicesSecondDriverUI) : BookingSummaryBase()
