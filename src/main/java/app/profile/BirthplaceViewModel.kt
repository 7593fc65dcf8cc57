/*
 * Decides whether the user may go on to the owner trip list or must first add a birthplace.
 * checkBirthplace runs in viewModelScope: if the PROFILE_BIRTHPLACE permission is absent it pushes
 * OpenOwnerTripListEvent at once; otherwise it refreshes the profile and pushes
 * MissingBirthplaceEvent when the birthplace is absent.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.access.PermissionSet
import app.account.ProfileUpdateApi
import app.base4.BaseViewModel
import features.AnalyticsFeature
import kotlinx.coroutines.launch

class BirthplaceViewModel(
    private val navigator: InfoCardContent,
    private val featureFlags: PermissionSet,
    private val oauthRepository: ProfileUpdateApi
) : BaseViewModel() {

    override fun getViewState(): InfoCardContent = navigator

    private val isBirthplaceFeatureEnabled
        get() = featureFlags.hasPermission(AnalyticsFeature.PROFILE_BIRTHPLACE)

    fun checkBirthplace() {
        viewModelScope.launch {
            when {
                !isBirthplaceFeatureEnabled -> {
                    pushState(OpenOwnerTripListEvent)
                }
                else -> {
                    val oauth = oauthRepository.refreshProfile()
                    when {
                        // A null profile, null data or blank birthplace all count as missing.
                        oauth?.data?.birthplace.isNullOrBlank() -> pushState(MissingBirthplaceEvent)
                        else -> pushState(OpenOwnerTripListEvent)
                    }
                }
            }
        }
    }
}
