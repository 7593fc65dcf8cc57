/*
 * Singleton front end for showing in-app messages and nudges. Each public show call resolves an
 * SDK instance from InstanceRegistry, logs and returns when none is found, and otherwise forwards
 * the Context to the client that ServiceProvider returns for that instance. enableDisplay
 * separately signals InAppConfigChangeHandler with true.
 */
package app.inapp

import action.Anchor
import android.content.Context
import app.factory.InstanceRegistry
import app.logging.Logger3
import app.moengage2.MoEngageSdkInstance
import inapp.InAppConfigChangeHandler
import inapp.ServiceProvider

class InAppHelper private constructor() {

    fun showInApp2(context: Context) {
        val instance = InstanceRegistry.getDefaultInstance()
        if (instance == null) {
            Logger3.log { "$tag showInApp() : Instance not initialised, cannot process further" }
            return
        }
        dispatchShow(instance, context)
    }

    /**
     * Works like showInApp2 but looks up a named instance; both paths log the same text when the
     * lookup fails.
     */
    fun showInAppForId(context: Context, instanceId: String) {
        val instance = InstanceRegistry.getInstanceById(instanceId)
        if (instance == null) {
            Logger3.log { "$tag showInApp() : Instance not initialised, cannot process further" }
            return
        }
        dispatchShow(instance, context)
    }

    /**
     * A null instanceId goes straight to getNudgeInstance, and the nudge is requested for
     * Anchor.ANY.
     */
    fun showNudge2(context: Context, instanceId: String? = null) {
        val instance = InstanceRegistry.getNudgeInstance(instanceId)
        if (instance == null) {
            Logger3.log {
                "$tag showNudge() : Instance not initialised, cannot process further"
            }
            return
        }
        dispatchShowWithFilter(instance, context, Anchor.ANY)
    }

    private fun dispatchShow(sdkInstance: MoEngageSdkInstance, context: Context) {
        ServiceProvider.clientFor(sdkInstance).showInApp(context)
    }

    private fun dispatchShowWithFilter(sdkInstance: MoEngageSdkInstance, context: Context, anchor: Anchor) {
        ServiceProvider.clientFor(sdkInstance).showNudge(context, anchor)
    }

    fun enableDisplay() {
        InAppConfigChangeHandler.getInstance().onConfigurationChanged2(true)
    }

    companion object {

        private var instance: InAppHelper? = null

        /**
         * Double-checked creation: the outer null check skips the lock once an instance exists,
         * and the inner check stops two threads that both saw null from each making one.
         */
        fun getInstance(): InAppHelper {
            instance ?: synchronized(InAppHelper::class.java) {
                instance ?: InAppHelper().also { instance = it }
            }
            return instance!!
        }
    }

    private val tag = "InApp_8.0.0_MoEInAppHelper"
}
