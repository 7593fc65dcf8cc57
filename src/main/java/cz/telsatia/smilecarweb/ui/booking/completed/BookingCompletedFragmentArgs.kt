/*
 * Reads the booking-completed screen's required BookingSuccessUI back out of a navigation Bundle,
 * under "data".
 */
package cz.telsatia.smilecarweb.ui.booking.completed

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.BookingSuccessUI

data class BookingCompletedFragmentArgs(val data: BookingSuccessUI) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCompletedFragmentArgs {
            bundle.classLoader = BookingCompletedFragmentArgs::class.java.classLoader
            // A missing key and a stored null both end in IllegalArgumentException; a value of
            // another type fails the cast instead.
            val data = bundle.get("data") as BookingSuccessUI?
                ?: throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            return BookingCompletedFragmentArgs(data)
        }
    }
}
