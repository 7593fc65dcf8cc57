package app.events

import cz.telsatia.smilecarweb.data.remote.error.ApiMessage
import cz.telsatia.smilecarweb.data.ui.BottomNavBarPage

/**
 * What the screens shown inside the main screen ask of it.
 */
interface BaseActivity {
    /**
     * Shows or removes the badge on a tab of the bottom navigation.
     */
    fun setPageBadge(page: BottomNavBarPage, isActive: Boolean)

    fun refreshTrips()

    fun refreshMyCars()

    /**
     * For a guest this sends the user back to the feed and returns true, so the caller stops its
     * own navigation.
     */
    fun isScreenActive(screenName: String?): Boolean

    /**
     * The backend reported blockers (missing country or consents) for the user.
     */
    fun onMissingRequiredData(blockers: List<ApiMessage>?)

    /**
     * Asks the screens shown for the consents again (after a logout).
     */
    fun showConsent()
}
