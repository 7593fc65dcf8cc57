/*
 * Reports the app's own activity names as tracking events, skipping names already stored.
 * trackScreenNames drives the flow: it lists the declared activities, narrows them by configured
 * prefixes when screen-name tracking is enabled, and hands each name to sendScreenNameEvent. A
 * name that is in the stored set or is rejected by ScreenNameFilter produces no event. The final
 * list is saved after the loop.
 */
package app.mirazo

import app.events.EventTracker
import app.factory.ScreenNameFilter
import app.factory.ServiceFactory
import app.moengage.CorePropertiesBuilder
import app.core.SdkInstance
import app.utils.PackageInfoHelper
import android.content.Context
import android.content.pm.PackageManager

class ScreenNameTracker(private val sdk: SdkInstance) {

    private val tag = "Core_ScreenNameTrackingHelper"

    /**
     * Collects the class names of the activities declared in this package. Returns an empty list
     * when the package info has no activities, or when any Throwable is raised; that Throwable is
     * logged rather than propagated.
     */
    private fun getActivities(context: Context): List<String> {
        return try {
            val packageInfo = PackageInfoHelper.getPackageInfo(
                context.createPackageContext(context.packageName, 0).packageManager,
                context.packageName, PackageManager.GET_ACTIVITIES
            )
            val activities = mutableListOf<String>()
            packageInfo.activities?.let {
                it.forEach { activityInfo ->
                    activities.add(activityInfo.name)
                }
                activities
            } ?: emptyList()
        } catch (th: Throwable) {
            sdk.logger.log(1, th) { "getActivities() : " }
            emptyList()
        }
    }

    /**
     * Emits an activity-start event whose only attribute is ACTIVITY_NAME, because standard
     * properties are disabled. A name already in savedNames, or one not allowed by the remote
     * tracking list, is dropped silently.
     */
    private fun sendScreenNameEvent(screenName: String, context: Context, savedNames: Set<String>) {
        if (savedNames.contains(screenName)) {
            return
        }

        val isAllowed =
            ScreenNameFilter().isAllowed(screenName, sdk.getCoreConfig().remoteConfig.trackingList)
        if (isAllowed.not()) {
            return
        }

        CorePropertiesBuilder().apply {
            addAttribute("ACTIVITY_NAME", screenName)
            disableStandardProperties()
        }.also {
            EventTracker.instance.trackEvent(
                context,
                "EVENT_ACTION_ACTIVITY_START",
                it,
                sdk.getAppConfig().getCoreConfig()
            )
        }
    }

    /**
     * Keeps each installed name that starts with any enabled prefix. For example, enabled
     * {"com.app.ui"} with installed ["com.app.ui.Main", "com.app.Other"] gives
     * {"com.app.ui.Main"}.
     */
    fun getWhiteListedScreenNames(
        enabledScreenNames: Set<String>,
        installedScreenNames: List<String>,
    ): Set<String> {

        sdk.logger.log(message = { "$tag getWhiteListedScreenNames(): Filtering Screen Names" })

        val finalTrackingList = mutableSetOf<String>()

        if (enabledScreenNames.isEmpty()) {
            sdk.logger.log { "$tag getWhiteListedScreenNames(): No Screen names will be tracked." }
            return finalTrackingList
        }
        installedScreenNames.forEach { installedScreenName ->
            if (enabledScreenNames.isEmpty()) {
                return@forEach
            }
            enabledScreenNames.forEach { enabledScreenName ->
                if (installedScreenName.startsWith(enabledScreenName)) {
                    finalTrackingList.add(installedScreenName)
                    // This return only ends the current lambda call, so the remaining prefixes are
                    // still checked; the set absorbs a repeated add.
                    return@forEach
                }
            }
        }
        return finalTrackingList
    }


    fun trackScreenNames(context: Context) {
        val screenNameConfig = sdk.getCoreConfig().remoteConfig.screenNameConfig
        sdk.logger.log(message = { "$tag trackScreenNames() : Tracking Screen Names " })

        val finalTrackingList = if (screenNameConfig.isTrackingEnabled) {
            getWhiteListedScreenNames(
                screenNameConfig.screenNames, getActivities(context)
            )
        } else {
            getActivities(context).toSet()
        }

        val savedNames = ServiceFactory.instance.getDatabase(context, sdk).getScreenNames() ?: setOf()
        finalTrackingList.forEach { screenName ->
            sendScreenNameEvent(screenName, context, savedNames)
        }
        // Saving runs only after every event is sent, so savedNames still holds the set read
        // before this run.
        ServiceFactory.instance.getDatabase(context, sdk).saveScreenNames(finalTrackingList)
    }
}
