package app.payment

import cz.telsatia.smilecarweb.data.ui.BookingSuccessUI

/** A payment step failed; the message is shown in a snackbar. */
class ShowErrorEvent(val message: String) : PayEvent()

/** The order was sent: the booking-completed screen opens. */
class NavigateToBookingSuccessEvent(val success: BookingSuccessUI) : PayEvent()

/** Back was pressed. */
object NavigateBackEvent : PayEvent()
