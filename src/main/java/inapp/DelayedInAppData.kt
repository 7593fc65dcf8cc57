/*
 * Pairs an in-app campaign payload with the scheduled task that delays it.
 */
package inapp

import campaign.CampaignPayload
import java.util.concurrent.ScheduledFuture

internal data class DelayedInAppData(
    val payload: CampaignPayload,
    val scheduledFuture: ScheduledFuture<*>
)
