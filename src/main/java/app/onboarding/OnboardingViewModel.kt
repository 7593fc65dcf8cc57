/*
 * Routes the user after this screen. On creation it logs an analytics view event with role OWNER
 * or DRIVER. checkBirthplace pushes ToFeedEvent unless the birthplace feature permission is held
 * and a refreshed profile lacks a birthplace, in which case it pushes MissingBirthplaceEvent.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.access.PermissionSet
import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.analytics.events.HandoverEvent
import app.base4.BaseViewModel
import features.AnalyticsFeature
import cz.telsatia.smilecarweb.data.model.UserRole
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val session: HandinSuccessTexts,
    private val eventSink: EventSink,
    private val featureFlags: PermissionSet,
    private val oauthRepository: ProfileUpdateApi
) : BaseViewModel() {
    /**
     * The injected session object serves directly as the view state.
     */
    override fun getViewState(): HandinSuccessTexts = session

    init {
        val role = if (session.isOwner()) UserRole.OWNER else UserRole.DRIVER
        eventSink.trackEvent(HandoverEvent.HandoverHandInSuccessView(role.toString()))
    }

    /**
     * Read on each access, so a permission change is seen on the next check.
     */
    private val isBirthplaceRequired: Boolean
        get() = featureFlags.hasPermission(AnalyticsFeature.PROFILE_BIRTHPLACE)

    fun checkBirthplace() {
        viewModelScope.launch {
            if (!isBirthplaceRequired) {
                pushState(ToFeedEvent)
                return@launch
            }

            val oauthResponse = oauthRepository.refreshProfile()
            // A null response or data counts as blank, so a failed refresh also leads to
            // MissingBirthplaceEvent.
            if (oauthResponse?.data?.birthplace.isNullOrBlank()) {
                pushState(MissingBirthplaceEvent)
            } else {
                pushState(ToFeedEvent)
            }
        }
    }
}
