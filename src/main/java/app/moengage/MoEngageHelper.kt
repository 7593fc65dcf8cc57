package app.moengage

import android.content.Context
import android.os.Bundle
import app.analytics3.InteractionTracker
import app.analytics3.SyncEventType
import app.factory.InstanceRegistry
import app.factory.ServiceFactory
import app.moengage2.MoEngageSdkInstance

/**
 * MoEngage initialization helper
 */
object MoEngageHelper {

    // Extract clean app id from bundle (removes _DEBUG suffix)
    fun getAppIdFromBundle(bundle: Bundle): String? {
        // A missing key gives null and skips stripping.
        val appId = bundle.getString("moe_app_id", null)
        return appId?.let { stripDebugSuffix(it) }
    }

    // Extract clean app id from map (removes _DEBUG suffix)
    fun getAppIdFromMap(map: Map<*, *>): String? {
        // The value must be a String or absent; any other type makes this cast throw.
        val appId = map["moe_app_id"] as String?
        return appId?.let { stripDebugSuffix(it) }
    }

    // Remove _DEBUG suffix from app id
    private fun stripDebugSuffix(appId: String): String =
        if (appId.endsWith("_DEBUG")) {
            // Cuts at the first "_DEBUG", so "ABC_DEBUG" gives "ABC" and "A_DEBUG_B_DEBUG" gives
            // "A".
            appId.substring(0, appId.indexOf("_DEBUG"))
        } else {
            appId
        }

    // Initialize default MoEngage instance
    fun initializeDefault(context: Context) {
        // With no default instance this returns without setup or error.
        val instance = InstanceRegistry.Instances.defaultInstance() ?: return
        setupMoEngage(context, instance)
    }

    // Trigger interaction data sync for the instance of the given app id
    fun initializeForInstance(context: Context, appId: String) {
        // An unknown app id means no sync. This path only syncs and never calls setup.
        val instance = InstanceRegistry.Instances.instanceFor(appId) ?: return
        syncInteractionData(context, instance)
    }

    // Setup MoEngage SDK instance
    private fun setupMoEngage(context: Context, instance: MoEngageSdkInstance) {
        ServiceFactory
            .getRepository(instance)
            .setup(context, false)
    }

    // Trigger interaction data sync for specific instance
    private fun syncInteractionData(context: Context, instance: MoEngageSdkInstance) {
        InteractionTracker
            .triggerSync(context, instance, SyncEventType.SYNC_INTERACTION_DATA_METHOD_TRIGGERED)
    }
}
