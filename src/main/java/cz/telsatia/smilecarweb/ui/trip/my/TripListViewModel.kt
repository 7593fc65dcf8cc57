package cz.telsatia.smilecarweb.ui.trip.my

import androidx.lifecycle.viewModelScope
import repository.TripRepository
import base.BaseViewModel
import cz.telsatia.smilecarweb.data.model.TripGroup
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.ui.TripListData
import cz.telsatia.smilecarweb.data.ui.TripListType
import kotlinx.coroutines.launch

class TripListViewModel(
  uiState: MyTripsViewModel,
  private val tripRepository: TripRepository
) : BaseViewModel() {

  override val viewState = uiState

  init {
    loadTrips()
  }

  private fun loadTrips() = viewModelScope.launch {
    viewState.loadingState.value = true

    // All five requests start before the first await, so they run concurrently in this coroutine
    // instead of one after another.
    val driverInProgress = tripRepository.getTripsAsync(UserRole.DRIVER, TripGroup.IN_PROGRESS, this, 1, 1)
    val driverPlanned = tripRepository.getTripsAsync(UserRole.DRIVER, TripGroup.PLANNED, this, 1, 1)
    val driverRequested = tripRepository.getTripsAsync(UserRole.DRIVER, TripGroup.REQUESTED, this, 1, 1)
    val driverFinished = tripRepository.getTripsAsync(UserRole.DRIVER, TripGroup.FINISHED, this, 1, 1)
    val driverCanceled = tripRepository.getTripsAsync(UserRole.DRIVER, TripGroup.CANCELED, this, 1, 1)

    // The list data is published once, only after every group has returned.
    viewState.tripListData.value = TripListData(
        driverInProgress = driverInProgress.await(),
        driverPlanned = driverPlanned.await(),
        driverRequested = driverRequested.await(),
        driverFinished = driverFinished.await(),
        driverCanceled = driverCanceled.await()
    )

    // The loading flag stays on until the combined data has been assigned.
    viewState.loadingState.value = false
  }

  fun reload() {
    loadTrips()
  }

  fun openSearch() {
    pushState(OpenSearch)
  }

  fun openTripList(type: TripListType) {
    pushState(NavigateToTripByTypeEvent(type))
  }
}
