/*
 * Backs the dialog shown when the other party takes a handover over. TakeoverModel picks its
 * title, message and button texts once from the navigation arguments. On the button,
 * TakeoverActions tracks the tap and emits TakeoverClosed.
 */
package events2

import app.analytics.events.EventSink
import app.analytics.events.HandoverEvent
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState
import app.util.toApiValue
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.handover.takeover.TakeoverDialogFragmentArgs

/**
 * The texts of the dialog telling that the other party took the handover over, by the user's side
 * of it.
 */
class TakeoverModel(args: TakeoverDialogFragmentArgs) : ViewModelState {
    val handoverType = args.handoverType
    /**
     * isOwner chooses the owner or the driver variant of the title and the message; the button
     * text is the same for both.
     */
    val titleRes = if (args.isOwner) R.string.handover_takeover_owner_title else R.string.handover_takeover_driver_title
    val messageRes = if (args.isOwner) R.string.handover_takeover_owner_message else R.string.handover_takeover_driver_message
    val buttonTextRes = R.string.handover_takeover_button
}

class TakeoverActions(private val model: TakeoverModel, private val eventSink: EventSink) : BaseViewModel() {

    override fun getViewState(): TakeoverModel = model

    fun onButtonClicked() {
        // The tap is tracked before the dialog closes.
        eventSink.trackEvent(HandoverEvent.HandoverTakeOverBtn(model.handoverType.toUserRole.toString(), model.handoverType.toHandoverType.toApiValue()))
        pushState(TakeoverClosed)
    }
}

/** The dialog closes. */
object TakeoverClosed : UiEvent()
