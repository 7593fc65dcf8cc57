package id

import app.account.VehicleApi
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationStep
import cz.telsatia.smilecarweb.ui.vehicleregistration.VehicleRegistrationDispatcherFragmentArgs

/** The registration dispatcher as its layout's handler variable. */
interface DetailsModel

/** The vehicle and the checklist that the dispatcher was opened with. */
class DetailsState(args: VehicleRegistrationDispatcherFragmentArgs) : ViewModelState {
    val vehicleHashCode: String? = args.vehicleHashCode
    val checklist: VehicleRegistrationChecklist? = args.checklist
}

/** Open the registration step [step]. */
data class DetailsStepEvent(val step: VehicleRegistrationStep) : UiEvent()

/**
 * Decides which registration step comes next: the basic info for a car not created yet, else the
 * first step that the car's checklist has not done (the checklist itself once all are done).
 */
class DetailsActions(
    private val state: DetailsState,
    private val vehicleApi: VehicleApi,
) : BaseViewModel() {

    init {
        val hash = state.vehicleHashCode
        when {
            hash == null -> pushState(DetailsStepEvent(VehicleRegistrationStep.BASIC_INFO))
            state.checklist != null -> pushState(DetailsStepEvent(nextStep(state.checklist)))
            else -> collectFlow(vehicleApi.getVehicleLocation(hash)) {
                onSuccess { result ->
                    val checklist = (result as? Result<*>)?.successData as? VehicleRegistrationChecklist
                    pushState(DetailsStepEvent(checklist?.let(::nextStep) ?: VehicleRegistrationStep.CHECKLIST))
                }
                onError { pushState(DetailsStepEvent(VehicleRegistrationStep.CHECKLIST)) }
            }
        }
    }

    override fun getViewState(): DetailsState = state

    private fun nextStep(checklist: VehicleRegistrationChecklist): VehicleRegistrationStep = when {
        !checklist.about -> VehicleRegistrationStep.TECHNICAL_DATA
        !checklist.technicalCertificate -> VehicleRegistrationStep.TECHNICAL_CERTIFICATE
        !checklist.priceListAndAccountNumber -> VehicleRegistrationStep.RENTAL_PRICE_AND_ACCOUNT_NUMBER
        !checklist.address -> VehicleRegistrationStep.ADDRESS
        !checklist.pictures -> VehicleRegistrationStep.PICTURES
        else -> VehicleRegistrationStep.CHECKLIST
    }
}
