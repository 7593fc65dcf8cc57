/*
 * Records one more occurrence for a stored campaign: it loads the campaign's cached detail and, if
 * asked, rejects any campaign that is not self-handled. It then bumps the count, stamps the
 * current time and commits. A missing detail ends the call quietly, and exceptions are logged at
 * level 1.
 */
package inapp.handler

import android.content.Context
import app.trigger.TriggerState
import config.SdkInstance
import inapp.ServiceProvider
import inapp.cache.CampaignParser
import model.Campaign
import utils.Clock

class CampaignStateUpdater(
    private val context: Context,
    private val sdk: SdkInstance,
    private val campaign: Campaign,
    private val campaignId: String,
    private val selfHandledOnly: Boolean,
) {

    private val tag = "InApp_8.0.0_UpdateCampaignState"

    fun update() {
        try {
            sdk.logger.dispatch { "$tag update() : Update State: $campaign, Campaign-id:$campaignId" }
            val now = Clock.now()
            val apiRepository = ServiceProvider.apiRepositoryFor(context, sdk)
            val existingCampaign = apiRepository.campaignDetail(campaignId) ?: return
            val mappedCampaign = CampaignParser().parseCampaign(existingCampaign)
            // When selfHandledOnly is false every template passes; when it is true, only the exact
            // name SELF_HANDLED continues.
            if (selfHandledOnly && mappedCampaign.meta().templateName != "SELF_HANDLED") {
                sdk.logger.dispatch { "$tag update() : Expected template type was self-handled. Not a self handled campaign will ignore update." }
                return
            }
            apiRepository.markUpdated(now)
            // The count rises by one (2 becomes 3), the second field takes now, and lastShown is
            // carried over unchanged.
            val updatedState =
                TriggerState(mappedCampaign.state().count + 1, now, mappedCampaign.state().lastShown)
            val stateUpdates = apiRepository.updateCampaignState(updatedState, mappedCampaign.meta().campaignId)
            apiRepository.commit()
            // stateUpdates is used only in this log line.
            sdk.logger.dispatch { "$tag update() : State Updates: $campaignId, Count: $stateUpdates" }
        } catch (e: Exception) {
            sdk.logger.dispatch(1, e) { "$tag update() : " }
        }
    }
}
