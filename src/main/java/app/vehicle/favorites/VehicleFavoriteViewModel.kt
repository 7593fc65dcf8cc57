/*
 * Shows a public profile loaded for the search request in HeaderDetail and lets the user add a
 * vehicle to favourites or remove it. Each resume reloads the profile under the loading switch. A
 * successful favourite toggle triggers the same reload before showing a localized toast. Results
 * from both requests come back through ResultCallbacks builders in the companion object, which
 * write the profile or push InAppHelper messages, while analytics go to the EventSink.
 */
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
import cz.telsatia.smilecarweb.data.model.PublicProfile
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import kotlinx.coroutines.launch

class VehicleFavoriteViewModel(
    private val viewModel: HeaderDetail,
    private val vehicleRepository: ContactApi,
    private val favoritesRepository: MessageApi,
    private val resources: Resources,
    private val router: EventSink
): BaseViewModel() {

    override fun getViewState(): HeaderDetail = viewModel

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        collectHandoverStatus()
    }

    /**
     * The request asks for the opposite of the vehicle's current flag: for example, isFavorite
     * false gives wantFavorite true, so an add request, an add analytics event and later the
     * "added" toast.
     */
    fun toggleFavorite(vehicle: VehicleDetail) {
        val wantFavorite = !vehicle.isFavorite
        collectFlow(favoritesRepository.sendMessageWithFlag(vehicle.hash, wantFavorite)) {
            observeFavoriteToggle(wantFavorite, this@VehicleFavoriteViewModel)
        }

        // Analytics are sent right after the request is started, without waiting for its result.
        router.trackEvent(if (wantFavorite)
            FavoriteEvent.FavoriteAddButton(
                pageId = FavoriteEvent.FavoriteAddButton.FavoriteAddButtonPage.SEARCH,
                type = FavoriteEvent.FavoriteAddButton.FavoriteAddButtonLoginState.USER
            ) else FavoriteEvent.FavoriteRemoveButton(
                pageId = FavoriteEvent.FavoriteRemoveButton.FavoriteRemoveButtonPage.SEARCH
        ))
    }

    /**
     * Runs in viewModelScope and wraps the collection in withLoading, with viewState.loading as
     * the switch.
     */
    private fun collectHandoverStatus() = viewModelScope.launch {
        val switch = viewState.loading
        withLoading(switch) {
            collectFlow(vehicleRepository.loadContact(viewState.searchRequest)) {
                observeVehicleLoad(this@VehicleFavoriteViewModel)
            }
        }
    }

    fun navigateBack() {
        pushState(NavigateBackEvent)
    }

    /**
     * Only forwards the event to the EventSink and changes no state; navigateToEvent does the same
     * for rating events.
     */
    fun navigate(event: FavoriteEvent) {
        router.trackEvent(event)
    }

    fun navigateToEvent(event: RatingEvent) {
        router.trackEvent(event)
    }

    companion object {
        private fun ResultCallbacks.Builder<Result<*>>.observeFavoriteToggle(
            wantFavorite: Boolean,
            o: VehicleFavoriteViewModel
        ) {
            setOnSuccess { o.onFavoriteToggled(wantFavorite, it) }
            setOnError { o.onFavoriteError(it) }
        }

        /**
         * wantFavorite is captured at toggle time so the toast matches the requested change, and
         * the reload refreshes the profile shown.
         */
        private fun VehicleFavoriteViewModel.onFavoriteToggled(wantFavorite: Boolean, innerResult: Result<*>) {
            collectHandoverStatus()

            val msgRes = if (wantFavorite) ResourceIds.string.favorites_toast_added else ResourceIds.string.favorites_toast_removed
            val toastMessage = resources.getString(msgRes)
            pushState(InAppHelper(toastMessage))
        }

        private fun VehicleFavoriteViewModel.onFavoriteError(throwable: Throwable) {
            pushState(InAppHelper(throwable.messageOrEmpty()))
        }

        private fun ResultCallbacks.Builder<Result<*>>.observeVehicleLoad(o: VehicleFavoriteViewModel) {
            setOnSuccess { o.onVehicleLoaded(it) }
            setOnError { o.onVehicleLoadError(it) }
        }

        private fun VehicleFavoriteViewModel.onVehicleLoaded(innerResult: Result<*>) {
            // successData is cast to a nullable PublicProfile, so a null successData clears the
            // profile.
            viewState.profile.value = innerResult.successData as PublicProfile?
        }

        private fun VehicleFavoriteViewModel.onVehicleLoadError(throwable: Throwable) {
            pushState(InAppHelper(throwable.messageOrEmpty()))
        }
    }
}
