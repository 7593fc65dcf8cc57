package app.dialog

import androidx.lifecycle.MutableLiveData
import app.account.UserDataCleaner
import app.analytics.events.EventSink
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState

/**
 * The sheet that asks for the profile's deletion: it is requested by e-mail to [recipient], with
 * the user's [emailBody] in it.
 */
class ActionHandler(val recipient: String) : ViewModelState {
    val emailBody = MutableLiveData<String>()
}

/**
 * The sheet that asks for the profile's deletion, bound into its layout.
 */
interface DialogModel

/**
 * Confirming sends the deletion request by e-mail; cancelling closes the sheet.
 */
class DialogListener(
    private val state: ActionHandler,
    private val userDataCleaner: UserDataCleaner,
    private val eventSink: EventSink,
) : BaseViewModel() {
    val uiEvents get() = stateHolder

    override fun getViewState(): ActionHandler = state

    fun onConfirm() = pushState(SendEmailEvent)

    fun onCancel() = pushState(DismissEvent)
}

/**
 * Write the e-mail that asks for the deletion.
 */
object SendEmailEvent : UiEvent()

/**
 * Close the sheet.
 */
object DismissEvent : UiEvent()
