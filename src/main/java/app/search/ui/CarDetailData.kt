package app.search.ui

import androidx.lifecycle.MutableLiveData
import app.data.observable.NonNullLiveData

/**
 * The car detail's trip panel (layout_trip_duration_info): the chosen dates and times, the trip
 * length, the price and mileage for it, the deposit and the free-cancellation note. Its two
 * actions are left to the owner: [onActionClick] edits the dates, [onCancelClick] closes the panel.
 */
abstract class CarDetailData {
    /** The trip's total price. */
    val title = NonNullLiveData("")

    /** The panel shows only once dates are chosen. */
    val bannerVisible = NonNullLiveData(false)

    /** The trip length, e.g. "3 days". */
    val totalDays = NonNullLiveData("")

    /** Whether the over-limit price row shows. */
    val overLimitVisible = NonNullLiveData(false)

    /** The refundable deposit text; its row hides while empty. */
    val summaryText = MutableLiveData<CharSequence?>()

    /** The price per kilometre over the limit. */
    val subtitle = NonNullLiveData("")

    /** The kilometres included in the trip. */
    val totalMileage = NonNullLiveData("")

    /** The start time. */
    val fromLabel = NonNullLiveData("")

    /** The end time. */
    val toLabel = NonNullLiveData("")

    /** The free-cancellation note. */
    val cancelText = MutableLiveData<CharSequence?>()

    /** The start date. */
    val fromDate = NonNullLiveData("")

    /** The end date. */
    val toDate = NonNullLiveData("")

    /** Dates are chosen, so the car can be booked (the check-availability button hides). */
    val availableFlag = NonNullLiveData(false)

    abstract fun onActionClick()

    abstract fun onCancelClick()
}
