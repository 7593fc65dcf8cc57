package app.pricing

import app.base4.UiEvent

/**
 * What the price list screen does for its view model.
 */
object BackClicked : UiEvent()

data class ShowSnackbar(val message: String) : UiEvent()

/** After the price setting of a registration: on to the bank account. */
data class OpenBankAccount(val carId: String) : UiEvent()

/** Continue the registration later: back to its checklist. */
object PopToChecklist : UiEvent()

object OpenRegistrationScreen : UiEvent()

object OpenDailyProfitHelp : UiEvent()

object OpenExtraKmHelp : UiEvent()

object OpenLongTermSaleHelp : UiEvent()

/**
 * The price list screen as its layout knows it (bound as its discount handler).
 */
interface DiscountHandler
