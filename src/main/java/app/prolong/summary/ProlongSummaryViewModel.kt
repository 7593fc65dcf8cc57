/*
 * Holds the state of the trip-prolongation summary screen, built from the navigation args. The new
 * period runs from the trip's current end date to the requested end date, and both are formatted
 * once, at construction, into HTML-styled labels. The price arrives through calculatedPrice and is
 * mapped to a total label. The user's text goes through setMessage into message, which feeds
 * canSubmit and isMessageValid. The build methods turn the stored request into the price request
 * and the create request, and the create request carries the current message.
 */
package app.prolong.summary

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLazy
import app.util.formatDateMedium
import app.util.fromHtml
import app.util.startWithValue
import cz.telsatia.smilecarweb.data.model.ProlongCalculatePrice
import cz.telsatia.smilecarweb.data.model.request.ProlongCalculatePriceRequest
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.prolong.summary.ProlongSummaryFragmentArgs
import java.util.Date

class ProlongSummaryViewModel(
    args: ProlongSummaryFragmentArgs,
    val resources: Resources
) : ViewModelState {

    val events = MutableLiveData<Any>()

    private val request = args.prolongData.request

    var tripDetail = args.prolongData.tripDetail

    val calculatedPrice = MutableLiveData<ProlongCalculatePrice>()

    /**
     * The prolongation starts where the current trip ends. It is read once, so reassigning
     * tripDetail later does not change fromDate or fromSummary.
     */
    private val fromDate: Date = tripDetail.to

    val fromSummary = resources.getString(
        R.string.booking_summary_trip_from,
        formatDateMedium(fromDate)
    ).fromHtml()

    private val toDate: Date = request.dateTo

    val toSummary = resources.getString(
        R.string.booking_summary_trip_to,
        formatDateMedium(toDate)
    ).fromHtml()

    /**
     * Emits only after calculatedPrice has a value, and recomputes the label on each new price.
     */
    val totalPrice: LiveData<String> = calculatedPrice.map {
        resources.getString(
            R.string.booking_summary_price_total, it.price
                .toFormattedPrice(resources)
        )
    }

    val insuranceText = resources.getString(
        R.string.insurance_included
    )

    private val messageInput = MutableLiveData<String>()

    val message: LiveData<String> = messageInput

    val insuranceChecked = NonNullLiveData(false)

    val insuranceCheckedSource = NonNullLiveData(false)

    /**
     * Submitting is allowed when the message length is valid or insurance is not checked. For
     * example, a 10-character message gives false if checked is true and true if it is false. The
     * value is true until the sources emit.
     */
    val canSubmit: LiveData<Boolean> = message.combinePairsLazy(
        insuranceCheckedSource
    ) { message, checked ->
        (message.isMessageLengthValid() || !checked)
    }.startWithValue(true)

    fun buildPriceRequest(): ProlongCalculatePriceRequest {
        return ProlongCalculatePriceRequest(
            dateFrom = request.dateFrom,
            dateTo = request.dateTo
        )
    }

    /**
     * A copy of the stored request with the current message, or an empty string if none has been
     * set.
     */
    fun buildCreateRequest() = request.copy(
        message = message.value.orEmpty()
    )

    fun isMessageValid() = message.value.orEmpty().isMessageLengthValid()

    private fun String.isMessageLengthValid(): Boolean {
        // The range is inclusive, so 30 and 299 characters pass while 29 and 300 fail.
        return this.length in 30..299
    }

    /**
     * Must be called on the main thread, because it assigns LiveData.value directly.
     */
    fun setMessage(message: String) {
        messageInput.value = message
    }
}
