/*
 * Loads pages of rewards for the current screen type into the view state and keeps the cursor for
 * the next page. onStart collects the user's OAuth data and starts the first load. loadRewards
 * replaces the list, while fetchNextPage appends the following page using the cursor saved from
 * the previous response. Errors from a full load are pushed as a ServiceClient event. The invite
 * action pushes InviteClicked and records an analytics event.
 */
package rewards

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.ProfileUpdateApi
import app.account.RewardsRepository
import app.analytics.events.EventSink
import app.analytics.events.MyProfileEvent2
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.setMutableValue
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.Rewards
import cz.telsatia.smilecarweb.data.model.RewardsScreenType
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads pages of rewards for the screen type of [viewState].
 *
 * @property rewardsRepository     provides the pages of rewards
 * **/
abstract class RewardsViewModel(
    private val uiState: ResourceViewModel,
    val rewardsRepository: RewardsRepository,
    private val userRepository: ProfileUpdateApi,
    private val navigator: EventSink
) : BaseViewModel() {

    /**
     * Holds the cursor from the last response's links.next. It is null before the first page
     * arrives and after the last page loads, which hides the loader.
     */
    private var nextPage: String? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        collectFlow(userRepository.loadDocuments(), ::onOauthReceived)
        loadRewards()
    }

    private fun onOauthReceived(a: ResultCallbacks.Builder<Any?>) {
        a.setOnSuccess { (it as? UserOauth)?.let(::saveOauth) }
    }

    private fun saveOauth(data: UserOauth) {
        viewState.userOauth.setMutableValue(data)
    }

    fun loadRewards() {
        // Cleared first so hasNextPage stays false until the fresh first page sets it again.
        this@RewardsViewModel.nextPage = null
        collectFlow(
            rewardsRepository.getRewards(null, this@RewardsViewModel.viewState.screenType)
                .showLoadingWhile(this@RewardsViewModel.viewState.isLoading),
            ::onRewardsRequested
        )
    }

    fun navigationAction(): () -> Unit = ::navigateToRewards

    private fun navigateToRewards() {
        pushState(InviteClicked())
        // The analytics page mirrors screenType: ACTIVE maps to ACTIVE and PAST maps to PAST.
        val source = when (viewState.screenType) {
            RewardsScreenType.ACTIVE -> MyProfileEvent2.MyProfileEarnedCreditsInviteBtn.EarnedCreditsInvitePage.ACTIVE
            RewardsScreenType.PAST -> MyProfileEvent2.MyProfileEarnedCreditsInviteBtn.EarnedCreditsInvitePage.PAST
        }
        navigator.trackEvent(
            MyProfileEvent2.MyProfileEarnedCreditsInviteBtn(
                source
            )
        )
    }

    private fun onRewardsRequested(a: ResultCallbacks.Builder<Any?>) {
        a.setOnSuccess { applyRewards(it as Result<*>) }
        a.setOnError(::onRewardsError)
    }

    private fun onRewardsError(it: Throwable) {
        pushState(ServiceClient(it.messageOrEmpty()))
    }

    /**
     * A success with a null payload changes neither the cursor nor the list.
     */
    private fun applyRewards(it: Result<*>) {
        (it.successData as Rewards?)?.also { payload ->
            nextPage = payload.links.next
            // Replaces the whole list, which drops any pages appended earlier.
            viewState.rewards.setMutableValue(payload.items)
        }
    }

    override fun getViewState(): ResourceViewModel = uiState

    fun fetchNextPage(): Job {
        return viewModelScope.launch {
            // With no cursor, the launched job does nothing.
            nextPage?.let { cursor ->
                collectFlow(rewardsRepository.getRewards(cursor, viewState.screenType) as kotlinx.coroutines.flow.Flow<Any?>) {
                    setOnSuccess { result ->
                        ((result as Result<*>).successData as Rewards?)?.let { payload ->
                            nextPage = payload.links.next
                            // Appends the page to the current list, treating a null list as empty;
                            // for example, 10 existing items plus a 10-item page give 20.
                            viewState.rewards
                                .setValue(viewState.rewards.value.orEmpty() + payload.items)
                        }
                    }
                    setOnError {
                        // errors while loading further pages are ignored
                    }
                }
            }
        }
    }

    val hasNextPage get() = nextPage != null
}
