/*
 * Moves test in-app interaction events from an in-memory session store into a local repository,
 * groups them into batches with the test campaign's meta, and uploads those batches. Data flows
 * from cached clicks to stored event rows, then to batches of up to 100 events, each of which is
 * uploaded and then deleted. batchAndSyncData skips all work while a termination flag is set, and
 * syncAndTerminateSession sets that flag, flushes and syncs, ends the test session, and clears the
 * flag in its finally block. Batch creation and uploading share one lock, so on one instance they
 * never run at the same time.
 */
package inapp.testhelper

import android.content.Context
import app.core.AppConfig
import app.core.Clock
import app.core.DeviceToken
import app.inappdata.InAppBatchEntity
import app.inappdata.InAppEventEntity
import app.moengage2.MoEngageSdkInstance
import app.sync.SyncOptions
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import inapp.BatchJsonMapper
import inapp.ServiceProvider
import inapp.cache.CampaignParser
import inapp.model.BatchSyncData
import inapp.model.EventNodes
import org.json.JSONObject

internal class TestInAppHelper(private val sdkInstance: MoEngageSdkInstance) {

    private val tag = "InApp_8.0.0_TestInAppHelper"
    /**
     * Shared monitor for createAndSaveBatches and syncData; syncAndTerminateSession calls both in
     * turn but does not hold the lock between them.
     */
    private val lock = Any()

    /**
     * Periodic flush entry point; it returns early while a termination is running, because
     * syncAndTerminateSession is then doing the same flush itself, and any throwable is logged
     * rather than rethrown.
     */
    fun batchAndSyncData(context: Context) {
        try {
            sdkInstance.logger.dispatch { "$tag batchAndSyncData(): Batch and Sync Test InApp Data" }

            val isTestInAppSessionTerminationInProgress =
                ServiceProvider.clientFor(sdkInstance).isSessionTerminationInProgress()
            if (isTestInAppSessionTerminationInProgress) {
                sdkInstance.logger.dispatch {
                    "$tag writeEventsToStorage() : " +
                        "TestInApp Session Termination in Progress,Returning"
                }
                return
            }
            // Order matters: syncData uploads only rows already stored as batches, so events must
            // be batched first.
            createAndSaveBatches(context)
            syncData(context)
        } catch (e: Throwable) {
            sdkInstance.logger.dispatch(1, e) { "$tag batchAndSyncData(): " }
        }
    }

    /**
     * Runs under the lock; without stored test meta it stops before moving any events, so pending
     * clicks stay in the session cache.
     */
    fun createAndSaveBatches(context: Context) {
        synchronized(lock) {
            try {
                sdkInstance.logger.dispatch {
                    "$tag createAndSaveBatches() : Create batches for TestInApp Data"
                }

                val repository =
                    ServiceProvider.apiRepositoryFor(context, sdkInstance)

                val meta = repository.getTestInAppMeta()
                if (meta == null) {
                    sdkInstance.logger.dispatch { "createAndSaveBatches() : Test InApp Meta is Null" }
                    return
                }

                // Flushes cached clicks into the event table first, so the loop below batches them
                // as well.
                writeEventsToStorage(context)

                // Drains the event table 100 rows at a time; for example, 250 stored events give
                // batches of 100, 100 and 50, and then an empty read ends the loop.
                while (true) {
                    val data = repository.getTestInAppEvents(100)
                    if (data.isEmpty()) {
                        break
                    }
                    val batchData = BatchSyncData(
                        meta.campaignId(), meta.attributes(),
                        ArrayList(data.map {
                            // Each stored row's details JSON is parsed back into an object for the
                            // batch payload.
                            CampaignParser().parse(JSONObject(it.details))
                        })
                    )
                    val addBatchToDatabase = repository.saveTestInAppBatch(
                        InAppBatchEntity(-1, BatchJsonMapper.batchToJson(batchData), AppConfig.createBatchIdentifier())
                    )
                    // Stops before deleting anything, so the events that were not batched remain
                    // stored for a later pass.
                    if (addBatchToDatabase == -1L) {
                        sdkInstance.logger.dispatch(1) {
                            "$tag createAndSaveBatches() : Error writing batch"
                        }
                        break
                    }
                    // After writing batch to database remove all the fecthed points from database.
                    val count = repository.deleteTestInAppEvents(data)
                    // Breaking here matters: continuing after a failed delete would read and batch
                    // the same rows again.
                    if (count == -1L) {
                        sdkInstance.logger.dispatch(1) {
                            "$tag createAndSaveBatches() : Error deleting data points"
                        }
                        break
                    }
                }
            } catch (e: Throwable) {
                sdkInstance.logger.dispatch(1, e) {
                    "$tag createAndSaveBatches() : "
                }
            }
        }
    }

