package app.base5

import android.content.res.Resources
import android.text.Spanned
import app.analytics.events.EventSink
import app.base4.BaseViewModel
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.formatDateTime
import app.util.fromHtml
import cz.telsatia.smilecarweb.data.ui.BookingSuccessUI
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.booking.completed.BookingCompletedFragmentArgs
import java.util.Date

/**
 * What the booking-completed screen shows: how the booking goes on (instant, or the owner's
 * confirmation by a time), the free cancellation and the price.
 */
class BookingCompletedState(args: BookingCompletedFragmentArgs, resources: Resources) : ViewModelState {
    val data: BookingSuccessUI = args.data

    /** Theme attribute of the illustration; none. */
    val iconAttribute = NonNullLiveData(0)

    val firstSpan: Spanned = if (data.isInstantBooking) {
        resources.getString(R.string.booking_completed_instant, data.tripDetail.vehicle.name.orEmpty()).fromHtml()
    } else {
        resources.getString(R.string.booking_completed_confirm_to, formatDateTime(Date(data.confirmTo))).fromHtml()
    }

    val secondSpan: Spanned? = data.freeCancellationTo?.let {
        resources.getString(R.string.booking_completed_free_cancellation, formatDateTime(Date(it))).fromHtml()
    }

    val thirdSpan: Spanned =
        resources.getString(R.string.booking_summary_price_total, data.tripDetail.priceTotal.toFormattedPrice(resources)).fromHtml()

    /** The search and feed buttons. */
    val isGroup4Visible = true

    /** The editing section is for other kinds of success; not shown here. */
    val isSectionVisible = false
    val isContinueEnabled = false
    val footerText = ""
}

/** The layout's view of the screen. */
interface BookingCompletedView

class BookingCompletedViewModel(
    private val viewState: BookingCompletedState,
    private val eventSink: EventSink,
) : BaseViewModel() {

    override fun getViewState(): BookingCompletedState = viewState

    /** Goes on searching for cars. */
    fun onContinueClicked() = pushState(ShowSearchEvent)

    /** Goes back to the feed. */
    fun onBackClicked() = pushState(NavigateToFeedEvent)
}

object ShowSearchEvent : SealedBase()

object NavigateToFeedEvent : SealedBase()
