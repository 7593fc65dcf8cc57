package app.vehicle.favorites

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.ContactApi
import app.account.MessageApi
import app.analytics.events.EventSink
import app.analytics.events.FavoriteEvent
import app.analytics.events.RatingEvent
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.withLoading
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import kotlinx.coroutines.launch

class VehicleFavoriteViewModel(
    private val viewModel: VehicleFavoriteViewModelState,
    private val vehicleRepository: ContactApi,
    private val favoritesRepository: MessageApi,
    private val resources: Resources,
    private val router: EventSink
): BaseViewModel() {

    override val viewState: VehicleFavoriteViewModelState
        get() = viewModel

    /**
     * Refetches the list on every resume, so favourites changed on other screens show on return.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        collectHandoverStatus()
    }

    fun toggleFavorite(vehicle: VehicleDetail) {
        // The target state is the inverse of the flag on the vehicle passed in. Both the request
        // and the toast use it.
        val wantFavorite = !vehicle.isFavorite
        collectFlow(favoritesRepository.sendMessageWithFlag(vehicle.hash, wantFavorite)) {
            it.observeFavoriteToggle(wantFavorite, this)
        }

        // Tracked as soon as the request starts, whatever its outcome. Both branches report the
        // SEARCH page.
        router.trackEvent(if (wantFavorite)
            FavoriteEvent.FavoriteAddButtonEvent(
                page = FavoriteEvent.FavoriteAddButtonEvent.FavoriteAddButtonPage.SEARCH,
                loginState = FavoriteEvent.FavoriteAddButtonEvent.FavoriteAddButtonLoginState.USER
            ) else FavoriteEvent.FavoriteRemoveButtonEvent(
                page = FavoriteEvent.FavoriteRemoveButtonEvent.FavoriteRemoveButtonPage.SEARCH
        ))
    }

    /**
     * Runs on every resume and after each successful toggle, so the whole list is fetched again
     * each time.
     */
    private fun collectHandoverStatus() = viewModelScope.launch {
        val switch = viewState.loading
        withLoading(switch) {
            collectFlow(vehicleRepository.loadContact(viewState.searchRequest)) {
                it.observeVehicleLoad(this@VehicleFavoriteViewModel)
            }
        }
    }

    fun navigateBack() {
        sendEvent(NavigateBack)
    }

    /**
     * Only records the analytics event; no navigation event is sent.
     */
    fun navigate(event: FavoriteEvent) {
        router.trackEvent(event)
    }

    fun navigateToEvent(event: RatingEvent) {
        router.trackEvent(event)
    }

    companion object {
        private fun ResultCallbacks.Builder.observeFavoriteToggle(
            wantFavorite: Boolean,
            o: VehicleFavoriteViewModel
        ) {
            setOnSuccess { o.onFavoriteToggled(wantFavorite, it) }
            setOnError { o.onFavoriteError(it) }
        }

        private fun VehicleFavoriteViewModel.onFavoriteToggled(wantFavorite: Boolean, innerResult: Result) {
            // Reloads so each vehicle's isFavorite matches the server before the next toggle reads
            // it.
            collectHandoverStatus()

            val msgRes = if (wantFavorite) ResourceIds.string.favorites_toast_added else ResourceIds.string.favorites_toast_removed
            val toastMessage = resources.getString(msgRes)
            sendEvent(InAppHelper(toastMessage))
        }

        private fun VehicleFavoriteViewModel.onFavoriteError(throwable: Throwable) {
            // The message may be empty if the throwable carries none.
            sendEvent(InAppHelper(throwable.messageOrEmpty()))
        }

        private fun ResultCallbacks.Builder.observeVehicleLoad(o: VehicleFavoriteViewModel) {
            setOnSuccess { o.onVehicleLoaded(it) }
            setOnError { o.onVehicleLoadError(it) }
        }

        private fun VehicleFavoriteViewModel.onVehicleLoaded(innerResult: Result) {
            viewState.vehicles.o(innerResult.successData)
        }

        private fun VehicleFavoriteViewModel.onVehicleLoadError(throwable: Throwable) {
            sendEvent(InAppHelper(throwable.messageOrEmpty()))
        }
    }
}
