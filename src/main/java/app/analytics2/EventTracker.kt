/*
 * Tracks analytics events for one SDK instance. trackEvent first checks that the SDK and push
 * preferences are enabled, then applies the blocklist and allowlist rules, then hands the event to
 * storeEvent for in-app, storage and RTT handling. It also records search attributes and may send
 * a data-flush sync. An in-memory counter, eventCount, counts the events accepted by this instance
 * and sends a batch-limit sync each time it reaches the configured limit.
 */
package app.analytics2

import android.content.Context
import app.analytics3.InteractionTracker
import app.analytics3.SyncEventType
import app.core.MoEngageServiceProvider
import app.core.PushPrefs
import app.module.InAppManager
import app.moengage2.Event
import app.moengage2.MoEngageSdkInstance
import app.rtt.RttManager
import app.mirazo.SearchAttributes
import app.utils.isSdkEnabled

class EventTracker(private val sdkInstance: MoEngageSdkInstance) {
    private val tag = "Core_EventHandler"
    private var eventCount: Int = 0

    /**
     * The order of calls is in-app evaluation, then persistence, then the RTT campaign callback,
     * all with the same event.
     */
    private fun storeEvent(context: Context, event: Event) {
        InAppManager.showInApp(context, event, sdkInstance)
        MoEngageServiceProvider.getStorage(context, sdkInstance).storeEvent(event)
        RttManager.onRttCampaignShown(context, sdkInstance, event)
    }

    private fun flushIfRequired(context: Context, event: Event) {
        // A flush happens only when the event name is listed exactly in the configured
        // flushTriggers.
        if (sdkInstance.storage.config.flushTriggers.contains(event.name)) {
            sdkInstance.logger.print {
                "$tag flushIfRequired() : flushing data, event: ${event.name}"
            }
            InteractionTracker.sendEvent(context, sdkInstance, SyncEventType.EVENT_TRIGGERED_DATA_FLUSH)
        }
    }

    /**
     * The blocklist always wins. A name in both sets is rejected. A name that is not blocked
     * passes when allowlistOnly is false. When allowlistOnly is true, the name must also be in
     * allowed.
     */
    fun isEventAllowed(
        allowlistOnly: Boolean,
        allowed: Set<String>,
        blocked: Set<String>,
        name: String
    ): Boolean = when {
        blocked.contains(name) -> false
        allowlistOnly -> allowed.contains(name)
        else -> true
    }

    fun trackEvent(context: Context, event: Event) {
        try {
            sdkInstance.logger.print { "$tag trackEvent() : $event" }
            // Both checks must pass, otherwise the event is dropped before any storage or
            // counting.
            if (!isSdkEnabled(context, sdkInstance) || !PushPrefs.isEnabled(context, sdkInstance)) {
                sdkInstance.logger.print {
                    "$tag trackEvent() : Sdk disabled or Storage and Network calls are disabled"
                }
                return
            }

            val state = MoEngageServiceProvider.getDatabase(context, sdkInstance)
            val storage = sdkInstance.storage
            if (!isEventAllowed(state.settings.isAllowlistOnly(),
                    storage.config.allowedEvents,
                    storage.config.blockedEvents, event.name)) {
                sdkInstance.logger.print(3) {
                    "$tag trackEvent() : Cannot track event ${event.name}"
                }
                return
            }

            storeEvent(context, event)
            // The counter grows only for events that pass both gates, so rejected events never
            // count toward the batch limit.
            eventCount++
            SearchAttributes.recordEvent(context, event, sdkInstance)
            flushIfRequired(context, event)
            sdkInstance.logger.print { "$tag trackEvent() : Cache counter $eventCount" }

            // With batchLimit 30, the 30th accepted event triggers the sync and resets the counter
            // to 0, so the next batch starts counting again from 1.
            if (eventCount == storage.config.batchLimit) {
                sdkInstance.logger.print { "$tag trackEvent() : Batch count reached will flush events" }
                InteractionTracker.sendEvent(context, sdkInstance,
                    SyncEventType.EVENT_BATCH_COUNT_LIMIT_REACHED)
                eventCount = 0
            }
        } catch (e: Throwable) {
            // Any failure, including one in storage or sync, is logged at level 1 and swallowed,
            // so callers never see an exception.
            sdkInstance.logger.log(1, e) { "$tag trackEvent() : " }
        }
    }
}
