/*
 * Builds the navigation action to the booking-completed screen, carrying a BookingSuccessUI under
 * the bundle key "data". Callers can get it only through toBookingCompleted, because the
 * constructor and the action type are private.
 */
package cz.telsatia.smilecarweb.ui.booking.paymentinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.BookingSuccessUI
import java.io.Serializable

class BookingSuccessDirections private constructor() {

    private data class NavigateToBookingCompleted(val data: BookingSuccessUI) : NavDirections {

        override val actionId: Int = R.id.navigate_to_booking_completed

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments. Parcelable is tried before
                // Serializable, and a type that is neither makes this getter throw
                // UnsupportedOperationException when navigation reads it.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BookingSuccessUI::class.java)) {
                    result.putParcelable("data", this.data)
                } else if (Serializable::class.java.isAssignableFrom(BookingSuccessUI::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(BookingSuccessUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {

        fun toBookingCompleted(data: BookingSuccessUI): NavDirections = NavigateToBookingCompleted(data)
    }
}
