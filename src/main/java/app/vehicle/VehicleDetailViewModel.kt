package app.vehicle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.ProfileUpdateApi
import app.account.VehicleApi
import app.analytics.events.EventSink
import app.analytics.events.MycarsEvent as TrackedButton
import app.base4.BaseViewModel
import logging.Logger2
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import app.util.setMutableValue
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VehicleDetailViewModel(
    private val uiState: OwnerCarDetailViewModel,
    private val repository: VehicleApi,
    private val navigator: EventSink,
    private val authStore: ProfileUpdateApi
) : BaseViewModel() {
    override fun getViewState(): OwnerCarDetailViewModel = uiState

    private var authJob: Job? = null

    /**
     * Refetches the document data and stored auth state each time the screen resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        observeAuthFlow()
    }

    //Load vehicle details from server
    private fun loadVehicle() {
        collectFlow(
            repository.getVehicleDetail(viewState.vehicleId)
                .showLoadingWhile(viewState.loading)
        ) {
            // The detail response is not stored here; success only starts the document and auth
            // loading.
            onSuccess {
                //Run when success
                observeAuthFlow()
            }
            onError {
                //Run when error
                Logger2.AppLogger.error(it)
                pushState(ErrorState(it.messageOrEmpty()))
            }
        }
    }

    private fun observeAuthFlow() {
        collectFlow(
            repository.getVehicleDetail(viewState.vehicleId)
                .showLoadingWhile(viewState.loading)
        ) {
            // A null successData leaves vehicleDetail unchanged.
            onSuccess {
                //Run when success
                it.successData
                    ?.let { body: VehicleDetail ->
                        viewState.vehicleDetail.setMutableValue(body)
                    }
            }
            onError {
                //Run when error
                Logger2.AppLogger.debug(it.messageOrEmpty())
                pushState(ErrorState(it.messageOrEmpty()))
            }
        }
        //Retrieve stored authstate
        authJob?.cancel()
        authJob = viewModelScope.launch {
            // Null emissions are skipped, so userOauthSource keeps its last non-null value;
            // collection lasts until the next call or the end of viewModelScope.
            authStore.loadDocuments().collectLatest { oauth ->
                if (oauth != null) {
                    viewState.userOauthSource.postValue(oauth)
                }
            }
        }
    }

    /**
     * Because a successful load calls observeAuthFlow, this also reruns the document and auth
     * loading.
     */
    fun reloadVehicle() {
        loadVehicle()
    }

    //Reset state to original state
    fun clearState() {
        pushState(CloseAction)
    }

    //Change state to overview state
    fun selectOverview() {
        pushState(SelectOverviewAction)
        trackEvent(TrackedButton.MycarsDeactivateBtn)
    }

    //Change state to specs state
    fun selectSpecs() {
        pushState(SelectSpecsAction)
        trackEvent(TrackedButton.MycarsRemoveBtn)
    }

    //Change state to documents state
    fun selectDocuments() {
        pushState(SelectDocumentsAction)
        trackEvent(TrackedButton.MycarsBankAccountBtn)
    }

    //Change state to photos state
    fun selectPhotos() {
        pushState(SelectPhotosAction)
        trackEvent(TrackedButton.MycarsDescriptionBtn)
    }

    //Change state to service state
    fun selectService() {
        pushState(SelectServiceAction)
        trackEvent(TrackedButton.MycarsBenefitsBtn)
    }

    //Change state to recalls state
    fun selectRecalls() {
        pushState(SelectRecallsAction)
        trackEvent(TrackedButton.MycarsQuipmentBtn)
    }

    //Change state to insurance state
    fun selectInsurance() {
        pushState(SelectInsuranceAction)
        trackEvent(TrackedButton.MycarsPhotosBtn)
    }

    //Change state to history state
    fun selectHistory() {
        // Unlike the other select methods, this one tracks the event before pushing the state.
        navigator.trackEvent(TrackedButton.MycarsPriceListBtn)
        pushState(SelectHistoryAction)
    }

    //Change state to registration state
    fun selectRegistration() {
        pushState(SelectRegistrationAction)
        trackEvent(TrackedButton.MycarsBasicInformationBtn)
    }

    //Change state to finance state
    fun selectFinance() {
        pushState(SelectFinanceAction)
        trackEvent(TrackedButton.MycarsAddressBtn)
    }

    /**
     * The select methods report their button through here to navigator.
     */
    fun trackEvent(button: TrackedButton) {
        navigator.trackEvent(button)
    }
}