    /**
     * Sets the termination flag before flushing so that concurrent batchAndSyncData calls back
     * off, then batches, syncs, ends the test session and notifies the client.
     */
    fun syncAndTerminateSession(
        context: Context,
        syncOptions: SyncOptions
    ) {
        val provider = ServiceProvider
        try {
            sdkInstance.logger.dispatch {
                "$tag syncAndTerminateSession(): Sync And Terminate TestInApp Session"
            }
            TestInAppEventHelper.onSessionTerminate(sdkInstance, syncOptions.data())
            provider.clientFor(sdkInstance).setSessionTerminationInProgress(true)
            createAndSaveBatches(context)
            syncData(context)
            val repository =
                provider.apiRepositoryFor(context, sdkInstance)

            val inAppSdkInstance = provider.clientFor(sdkInstance)
            inAppSdkInstance.endTestSession()
            // The meta is read only for the log line; a null meta logs a null campaign id.
            val meta = repository.getTestInAppMeta()
            sdkInstance.logger.dispatch {
                "$tag syncAndTerminateSession() : Test InApp Session Terminated for ${meta?.campaignId()}"
            }
            inAppSdkInstance.onTestSessionEnded(context)

        } catch (e: Throwable) {
            sdkInstance.logger.dispatch(1, e) {
                "$tag syncAndTerminateSession(): "
            }
        } finally {
            // The termination flag is cleared whether or not syncing succeeded.
            val inAppSdkInstance = ServiceProvider.clientFor(sdkInstance)
            // Clearing the flag here lets batchAndSyncData resume even if any step above threw.
            inAppSdkInstance.setSessionTerminationInProgress(false)
            inAppSdkInstance.onSessionTerminationFinished(context, syncOptions)
        }
    }

    /**
     * Returns true only once a read finds no batches left; any exception, including a
     * disabled-network error, stops the upload and returns false.
     */
    fun syncData(context: Context): Boolean {
        synchronized(lock) {
            try {
                sdkInstance.logger.dispatch {
                    "$tag syncData() : Sync TestInApp Data"
                }

                val apiRepository =
                    ServiceProvider.apiRepositoryFor(context, sdkInstance)

                while (true) {
                    // Each pass reads up to 100 batches, uploads and deletes each one, then reads
                    // again until the table is empty.
                    val batches = apiRepository.getTestInAppBatches(100)
                    if (batches.isEmpty()) {
                        sdkInstance.logger.dispatch {
                            "$tag syncData() : Nothing found to send."
                        }
                        return true
                    }
                    for (batch in batches) {
                        sdkInstance.logger.dispatch {
                            "$tag syncData() : Syncing batch, batch-id: ${batch.batchId}"
                        }
                        apiRepository.syncTestInAppEvents(
                            context,
                            batch.batchId,
                            batch.payload,
                            buildSyncAttributes()
                        )
                        // Deleting only after the upload means that a batch whose upload throws
                        // stays stored and is sent again on a later sync.
                        apiRepository.deleteTestInAppBatch(batch)
                    }
                }
            } catch (e: Throwable) {
                if (e is NetworkRequestDisabledException) {
                    sdkInstance.logger.dispatch(1) {
                        "$tag syncData() : Account or SDK Disabled."
                    }
                } else {
                    sdkInstance.logger.dispatch(1, e) {
                        "$tag syncData() : "
                    }
                }
            }
            return false
        }
    }

    /**
     * Moves the session store's cached clicks into event rows tagged with the test campaign id;
     * without a test campaign or id it does nothing.
     */
    fun writeEventsToStorage(context: Context) {
        try {
            sdkInstance.logger.dispatch {
                "$tag writeEventsToStorage() : Writing Events to Storage"
            }

            val provider = ServiceProvider
            val cache = provider.sessionStoreFor(sdkInstance)
            val testCampaign = cache.testCampaign ?: return
            val id = testCampaign.campaignId() ?: return

            val repository = provider.apiRepositoryFor(context, sdkInstance)

            // Copies the clicks before clearing the cache, so the loop works on a snapshot.
            val oldEvents: MutableList<EventNodes> = cache.clicks.toMutableList()
            cache.clearClicks()

            for (events in oldEvents) {
                repository.saveTestInAppEvent(
                    InAppEventEntity(
                        -1, id,
                        Clock.format(events.eventTime()),
                        BatchJsonMapper.eventToJson(events).toString()
                    )
                )
            }

        } catch (e: Throwable) {
            sdkInstance.logger.dispatch(1, e) {
                "$tag writeEventsToStorage(): "
            }
        }
    }

    /**
     * Called once per batch, so each upload carries its own request_time alongside the app state.
     */
    private fun buildSyncAttributes(): JSONObject {
        val cAttributesBuilder = DeviceToken().put(
            "appState",
            AppConfig.appState()
        )
        cAttributesBuilder.put(
            "request_time",
            Clock.now()
        )
        return cAttributesBuilder.build()
    }

}
