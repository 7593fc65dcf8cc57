/*
 * On app open, deletes cached HTML campaign assets once enough time has passed since the last
 * clear and records the new clear time. It then notifies the SDK's in-app client and asks it to
 * sync campaigns. Storage comes from ServiceProvider for this context and SDK instance, and any
 * Throwable is logged at level 1.
 */
package inapp.handler

import android.content.Context
import config.SdkInstance
import inapp.ServiceProvider
import inapp.cache.CampaignParser
import inapp.cache.InAppFileManager
import model.TemplateType
import org.json.JSONException
import utils.Clock

class AppOpenHandler(
    private val context: Context,
    private val sdk: SdkInstance,
) {
    private val tag = "InApp_8.0.0_AppOpenHandler"
    private val storage = ServiceProvider.apiRepositoryFor(context, sdk)

    fun onAppOpen() {
        try {
            sdk.logger.dispatch { "$tag onAppOpen() : Processing app open" }
            val currentTime = Clock.now()
            if (shouldClear(currentTime)) {
                clearHtmlAssetsCache()
                // Stored only after deletion succeeds; a throwing clear leaves the old time in
                // place and also skips both client calls below.
                storage.updateLastClearTime(currentTime)
            }
            ServiceProvider.clientFor(sdk).onAppOpen(context)

            ServiceProvider.clientFor(sdk).syncInApps(context)
        } catch (t: Throwable) {
            sdk.logger.dispatch(1, t) { "$tag onAppOpen() : " }
        }
    }

    // The HTML assets cache is cleared once 900 clock units have passed since the last clear.
    private fun shouldClear(currentTime: Long): Boolean {
        // Strict comparison: with a last clear at 1000, a current time of 1900 does not clear, but
        // 1901 does.
        return storage.lastClearTime() + 900L < currentTime
    }

    @Throws(JSONException::class)
    private fun clearHtmlAssetsCache() {
        sdk.logger.dispatch { "$tag clearHtmlAssetsCache() : clearing html assets" }
        // Keeps only HTML-template campaigns and collects their ids into a set, so duplicate ids
        // are passed once.
        val campaignIds = CampaignParser().parseCampaigns(storage.cachedCampaigns())
            .filter { it.meta().templateType == TemplateType.HTML }
            .map { it.meta().campaignId }.toSet()
        InAppFileManager(context, sdk).deleteHtmlAssets(campaignIds)
    }
}
