/*
 * Fetches the driver's trips for five trip groups at once, stores them as one TripListData on the
 * view state, and turns user actions into navigation events through pushState. The loading flag is
 * set before the fetches and cleared only after the combined result is stored.
 */
package cz.telsatia.smilecarweb.ui.trip.my

import androidx.lifecycle.viewModelScope
import app.account.TripApi
import app.base4.BaseViewModel
import cz.telsatia.smilecarweb.data.model.TripGroup
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.ui.TripListData
import cz.telsatia.smilecarweb.data.ui.TripListType
import kotlinx.coroutines.launch

class TripListViewModel(
  private val uiState: MyTripsViewModel,
  private val tripRepository: TripApi
) : BaseViewModel() {

  override fun getViewState(): MyTripsViewModel = uiState

  init {
    loadTrips()
  }

  /**
   * All five fetchTripsAsync calls start before any await, so the requests run in parallel inside
   * this viewModelScope coroutine and are cancelled with it.
   */
  private fun loadTrips() = viewModelScope.launch {
    viewState.loadingState.value = true

    val driverInProgress = tripRepository.fetchTripsAsync(UserRole.DRIVER, TripGroup.IN_PROGRESS, this, 1, 1, null)
    val driverPlanned = tripRepository.fetchTripsAsync(UserRole.DRIVER, TripGroup.PLANNED, this, 1, 1, null)
    val driverRequested = tripRepository.fetchTripsAsync(UserRole.DRIVER, TripGroup.REQUESTED, this, 1, 1, null)
    val driverFinished = tripRepository.fetchTripsAsync(UserRole.DRIVER, TripGroup.FINISHED, this, 1, 1, null)
    val driverCanceled = tripRepository.fetchTripsAsync(UserRole.DRIVER, TripGroup.CANCELED, this, 1, 1, null)

    // The awaits run in field order, but because every request is already running, the slowest one
    // sets the total wait.
    viewState.tripListData.value = TripListData(
        inProgress = driverInProgress.await(),
        planned = driverPlanned.await(),
        requested = driverRequested.await(),
        finished = driverFinished.await(),
        canceled = driverCanceled.await()
    )

    viewState.loadingState.value = false
  }

  fun reload() {
    loadTrips()
  }

  fun openSearch() {
    pushState(NavigateToSearchEvent)
  }

  fun openTripList(type: TripListType) {
    pushState(NavigateToTripByTypeEvent(type))
  }
}
