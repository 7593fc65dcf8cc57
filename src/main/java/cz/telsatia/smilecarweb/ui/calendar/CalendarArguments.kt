package cz.telsatia.smilecarweb.ui.calendar

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.OrderCalendarDataParams

/**
 * Navigation arguments of the rental calendar: what it is for (search, order or prolong) and the
 * vehicle, trip, dates and criteria it starts from, under the key "data".
 */
data class CalendarArguments(val params: OrderCalendarDataParams) : NavArgs {

    companion object {
        @JvmStatic
        fun load(bundle: Bundle): CalendarArguments {
            bundle.classLoader = CalendarArguments::class.java.classLoader
            val params = bundle.getParcelable<OrderCalendarDataParams>("data")
                ?: throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            return CalendarArguments(params)
        }
    }
}
