package app.rent

import android.content.res.Resources
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.fromHtml
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.mycars.rentallength.RentalLengthFragmentArgs

/**
 * State of a car's rental length: the car's calendar (with its current minimum and maximum), the
 * length the owner picks on the slider and its description.
 */
class RentSliderViewModel(args: RentalLengthFragmentArgs, private val resources: Resources) : ViewModelState {
    val vehicleHashCode: String = args.vehicleHashCode
    val vehicleCalendar = MutableLiveData<VehicleCalendar>()
    val loading = NonNullLiveData(false)
    private val titleSource = MutableLiveData<Spanned>()
    val title: LiveData<Spanned> get() = titleSource

    /** The picked minimum in days, null for none. */
    var selectedMin: Int? = null

    /** The picked maximum in days, null for none. */
    var selectedMax: Int? = null

    /** Describes the rental length the slider shows, e.g. "from 2 to 14 days". */
    fun updateRentalLength(min: Int, max: Int?) {
        titleSource.value = (
            if (max == null) resources.getString(R.string.my_cars_rental_length_from, min)
            else resources.getString(R.string.my_cars_rental_length_from_to, min, max)
        ).fromHtml()
    }
}
