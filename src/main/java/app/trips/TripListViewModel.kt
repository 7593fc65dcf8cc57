/*
 * Drives an owner's trip list screen for one vehicle. loadTripsForType picks one of three loaders
 * by viewState.type, and each loader publishes its outcome into tripsResult, which tripsList
 * reads. The two user actions each branch on whether a trip has an unconfirmed prolong. Each
 * branch calls the repository or pushes a UI event through pushState or actionResult, then logs an
 * analytics event through navigator. The tracking call runs right after the request is started, so
 * it never waits for the result.
 */
package app.trips

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.TripApi
import app.analytics.events.EventSink
import app.analytics.events.MycarsTripRequestAcceptBtn
import app.analytics.events.MycarsTripRequestDeclineBtn
import app.analytics.EventData
import app.base4.BaseViewModel
import app.data.observable.SingleEvent
import app.util.TripDetailUtils
import app.util.booleanOrFalse
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.TripGroup
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.launch

class TripListViewModel(
    private val params: OwnerTripListParams,
    private val tripRepository: TripApi,
    private val navigator: EventSink,
    private val resources: Resources,
) : BaseViewModel() {

    /**
     * checkOwnInsurance drives this flag through showLoadingWhile; declineTrip and each loader set
     * it true and then false by hand.
     */
    val loading = MutableLiveData(false)
    /**
     * Holds only the latest load outcome. Each loader overwrites it, so results from different
     * list types are never merged.
     */
    val tripsResult = MutableLiveData<Result<List<TripDetail>>>()
    /**
     * Receives the loadTripDetails result from declineTrip, wrapped in SingleEvent.
     */
    val actionResult = MutableLiveData<SingleEvent>()

    /**
     * This is empty until a load finishes and whenever the last result is not Success, so any
     * lookup in it then finds nothing.
     */
    val tripsList: List<TripDetail>
        get() = tripsResult.value?.successData ?: emptyList()

    override fun getViewState(): OwnerTripListParams = params

    /**
     * On success, the trip is looked up by hash in the currently loaded list. If the trip is
     * missing or its ownInsurance is null, the event gets false. For example, a hash absent from
     * tripsList yields OpenChatEvent(false). An error becomes a NavigateToDetailEvent carrying its
     * message.
     */
    private fun checkOwnInsurance(hash: String) {
        collectFlow(tripRepository.loadTripPhotos(hash).showLoadingWhile(loading)) {
            setOnSuccess { result ->
                val trip = tripsList.find { it.hashCode == hash }
                val isInsured = trip?.vehicle?.ownInsurance.booleanOrFalse
                pushState(OpenChatEvent(isInsured))
            }
            setOnError { error ->
                pushState(NavigateToDetailEvent(error.messageOrEmpty()))
            }
        }
        navigator.trackEvent(
            MycarsTripRequestAcceptBtn(
                MycarsTripRequestAcceptBtn.AcceptRequestType.TRIP,
                MycarsTripRequestAcceptBtn.AcceptRequestPage.MYCARS_TRIP_OVERVIEW
            )
        )
    }

    /**
     * The result of loadTripDetails goes unchanged into actionResult for the observer; loading is
     * cleared after it is posted.
     */
    private fun declineTrip(hash: String) {
        viewModelScope.launch {
            loading.value = true
            val trip = tripRepository.loadTripDetails(hash)
            actionResult.value = SingleEvent(trip)
            loading.value = false
        }
        navigator.trackEvent(
            MycarsTripRequestDeclineBtn(
                MycarsTripRequestDeclineBtn.DeclineRequestType.TRIP,
                MycarsTripRequestDeclineBtn.DeclineRequestPage.MYCARS_TRIP_OVERVIEW
            )
        )
    }

    /**
     * Success shows the accepted toast and then reloads the list for the current type; errors
     * surface their message instead.
     */
    private fun prolongTrip(hash: String) {
        collectFlow(tripRepository.cancelTrip(hash)) {
            setOnSuccess {
                pushState(
                    NavigateToDetailEvent(resources.getString(R.string.trip_prolong_toast_accepted))
                )
                reloadTrips()
            }
            setOnError { error ->
                pushState(NavigateToDetailEvent(error.messageOrEmpty()))
            }
        }
        navigator.trackEvent(
            MycarsTripRequestAcceptBtn(
                MycarsTripRequestAcceptBtn.AcceptRequestType.PROLONG,
                MycarsTripRequestAcceptBtn.AcceptRequestPage.MYCARS_TRIP_OVERVIEW
            )
        )
    }

    /**
     * Pushes only OpenDriverEvent with the hash, with no repository call. onProlongDeclined is the
     * separate entry point that shows the declined toast and reloads.
     */
    private fun showProlongDeclined(hash: String) {
        pushState(OpenDriverEvent(hash))
        navigator.trackEvent(
            MycarsTripRequestDeclineBtn(
                MycarsTripRequestDeclineBtn.DeclineRequestType.PROLONG,
                MycarsTripRequestDeclineBtn.DeclineRequestPage.MYCARS_TRIP_OVERVIEW
            )
        )
    }

    fun onProlongDeclined() {
        pushState(
            NavigateToDetailEvent(resources.getString(R.string.trip_prolong_toast_declined))
        )
        reloadTrips()
    }

    fun reloadTrips() {
        loadTripsForType()
    }

    fun navigate(button: EventData) {
        navigator.trackEvent(button)
    }

    /**
     * A trip with an unconfirmed prolong goes to prolongTrip; any other trip goes to
     * checkOwnInsurance.
     */
    fun onProlongClick(trip: TripDetail) {
        if (TripDetailUtils.hasUnconfirmedProlong(trip)) {
            prolongTrip(trip.hashCode)
        } else {
            checkOwnInsurance(trip.hashCode)
        }
    }

    /**
     * A trip with an unconfirmed prolong goes to showProlongDeclined; any other trip goes to
     * declineTrip.
     */
    fun onTripAction(tripDetail: TripDetail) {
        if (TripDetailUtils.hasUnconfirmedProlong(tripDetail)) {
            showProlongDeclined(tripDetail.hashCode)
        } else {
            declineTrip(tripDetail.hashCode)
        }
    }

    /**
     * Each call launches a new coroutine, so repeated calls can overlap, and whichever finishes
     * last sets tripsResult.
     */
    fun loadTripsForType() {
        when (viewState.type) {
            OwnerTripListType.CONFIRMED -> loadConfirmedTrips()
            OwnerTripListType.REQUESTED -> loadRequestedTrips()
            OwnerTripListType.FINISHED -> loadFinishedTrips()
        }
    }

    private fun loadConfirmedTrips() = viewModelScope.launch {
        loading.value = true

        // The vehicleHash from the params is passed as the userId argument of each fetch.
        val userId = viewState.vehicleHash

        // Both fetches start before either is awaited, so the IN_PROGRESS and PLANNED requests run
        // concurrently within this coroutine.
        val tripsAsync =
            tripRepository.fetchTripsAsync(UserRole.OWNER, TripGroup.IN_PROGRESS, this, 1, 100, userId)
        val plannedAsync =
            tripRepository.fetchTripsAsync(UserRole.OWNER, TripGroup.PLANNED, this, 1, 100, userId)

        val tripsResult = tripsAsync.await()
        val plannedResult = plannedAsync.await()

        // Both results must be Success to show a list. The items are concatenated and sorted by
        // created in ascending order, so in-progress created 5 plus planned created 3 gives [3,
        // 5]. An in-progress Failure takes precedence over a planned one. Any other mix falls to
        // NetworkError with no message.
        if (tripsResult is Result.Success && plannedResult is Result.Success) {
            val tripList = tripsResult.successData?.items ?: emptyList()
            val plannedList = plannedResult.successData?.items ?: emptyList()
            val allTrips = (tripList + plannedList).sortedBy { it.created }
            this@TripListViewModel.tripsResult.value = Result.Success(allTrips)
        } else if (tripsResult is Result.Failure) {
            this@TripListViewModel.tripsResult.value = Result.Failure(tripsResult.code, tripsResult.message)
        } else if (plannedResult is Result.Failure) {
            this@TripListViewModel.tripsResult.value = Result.Failure(plannedResult.code, plannedResult.message)
        } else {
            this@TripListViewModel.tripsResult.value = Result.NetworkError()
        }
        loading.value = false
    }

    /**
     * Unlike the confirmed loader, any Result variant not matched here leaves tripsResult
     * unchanged. A NetworkError keeps its message.
     */
    private fun loadFinishedTrips() = viewModelScope.launch {
        loading.value = true

        val userId = viewState.vehicleHash

        val result = tripRepository.fetchTripsAsync(UserRole.OWNER, TripGroup.FINISHED, this, 1, 100, userId)
        val tripResult = result.await()
        if (tripResult is Result.Success) {
            val tripList = tripResult.successData?.items ?: emptyList()
            this@TripListViewModel.tripsResult.value = Result.Success(tripList)
        } else if (tripResult is Result.Failure) {
            this@TripListViewModel.tripsResult.value = Result.Failure(tripResult.code, tripResult.message)
        } else if (tripResult is Result.NetworkError) {
            this@TripListViewModel.tripsResult.value = Result.NetworkError(tripResult.message)
        }
        loading.value = false
    }

    /**
     * Same flow as loadFinishedTrips, but for the REQUESTED group.
     */
    private fun loadRequestedTrips() = viewModelScope.launch {
        loading.value = true

        val userId = viewState.vehicleHash

        val result = tripRepository.fetchTripsAsync(UserRole.OWNER, TripGroup.REQUESTED, this, 1, 100, userId)
        val tripResult = result.await()
        if (tripResult is Result.Success) {
            val tripList = tripResult.successData?.items ?: emptyList()
            this@TripListViewModel.tripsResult.value = Result.Success(tripList)
        } else if (tripResult is Result.Failure) {
            this@TripListViewModel.tripsResult.value = Result.Failure(tripResult.code, tripResult.message)
        } else if (tripResult is Result.NetworkError) {
            this@TripListViewModel.tripsResult.value = Result.NetworkError(tripResult.message)
        }
        loading.value = false
    }
}
