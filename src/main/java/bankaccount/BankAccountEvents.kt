package bankaccount

import app.base4.UiEvent

/** Leave the bank account for the screen below. */
object InAppHelper : UiEvent()

/** Continue later: back to where the registration was started. */
object ReviewsEffect : UiEvent()

/** Open the registration support. */
object BaseSortBinding : UiEvent()

/** Saved during the registration: on to the next step for the car [vehicleHashCode]. */
data class ErrorState(val vehicleHashCode: String) : UiEvent()

/** Show [message] to the user. */
data class ErrorMessageEffect(val message: String) : UiEvent()

/** The bank account screen as its layout's handler variable. */
interface BankAccountScreen
