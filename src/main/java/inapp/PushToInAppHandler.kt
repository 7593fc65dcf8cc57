/*
 * Processes a push notification that carries in-app campaign metadata, once that push has been
 * shown. handleShownInApp saves the payload and parses the metadata from either a JSON "moe_inapp"
 * entry or a legacy "moe_inapp_cid" key. For version "1" test campaigns it schedules display on
 * the controller's scheduler after timeDelay seconds. For version "2" it stores a shown-payload
 * record in the repository. Any exception is caught and logged.
 */
package inapp

import core.AppConfig
import model.TestInAppMeta
import android.content.Context
import android.os.Bundle
import sdk.SdkInstance
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class PushToInAppHandler(private val sdkInstance: SdkInstance) {
    private val tag = "InApp_8.0.0_PushToInAppHandler"

    fun handleShownInApp(context: Context, pushPayload: Bundle) {
        try {
            sdkInstance.logger.log {
                "$tag shownInApp() : "
            }
            AppConfig.saveShownPayload(sdkInstance.logger, tag, pushPayload)
            val testInApp = parseTestInAppData(pushPayload) ?: return
            sdkInstance.logger.log {
                "$tag shownInApp() : $testInApp"
            }
            SdkState.setInAppShown(false)
            // Versions other than "1" and "2" do nothing beyond saving the payload and resetting
            // the shown flag.
            if (testInApp.version == "1") {
                // old flow
                if (testInApp.isTest) {
                    showTestInApp2(context, testInApp)
                }
            } else if (testInApp.version == "2") {
                // version 2: the shown payload is recorded together with the campaign attributes
                val campaignAttributesString = pushPayload.getString("moe_cid_attr")
                if (campaignAttributesString == null) {
                    sdkInstance.logger.log { "$tag shownInApp(): Push Payload moe_cid_attr Attribute Not found " }
                    return
                }
                // A malformed attribute string makes JSONObject throw, which the catch below logs.
                val campaignAttributes = JSONObject(campaignAttributesString)
                sdkInstance.repository.addShownInAppPayload(
                    InAppHelper.getShownInAppPayload(
                        context,
                        sdkInstance,
                        testInApp,
                        campaignAttributes
                    )
                )
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "shownInApp(): "
            }
        }
    }

    private fun parseTestInAppData(bundle: Bundle): TestInAppMeta? {
        // "moe_inapp" is checked first, so when both keys are present the JSON meta is used.
        return when {
            bundle.containsKey("moe_inapp") -> {
                sdkInstance.logger.log { "$tag getTestInAppDataFromPushPayload() : New TestInApp Meta" }
                val metaString = bundle.getString("moe_inapp") ?: return null
                val metaJson = JSONObject(metaString)
                // A missing "cid" makes getString throw rather than return null, and
                // handleShownInApp catches and logs that.
                val cid = metaJson.getString("cid") ?: return null
                val isTest = metaJson.optBoolean("isTest", false)
                // With defaults, {"cid":"a"} yields isTest false, version "1" and a delay of 5, so
                // nothing gets scheduled.
                val version = metaJson.optString("test_inapp_version", "1")
                val timeDelay = metaJson.optLong("timeDelay", 5L)
                TestInAppMeta(cid, isTest, timeDelay, version)
            }

            bundle.containsKey("moe_inapp_cid") -> {// legacy meta
                sdkInstance.logger.log { "$tag getTestInAppDataFromPushPayload() : Legacy meta" }
                val cid =
                    bundle.getString("moe_inapp_cid") ?: return null
                // Legacy meta is always a version "1" test with a 5 second delay, so it always
                // reaches scheduling.
                TestInAppMeta(
                    cid,
                    true, //is Test
                    5L,
                    "1"
                )
            }

            else -> {
                null
            }
        }
    }

    private fun showTestInApp2(context: Context, testInAppMeta: TestInAppMeta) {
        sdkInstance.logger.log {
            "$tag showTestInApp(): Trying to Show TestInApp : ${testInAppMeta}"
        }

        val controller = ServiceProvider.clientFor(sdkInstance)

        // The scheduler is created lazily and replaced when shut down, because a shut-down
        // executor rejects new tasks.
        if (controller.scheduler == null) {
            controller.scheduler = Executors.newScheduledThreadPool(1)
        } else if (controller.scheduler?.isShutdown == true) {
            controller.scheduler = Executors.newScheduledThreadPool(1)
        }

        // The task runs on the scheduler thread, for example 5 seconds later when timeDelay is 5.
        controller.scheduler?.schedule({
            showTestInAppNow(context, this, testInAppMeta)
        }, testInAppMeta.timeDelay, TimeUnit.SECONDS)
    }

    private fun showTestInAppNow(
        context: Context,
        pushToInAppHandler: PushToInAppHandler,
        testInAppMeta: TestInAppMeta
    ) {
        InAppHelper.showTestInApp(context, pushToInAppHandler.sdkInstance, testInAppMeta.cid)
    }

}
