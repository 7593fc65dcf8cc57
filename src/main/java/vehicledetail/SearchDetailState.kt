package vehicledetail

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.prefs.AppPreferences
import app.search.ui.CarDetailData
import app.util.DateIntervalFormatter
import cz.telsatia.smilecarweb.data.model.DateInterval
import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.VehicleEquipment
import cz.telsatia.smilecarweb.data.ui.RatingDataUI
import cz.telsatia.smilecarweb.ui.searchdetail.SearchDetailFragmentArgs

/**
 * The car detail's state: the car (with its owner, photos, prices and reviews) for the searched
 * dates, the search attributes that name its fuel, body and transmission, the car's equipment and
 * the rentable equipment (each shortened until expanded), and the trip panel.
 */
class SearchDetailState(
    args: SearchDetailFragmentArgs,
    private val resources: Resources,
    private val preferences: AppPreferences,
) : ViewModelState {

    val vehicleHash: String = args.vehicleHashCode

    var searchCriteria: SearchCriteria = args.searchCriteria
        private set

    fun updateSearchCriteria(criteria: SearchCriteria) {
        searchCriteria = criteria
    }

    /** Dates are chosen in the search. */
    val isDateSelected: Boolean
        get() = searchCriteria.dateFrom != null && searchCriteria.dateTo != null

    val detail = MutableLiveData<SearchDetail>()

    val attributes = MutableLiveData<List<SearchAttribute>>()

    val searchAttributes: List<SearchAttribute>
        get() = attributes.value.orEmpty()

    val loading = NonNullLiveData(false)

    /** Set by the view model before the screen binds. */
    lateinit var durationInfo: CarDetailData

    /** The rentable equipment free for the searched dates, as loaded. */
    val rentableEquipmentAll = MutableLiveData<List<RentableEquipmentForVehicle>?>()

    val moreInfoExpanded = NonNullLiveData(false)

    val moreEquipmentExpanded = NonNullLiveData(false)

    private val allEquipment: LiveData<List<VehicleEquipment>?> = detail.map { it.vehicle.equipment }

    /** The car's equipment: the first [EQUIPMENT_SHOWN] until expanded. */
    val equipment: LiveData<List<VehicleEquipment>?> = shortened(allEquipment, moreInfoExpanded, EQUIPMENT_SHOWN)

    val moreInfoVisible: LiveData<Boolean> = allEquipment.map { it.orEmpty().size > EQUIPMENT_SHOWN }

    /** The rentable equipment: the first [RENTABLE_SHOWN] until expanded. */
    val rentableEquipment: LiveData<List<RentableEquipmentForVehicle>?> =
        shortened(rentableEquipmentAll, moreEquipmentExpanded, RENTABLE_SHOWN)

    val moreEquipmentVisible: LiveData<Boolean> = rentableEquipmentAll.map { it.orEmpty().size > RENTABLE_SHOWN }

    val isShareEnabled: Boolean = true

    // The binding's values.

    val loadingFlag: NonNullLiveData<Boolean>
        get() = loading

    /** The trip's total price, once dates are chosen. */
    val noticeLive: LiveData<String> = detail.map { if (isDateSelected) it.priceTotal.toFormattedPrice(resources) else "" }

    /** The chosen dates. */
    val actionLive: LiveData<String> = detail.map {
        if (isDateSelected) DateIntervalFormatter.format(DateInterval(it.from, it.to), "") else ""
    }

    val ratingSummaryLive: LiveData<RatingDataUI> = detail.map {
        RatingDataUI(it.vehicle.ratingsCount ?: 0, it.vehicle.ratingsValue ?: 0f)
    }

    val ratingDetailLive: LiveData<RatingDataUI> = detail.map {
        RatingDataUI(it.owner.ratingCount ?: 0, it.owner.averageRating ?: 0f)
    }

    val ratingCountText: String
        get() = detail.value?.vehicle?.ratingsCount?.toString().orEmpty()

    /** The "choose dates" hint shows while no dates are chosen. */
    val isHintVisible: Boolean
        get() = !isDateSelected

    val isLoggedIn: Boolean
        get() = preferences.isLoggedIn()

    private fun <T> shortened(source: LiveData<List<T>?>, expanded: LiveData<Boolean>, shown: Int): LiveData<List<T>?> =
        MediatorLiveData<List<T>?>().apply {
            val update = { _: Any? ->
                val all = source.value
                value = if (all == null || expanded.value == true) all else all.take(shown)
            }
            addSource(source, update)
            addSource(expanded, update)
        }

    companion object {
        const val EQUIPMENT_SHOWN = 6
        const val RENTABLE_SHOWN = 3
    }
}
