/*
 * Loads an optional RTT handler once, when the single shared instance is created. The class is
 * looked up by name, instantiated through its no-arg constructor and passed to b_2.a. Any
 * Throwable on that path is caught and only logged.
 */
package app.rtt

import android.content.Context
import android.support.v4.media.session.b_2
import logger.SdkLogger
import model.CampaignData
import model.SdkInstance
import storage.StorageAdapter

class RttManager private constructor() {

    init {
        loadHandler()
    }

    private fun loadHandler() {
        val handlerClass = "com.moengage.rtt.internal.RttHandleImpl"
        // Catching Throwable also covers linkage and initialisation errors, so creating the
        // instance does not fail here.
        try {
            Class.forName(handlerClass)
                .newInstance()
                .let { b_2.a(it) }
        } catch (e: Throwable) {
            // The RTT module is optional; only log that it is missing.
            SdkLogger.print(3, message = LoadHandlerMessage.instance)
        }
    }

    /**
     * The logger receives a function object instead of a string, and one shared instance is reused
     * for every call.
     */
    private class LoadHandlerMessage private constructor() : () -> String {
        override fun invoke(): String {
            return "Core_RttManager loadHandler() : Rtt module not found"
        }

        companion object {
            val instance = LoadHandlerMessage()
        }
    }

    fun initialise(context: Context) {
    }

    fun onSessionStart(context: Context, sdkInstance: SdkInstance) {
    }

    fun onEventTracked(
        context: Context,
        sdkInstance: SdkInstance,
        secondSdkInstance: SdkInstance,
        storageAdapter: StorageAdapter,
        secondStorageAdapter: StorageAdapter
    ) {
    }

    fun onNotificationShown(context: Context, sdkInstance: SdkInstance) {
    }

    fun onRttCampaignShown(context: Context, sdkInstance: SdkInstance, campaignData: CampaignData) {
    }

    companion object {
        /**
         * Created when the class is initialised, which runs loadHandler once.
         */
        val instance = RttManager()
    }

}
