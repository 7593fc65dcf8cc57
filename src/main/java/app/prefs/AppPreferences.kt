/*
 * Declares the stored settings as abstract members and builds convenience accessors on them as
 * default methods, so an implementation only supplies the abstract members. Several accessors
 * share one backing property under different names, so a write through one name changes what the
 * others return. Some pairs are inverted, such as isOnboardingDone against isShowOnboarding.
 * Nothing here enforces an order of calls.
 */
package app.prefs

import cz.telsatia.smilecarweb.data.model.Credentials

/**
 * The app's stored settings: OAuth tokens, the signed-in user and the onboarding and sync flags.
 * SecurePreferences keeps them; the other names below read and write the same values.
 */
interface AppPreferences {
    var isShowOnboarding: Boolean
    val isAnonymous: Boolean
    var pushToken: String?
    var isNotificationPermissionDenied: Boolean
    var isMessagesListShowNotificationDialog: Boolean
    val deviceId: String
    fun setAnonymous(anonymous: Boolean)
    var credentials: Credentials
    var isShowCarRegistrationOnboarding: Boolean
    fun clearAnonymous()
    fun clearAll()
    var searchAttrs: Long
    fun resetSearchAttrs()
    var isShowHandoverOnboarding: Boolean
    var userHashCode: String?
    var vehicleUsedModels: Long
    val hasRefreshToken: Boolean

    val tokens: Credentials get() = credentials

    fun saveCredentials(credentials: Credentials) {
        this.credentials = credentials
    }

    fun getUserId(): String? = userHashCode

    fun getStoredValue(): String? = userHashCode

    fun saveUserId(userId: String?) {
        userHashCode = userId
    }

    fun saveUserHashCode(hashCode: String?) {
        userHashCode = hashCode
    }

    /**
     * Being logged in means a refresh token is held; isPushEnabled below returns the same value.
     */
    fun isLoggedIn(): Boolean = hasRefreshToken

    val isPushEnabled: Boolean get() = hasRefreshToken

    fun isGuestMode(): Boolean = isAnonymous

    /**
     * Writes the anonymous flag, so isGuestMode and isFavoritesHidden then return requested.
     */
    fun setHomeRequested(requested: Boolean) = setAnonymous(requested)

    fun isFavoritesHidden(): Boolean = isAnonymous

    fun clear() = clearAll()

    /**
     * Stores the token as pushToken, the same property that saveDeviceToken writes.
     */
    fun setBackRoute(token: String?) {
        pushToken = token
    }

    fun saveDeviceToken(token: String) {
        pushToken = token
    }

    /**
     * Backed by isMessagesListShowNotificationDialog, which setNotificationsEnabled also writes.
     */
    fun areNotificationsEnabled(): Boolean = isMessagesListShowNotificationDialog

    fun setNotificationsEnabled(enabled: Boolean) {
        isMessagesListShowNotificationDialog = enabled
    }

    val isOnboardingAllowed: Boolean get() = isShowOnboarding

    /**
     * The inverse of isShowOnboarding: setting it to true stores false, after which
     * isOnboardingAllowed reads false and isOnboardingSkipped reads true.
     */
    var isOnboardingDone: Boolean
        get() = !isShowOnboarding
        set(done) {
            isShowOnboarding = !done
        }

    val isOnboardingSkipped: Boolean get() = !isShowOnboarding

    fun isHandoverOnboardingEnabled(): Boolean = isShowHandoverOnboarding

    fun isHandoverFeatureEnabled(): Boolean = isShowHandoverOnboarding

    /**
     * The negation of isShowHandoverOnboarding, which the two accessors above return unchanged.
     */
    fun isHandoverOnboardingDismissed(): Boolean = !isShowHandoverOnboarding

    fun setHandoverOnboardingEnabled(enabled: Boolean) {
        isShowHandoverOnboarding = enabled
    }

    fun isVehicleOnboardingEnabled(): Boolean = isShowCarRegistrationOnboarding

    fun shouldShowVehicleOnboarding(): Boolean = isShowCarRegistrationOnboarding

    fun isVehicleOnboardingDismissed(): Boolean = !isShowCarRegistrationOnboarding

    fun setShowVehicleOnboarding(show: Boolean) {
        isShowCarRegistrationOnboarding = show
    }

    /**
     * Reads searchAttrs, which setAttributesUpdatedAt writes.
     */
    val lastRefreshTime: Long get() = searchAttrs

    fun setAttributesUpdatedAt(time: Long) {
        searchAttrs = time
    }

    /**
     * The model sync time is kept in vehicleUsedModels for both reading and writing.
     */
    fun getLastModelsSync(): Long = vehicleUsedModels

    fun setLastModelsSync(time: Long) {
        vehicleUsedModels = time
    }
}
