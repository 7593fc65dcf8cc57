/*
 * Singleton for card campaigns. On first access it tries to load a card handler class by name. The
 * login, logout, init and event hooks do nothing. Only syncCampaignsIfRequired acts, syncing the
 * campaign store and logging any failure.
 */
package core.cards

import android.content.Context
import android.support.v4.media.session.b_2
import app.logging.Logger
import app.moengage2.MoEngageSdkInstance
import core.database.RttMessageInfo

/**
 * Loads the optional card module handler and syncs card campaigns.
 */
internal object CardManager {

    /**
     * Object init runs on first access, so loading is tried once per process.
     */
    init {
        initCardHandler()
    }

    /**
     * Empty hook with no effect.
     */
    fun onInit(context: Context) {
    }

    fun onLogin(context: Context, sdkInstance: MoEngageSdkInstance) {
    }


    fun onEvent(
            context: Context,
            sdkInstance: MoEngageSdkInstance,
            otherSdkInstance: MoEngageSdkInstance,
            oldMessageInfo: RttMessageInfo,
            newMessageInfo: RttMessageInfo
    ) {
    }

    fun onLogout(context: Context, sdkInstance: MoEngageSdkInstance) {
    }

    fun syncCampaignsIfRequired(context: Context, sdkInstance: MoEngageSdkInstance) {
        try {
            sdkInstance.storage.getCampaignStore().syncIfRequired()
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Core_CardManager syncCampaignsIfRequired(): " }
        }
    }

    /**
     * Initialise CardHandlerImpl.
     */
    private fun initCardHandler() {
        try {
            // Loaded reflectively, so the card class need not be on the classpath at build time.
            b_2.a(Class.forName("com.moengage.cards.core.internal.CardHandlerImpl").newInstance())
        } catch (e: Throwable) {
            // A missing class or a failed instantiation is only logged, and the object still
            // initialises.
            Logger.print(3) { "Core_CardManager loadHandler() : Card module not found." }
        }
    }

}
