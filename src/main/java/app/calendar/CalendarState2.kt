package app.calendar

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.ui.mycars.calendaravailability.CalendarAvailabilityFragmentArgs

/**
 * State of a car's availability calendar: the calendar as loaded, and whether it is loading or
 * being saved.
 */
class CalendarState2(args: CalendarAvailabilityFragmentArgs, resources: Resources) : ViewModelState {
    val carId: String = args.vehicleHashCode
    val events = MutableLiveData<VehicleCalendar>()
    val loading = NonNullLiveData(false)
}
