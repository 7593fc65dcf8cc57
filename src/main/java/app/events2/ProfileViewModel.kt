/*
 * Exposes the profile screen's state as LiveData, mostly derived from the UserOauth posted to
 * oauthSource. Each mapped stream recomputes when a new UserOauth arrives. Streams wrapped in
 * startWithValue hold a default before the first one, and the others stay empty until then.
 * Reward, rating, licence prompt, status badge, name, about text and vehicle owner flag each have
 * their own stream, so the screen can observe them separately. The loading, refreshing, rating
 * value, reward dismissal and edit flags are plain holders that are set from outside.
 */
package app.events2

import app.access.PermissionSet
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.UserState
import cz.telsatia.smilecarweb.data.ui.RatingDataUI
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutUI
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDLType
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlUI
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import features.AnalyticsFeature
import app.data.observable.NonNullLiveData
import app.util.combinePairsLatest
import util.getStateColor
import util.getStateIcon
import util.getStateText
import util.isActive
import util.isPendingRegistration
import app.util.VehicleOwnerRoles
import app.util.orFalse
import app.util.orZero
import app.util.startWithValue
import app.util.toRatingData

class ProfileViewModel(
    resources: Resources,
    permissionSet: PermissionSet
) : ViewModelState {
    val oauthSource = MutableLiveData<UserOauth>()

    val loadingState = NonNullLiveData(false)
    val refreshing = NonNullLiveData(false)

    val appVersion = resources.getString(ResourceIds.string.format_app_version, "1.0.7 (1.0.7.0)")

    // Reward
    val ratingValue = NonNullLiveData(0f)
    val rewardDismissed = NonNullLiveData(false)
    val rewardText = oauthSource.map { oauth -> buildReceivedRewardText(resources, oauth) }
    /**
     * The section is visible only while the reward text is non-blank and the reward has not been
     * dismissed; a null dismissal counts as not dismissed.
     */
    val rewardSection = rewardText.combinePairsLatest(rewardDismissed) { rewardText, rewardDismissed ->
        !rewardText.isNullOrBlank() && !rewardDismissed.orFalse()
    }

    // Rating
    private val ratingCount = oauthSource.map { oauth -> oauth.ratingCount }
    private val ratingAverage = oauthSource.map { oauth -> oauth.ratingAverageFloat.orZero() }

    val ratingData = oauthSource.map { oauth -> oauth.toRatingData() }
        .startWithValue(RatingDataUI.default)

    // Missing DL
    val showMissingDl = oauthSource.map { oauth ->
        if (!oauth.isPendingRegistration()) false else {
            val missingDlUI = getProfileMissingDlUI(oauth)
            // A null result also gives true here, so a pending registration shows the prompt
            // unless the type is an expired licence.
            missingDlUI?.type?.isExpiredDL() != true
        }
    }
    val missingDlUi = oauthSource.map(::getProfileMissingDlUI)

    // Badge
    val statusText = oauthSource.map { oauth ->
        resources.getString(oauth.getStateText())
    }
    val badgeIconRes = oauthSource.map { oauth -> oauth.getStateIcon() }
    val badgeLabelRes = oauthSource.map { oauth -> oauth.getStateColor() }

    // Edit
    val canEdit = NonNullLiveData(true)
    /**
     * A null or blank full name becomes an empty string.
     */
    val displayName = oauthSource.map { oauth ->
        oauth.fullName.takeIf { (it?.isNotBlank()).orFalse() }.orEmpty()
    }

    // About
    val aboutMeSource = MutableLiveData<String>()
    val aboutMeText = aboutMeSource.map { it }

    val aboutUi = oauthSource.map { oauth ->
        ProfileAboutUI(oauth.data?.aboutMe)
    }.startWithValue(ProfileAboutUI(null))

    // City
    private val cityName = oauthSource.map { oauth -> oauth.location?.city }

    // Vehicle owner
    val vehicleOwnerFlag = oauthSource
        .map { oauth ->
            permissionSet.hasPermission(AnalyticsFeature.SUPERIOR_LOGIN) &&
            VehicleOwnerRoles.isSuperior(oauth.data?.vehicleOwnerRole)
        }
        .startWithValue(false)

    /**
     * Returns null when the user has no reward or is not active; otherwise it returns the received
     * rewards string with the formatted price inserted.
     */
    private fun buildReceivedRewardText(resources: Resources, oauth: UserOauth): String? {
        return oauth.reward
            ?.takeIf { oauth.isActive }
            ?.let {
                val price = Price.from(it.amount, it.currency).toFormattedPrice(resources)

                resources.getString(
                    ResourceIds.string.profile_received_rewards, price
                )
            }
    }

    private fun getProfileMissingDlUI(oauth: UserOauth): ProfileMissingDlUI? {
        // True when the state is not INACTIVE and the user is not active; such users get no
        // prompt.
        val inactive = oauth.state != UserState.INACTIVE && !oauth.isActive
        if (inactive) {
            // Nothing to prompt for
            return null
        } else {
            val hasDl = oauth.drivingLicense?.isValidAndFilled ?: false
            // INACTIVE users are checked first, so an inactive owner gets EXPIRED_DL_OWNER even
            // with a valid licence. An active driver whose drivingLicense is null gets
            // MISSING_DL_DRIVER, because hasDl falls back to false.
            val missingDLType = when {
                oauth.isOwner && oauth.state == UserState.INACTIVE -> ProfileMissingDLType.EXPIRED_DL_OWNER
                oauth.state == UserState.INACTIVE -> ProfileMissingDLType.EXPIRED_DL_DRIVER

                oauth.isOwner && !hasDl -> ProfileMissingDLType.MISSING_DL_OWNER
                !hasDl -> ProfileMissingDLType.MISSING_DL_DRIVER
                else -> null
            }
            return if (missingDLType == null) null else ProfileMissingDlUI(missingDLType)
        }
    }
}
