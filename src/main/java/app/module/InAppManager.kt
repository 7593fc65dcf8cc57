/*
 * Forwards SDK lifecycle, activity, migration and request callbacks to an optional in-app module
 * that is created by reflection when this object is first initialised. If that creation fails,
 * handler stays null and every forwarding call does nothing, with handleRequest returning null.
 * Only bundle and payload handling also require the instance's configuration to enable both the
 * module and the SDK.
 */
package app.module

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.core.Logger
import app.model.ModuleRequest
import app.model.ModuleResponse
import app.model.Payload
import app.model.SdkInstance
import app.storage.DbAdapter
import com.moengage.inapp.internal.InAppHandlerImpl

@Suppress("UNUSED")
internal object InAppManager {

    private var handler: SdkModule? = null

    /**
     * Runs once, on first access of the object, so handler is settled before any forwarding method
     * runs.
     */
    init {
        loadInAppHandler()
    }

    // The module has to be loaded and enabled in the instance's configuration.
    private fun isModuleEnabled(instance: SdkInstance): Boolean{
        // Both the module flag and the instance-wide enabled flag must be true; a null handler
        // short-circuits before the configuration is read.
        return handler != null &&
                instance.getConfig().getModuleConfig().isEnabled() && instance.getConfig().isEnabled()
    }

    private fun loadInAppHandler() {
        try {
            // newInstance needs an accessible no-argument constructor, and the cast needs the
            // class to implement SdkModule.
            handler = InAppHandlerImpl::class.java.newInstance() as SdkModule
        } catch (e: Throwable) {
            Logger.print {
                "Core_InAppManager loadInAppHandler() : InApp Module not present "
            }
        }
    }

    fun handleRequest(request: ModuleRequest): ModuleResponse? {
        // Returns null when no module was loaded, so callers must handle a missing response.
        return handler?.handleRequest(request)
    }

    fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    fun onAppOpen(context: Context, instance: SdkInstance) {
        handler?.onAppOpen(context, instance)
    }

    fun onActivityCreated(activity: Activity) {
        handler?.onActivityCreated(activity)
    }

    fun onDatabaseMigration(
        context: Context,
        sourceInstance: SdkInstance,
        targetInstance: SdkInstance,
        sourceDb: DbAdapter,
        targetDb: DbAdapter
    ) {
        handler?.onDatabaseMigration(context, sourceInstance, targetInstance, sourceDb, targetDb)
    }

    fun onActivityStarted(activity: Activity) {
        handler?.onActivityStarted(activity)
    }

    fun onLogout(context: Context, instance: SdkInstance) {
        handler?.onLogout(context, instance)
    }

    fun onAppClose(context: Context, instance: SdkInstance) {
        handler?.onAppClose(context, instance)
    }

    fun onActivityResumed(activity: Activity) {
        handler?.onActivityResumed(activity)
    }

    fun onActivityPaused(activity: Activity) {
        handler?.onActivityPaused(activity)
    }

    fun onActivityStopped(activity: Activity) {
        handler?.onActivityStopped(activity)
    }

    fun onActivityDestroyed(activity: Activity) {
        handler?.onActivityDestroyed(activity)
    }

    fun handleBundle(context: Context, bundle: Bundle, instance: SdkInstance) {
        if (isModuleEnabled(instance)) {
            // The safe call is kept because handler is a mutable property and cannot be smart-cast
            // after the enabled check.
            handler?.handleBundle(context, instance, bundle)
        }
    }

    fun handlePayload(context: Context, payload: Payload, instance: SdkInstance) {
        if (isModuleEnabled(instance)) {
            handler?.handlePayload(context, instance, payload)
        }
    }
}
