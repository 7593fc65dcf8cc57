/*
 * Tracks which in-app campaigns are on screen, along with the current activity's class name and
 * orientation, so that in-apps can be dismissed and re-rendered when the device rotates.
 * saveLastInAppShownData records each shown campaign either as a nudge entry or as the single last
 * general in-app, and the clear methods drop entries as they go away. onConfigurationChanged
 * compares the current activity with the cached one. On an orientation change within the same
 * activity it removes nudges and possibly the last in-app, then calls InAppHelper.show, while
 * showInAppOnConfigurationChange rebuilds only HTML in-apps from the saved payload. All state
 * lives in one configCache owned by a lazily created singleton.
 */
package inapp

import android.app.Activity
import campaign.CampaignPayload
import campaign.NativeCampaignPayload
import app.factory.InstanceRegistry
import logging.Logger
import meta.ConfigChangeMeta
import meta.HtmlInAppMeta
import meta.InAppMeta
import meta.NonIntrusiveInAppMeta
import model.InAppType
import sdk.SdkInstance

internal class InAppConfigChangeHandler private constructor() {
    private val tag = "InApp_8.0.0_ConfigurationChangeHandler"

    /**
     * Shared mutable state that every method here reads or writes: the activity name, the
     * orientation, the last general in-app and the list of nudge in-apps.
     */
    private val configCache = ConfigChangeMeta()

    companion object {
        private var instance: InAppConfigChangeHandler? = null

        // The first null check skips locking once the instance exists; the second check, inside
        // the lock, keeps two threads from each building one.
        fun getInstance(): InAppConfigChangeHandler {
            return instance ?: synchronized(InAppConfigChangeHandler::class.java) {
                instance ?: InAppConfigChangeHandler().also { instance = it }
            }
        }
    }

    /**
     * Records the activity's class name and orientation so the next onConfigurationChanged has
     * something to compare against. On any failure only the in-app entries are dropped, not the
     * activity data.
     */
    private fun updateActivityData(activity: Activity) {
        try {
            val updatedActivityName = activity::class.java.name
            if (updatedActivityName != configCache.activityName) {
                configCache.activityName = updatedActivityName
            }
            configCache.orientation = activity.resources.configuration.orientation
            Logger.print { "$tag updateActivityData() : configChangeMeta: configChangeMeta:[${configCache.activityName}, ${configCache.orientation}]" }
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag updateActivityData() : exception encountered, resetting data" }
            resetCache()
        }

    }

    /**
     * True only when the activity is the same class as the cached one and its orientation differs.
     * A new activity, or a null cached name after reset, gives false. Example: cached portrait,
     * same activity now landscape, returns true.
     */
    private fun isOrientationChanged(activity: Activity): Boolean {
        return activity::class.java.name == configCache.activityName
            && configCache.orientation != activity.resources.configuration.orientation
    }

    private fun dismissNudgeCampaigns(shouldDismissNudgeInApps: Boolean) {
        Logger.print { "$tag dismissNudgeCampaigns() : Dismissing Nudge InApp campaigns & Clearing Cache,shouldDismissInApp: $shouldDismissNudgeInApps " }
        // When dismissal is not requested, the nudge list is left untouched rather than cleared.
        if (!shouldDismissNudgeInApps) {
            return
        }
        //  Remove each presented non-intrusive in-app before clearing the cache
        configCache.nudgeInApps.forEach { inAppMeta ->
            val sdkInstance = InstanceRegistry.getInstance(inAppMeta.instanceName) ?: return@forEach
            sdkInstance.logger.log { "$tag dismissNudgeCampaigns() : $inAppMeta" }
            with(ServiceProvider.clientFor(sdkInstance).inAppController()) {
                removeInApp(inAppMeta)
            }
        }
        // The list is cleared even of entries whose instance could not be found, so those are
        // forgotten without being removed.
        configCache.nudgeInApps.clear()
    }

    /**
     * Unlike reset, this keeps the cached activity name and orientation, so orientation tracking
     * continues after an error.
     */
    private fun resetCache() {
        configCache.nudgeInApps.clear()
        configCache.lastInApp = null
    }

    fun reset() {
        configCache.apply {
            activityName = null
            // -1 is not one of Android's configuration orientation values, so any real orientation
            // compares as different from it.
            orientation = -1
            lastInApp = null
            nudgeInApps.clear()
        }
    }

    fun clearGeneralInAppFromConfigCache() {
        Logger.print { "$tag clearGeneralInAppFromConfigCache(): Removing General InApp From Config Cache" }
        configCache.lastInApp = null
    }

    fun clearNudgeInAppConfigCache(payload: CampaignPayload) {
        try {
            Logger.print { "$tag clearNudgeInAppConfigCache(): Removing InApp, ${payload.campaignId}" }
            // Only the first entry with a matching campaign id is removed; duplicates added by
            // repeated saves stay in the list.
            val inAppMetaToRemove = configCache.nudgeInApps.firstOrNull { it.campaignId == payload.campaignId }
                ?: return
            configCache.nudgeInApps.remove(inAppMetaToRemove)
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag clearNudgeInAppConfigCache():" }
        }
    }

