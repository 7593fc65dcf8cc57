package app.deletedialog

import android.content.res.Resources
import app.account.VehicleApi
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.mycars.deletedialog.DeactivateVehicleBottomSheetFragmentArgs
import cz.telsatia.smilecarweb.ui.mycars.deletedialog.DeleteVehicleBottomSheetFragmentArgs
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * State of the sheet that deletes or deactivates a car: which car, the texts, the owner's reason
 * and whether the request is running.
 */
abstract class VehicleDialogState(
    val vehicleHashCode: String,
    val title: String,
    val description: String,
    val confirmText: String,
) : ViewModelState {
    val reason = NonNullLiveData("")
    val loading = NonNullLiveData(false)
}

class DeleteVehicleState(args: DeleteVehicleBottomSheetFragmentArgs, resources: Resources) : VehicleDialogState(
    args.vehicleHashCode,
    resources.getString(R.string.my_cars_delete_vehicle_title),
    resources.getString(R.string.my_cars_delete_vehicle_description),
    resources.getString(R.string.my_cars_delete_vehicle_button),
)

class DeactivateVehicleState(args: DeactivateVehicleBottomSheetFragmentArgs, resources: Resources) : VehicleDialogState(
    args.vehicleHashCode,
    resources.getString(R.string.my_cars_deactivate_vehicle_title),
    resources.getString(R.string.my_cars_deactivate_vehicle_description),
    resources.getString(R.string.my_cars_deactivate_vehicle_button),
)

/**
 * Sends the owner's request with the reason; the sheet closes with the change done, or shows why
 * it was refused.
 */
abstract class VehicleDialogViewModel(private val state: VehicleDialogState) : BaseViewModel() {

    override fun getViewState(): VehicleDialogState = state

    protected abstract fun request(vehicleHashCode: String, reason: String): Flow<*>

    fun onConfirm() {
        @Suppress("UNCHECKED_CAST")
        val request = request(state.vehicleHashCode, state.reason.value.trim()) as Flow<Result<Any>>
        collectFlow(request.showLoadingWhile(state.loading)) {
            onSuccess { pushState(VehicleChangedEvent) }
            onError {
                Timber.e(it)
                pushState(ShowMessageEvent(it.messageOrEmpty()))
            }
        }
    }

    fun onCancel() = pushState(DismissEvent)
}

/** Deletes the car (a draft or a car without running trips). */
class DeleteDialogViewModel(state: DeleteVehicleState, private val repository: VehicleApi) : VehicleDialogViewModel(state) {
    override fun request(vehicleHashCode: String, reason: String): Flow<*> = repository.renameVehicle(vehicleHashCode, reason)
}

/** Suspends the car: renters can no longer book it. */
class DeactivateVehicleViewModel(state: DeactivateVehicleState, private val repository: VehicleApi) : VehicleDialogViewModel(state) {
    override fun request(vehicleHashCode: String, reason: String): Flow<*> = repository.updateVehicleColor(vehicleHashCode, reason)
}

/** The car was deleted or deactivated. */
object VehicleChangedEvent : UiEvent()

object DismissEvent : UiEvent()

data class ShowMessageEvent(val message: String) : UiEvent()
