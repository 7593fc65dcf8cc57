package seconddriverremove

import app.analytics.events.EventSink
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState

/** The removal sheet asks whether to remove the second driver. */
class RemoveSecondDriverViewModel(
    private val viewState: RemoveSecondDriverState,
    private val eventSink: EventSink,
) : BaseViewModel() {

    override fun getViewState(): RemoveSecondDriverState = viewState

    fun onBackClicked() = pushState(RemoveSheetDismissEvent)

    fun onConfirmClicked() = pushState(RemoveConfirmedEvent)

    fun onCancel() = pushState(RemoveCancelledEvent)
}

/** The sheet has no state of its own. */
class RemoveSecondDriverState : ViewModelState

/** The removal sheet, as its layout knows it. */
interface RemoveBottomSheetView

sealed class RemoveSecondDriverEvent : UiEvent()

object RemoveSheetDismissEvent : RemoveSecondDriverEvent()

object RemoveConfirmedEvent : RemoveSecondDriverEvent()

object RemoveCancelledEvent : RemoveSecondDriverEvent()