    fun saveLastInAppShownData(
        payload: CampaignPayload,
        sdkInstance: SdkInstance
    ) {
        try {
            sdkInstance.logger.log { "$tag saveLastInAppShownData() : Saving last in-app shown data: ${payload.campaignId} ${payload.inAppType.name}" }
            val inAppMeta = getInAppConfigMetaFromPayload(payload, sdkInstance) ?: return
            // Nudges accumulate in a list, while any other in-app replaces the single lastInApp,
            // so only the most recent general in-app can be shown again.
            when (inAppMeta) {
                is NonIntrusiveInAppMeta -> configCache.nudgeInApps.add(inAppMeta)
                else -> configCache.lastInApp = inAppMeta
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag saveLastInAppShownData() : resetting" }
            resetCache()
        }
    }

    private fun getInAppConfigMetaFromPayload(payload: CampaignPayload, sdkInstance: SdkInstance): InAppMeta? {
        sdkInstance.logger.log { "$tag getInAppConfigMetaFromPayload(): $payload" }
        return try {
            // The non-intrusive check comes first, so such a payload never becomes an
            // HtmlInAppMeta. If it is not a NativeCampaignPayload, the cast throws, null is
            // returned and nothing is cached.
            when {
                payload.type == "NON_INTRUSIVE" -> NonIntrusiveInAppMeta(
                    sdkInstance.appConfig.appId,
                    payload.campaignId,
                    payload.priority(),
                    payload.supportedOrientations,
                    (payload as NativeCampaignPayload).anchor()
                )

                // HTML metadata keeps the whole payload, which showInAppOnConfigurationChange
                // needs to rebuild the view; the plain InAppMeta keeps only the id, priority and
                // orientations.
                payload.inAppType == InAppType.HTML -> HtmlInAppMeta(sdkInstance.appConfig.appId, payload)
                else -> InAppMeta(sdkInstance.appConfig.appId, payload.campaignId, payload.priority(), payload.supportedOrientations)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag getInAppConfigMetaFromPayload() : " }
            null
        }
    }

    fun onConfigurationChanged(shouldDismissNudgeInApps: Boolean) {
        Logger.print { "$tag onConfigurationChanged() : $shouldDismissNudgeInApps " }
        val currentActivity = SdkState.currentActivity() ?: return

        // This must run before updateActivityData, because that call overwrites the cached
        // orientation, after which isOrientationChanged would always be false.
        handleInAppsOnOrientationChange(
            currentActivity,
            shouldDismissNudgeInApps,
        )
        updateActivityData(currentActivity)
    }

    private fun handleInAppsOnOrientationChange(
        activity: Activity,
        shouldDismissNudgeInApps: Boolean,
    ) {
        Logger.print { "$tag handleInAppsOnOrientationChange() : Dismiss & Re-render InApp if required" }
        if (isOrientationChanged(activity)) {
            Logger.print { "$tag handleInAppsOnOrientationChange() : Orientation of Activity is changed" }
            dismissNudgeCampaigns(shouldDismissNudgeInApps)

            val lastMeta = configCache.lastInApp ?: return

            val sdkInstance = InstanceRegistry.getInstance(lastMeta.instanceName) ?: return

            // The last general in-app is removed only when the nudge flag is set, but
            // InAppHelper.show is called either way.
            if (shouldDismissNudgeInApps) {
                with(ServiceProvider.clientFor(sdkInstance).inAppController()) {
                    removeInApp(lastMeta)
                }
            }
            InAppHelper.show(activity, sdkInstance)
        }
    }

    fun showInAppOnConfigurationChange(activity: Activity, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "$tag showInAppOnConfigurationChange() : Will try to show in-app, ${configCache.lastInApp}" }
        try {
            val inAppConfigMeta = configCache.lastInApp ?: return

            // The campaign is marked shown before the orientation check, so it counts as shown
            // even when it is then dropped.
            ServiceProvider.clientFor(sdkInstance).inAppController().markShown(inAppConfigMeta.campaignId)
            // This uses the orientation cached by updateActivityData, not one read from the
            // activity.
            if (!isSupportedOrientation(
                    configCache.orientation,
                    inAppConfigMeta.supportedOrientation
                )
            ) {
                sdkInstance.logger.log { "$tag showInAppOnConfigurationChange() : ${inAppConfigMeta.campaignId} is not supported in current orientation." }
                SdkState.setInAppVisible(false)
                clearGeneralInAppFromConfigCache()
                return
            }

            // Only HTML in-apps can be rebuilt; any other type returns here and leaves lastInApp
            // cached.
            val view = when (inAppConfigMeta) {
                is HtmlInAppMeta -> ServiceProvider.clientFor(sdkInstance).inAppController().buildInApp(
                    inAppConfigMeta.payload,
                    createViewContext(activity.applicationContext)
                )

                else -> return
            }
            // The in-app is shown only if building succeeded and the activity is still the current
            // one; otherwise it is marked invisible and forgotten.
            if (view != null && activity::class.java.name == SdkState.getCurrentActivityName()) {
                ServiceProvider.clientFor(sdkInstance).inAppController().show(activity, view, inAppConfigMeta.payload, true)
            } else {
                SdkState.setInAppVisible(false)
                clearGeneralInAppFromConfigCache()
            }
        } catch (t: Throwable) {
            // Errors here are only logged; the cache is not reset.
            sdkInstance.logger.log(1, t) { "$tag showInAppOnConfigurationChange() : " }
        }
    }
}
