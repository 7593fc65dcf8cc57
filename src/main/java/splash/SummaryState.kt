package splash

import app.account.ScreenToggle
import app.base4.BaseViewModel
import app.data.observable.MultiObserverLiveData

/**
 * The view model of the splash screen (binding variable 54). It decides once, when created,
 * whether onboarding or the main screen comes next, and pushes that as an event.
 */
class SummaryState(
    private val state: ListState,
    private val onboarding: ScreenToggle
) : BaseViewModel() {

    /**
     * The navigation events of the splash screen; every observer receives each event.
     */
    val events: MultiObserverLiveData
        get() = stateHolder

    init {
        pushState(if (onboarding.isActive) ToOnboarding else ToMain)
    }

    override fun getViewState(): ListState = state
}
