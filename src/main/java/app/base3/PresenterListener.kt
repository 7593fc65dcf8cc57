package app.base3

import app.base4.BaseViewModel

/**
 * View model of the information about rewards: the sheet's toolbar and back press close it.
 */
class PresenterListener(private val state: HandlerListener) : BaseViewModel() {

    override fun getViewState(): HandlerListener = state

    fun onNavigationClick() = close()

    fun close() = pushState(CloseDialogEvent)
}
