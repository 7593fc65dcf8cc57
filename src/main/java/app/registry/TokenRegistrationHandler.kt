package app.registry

import android.content.Context
import app.factory.InstanceRegistry
import app.logging.Logger3
import app.moengage2.MoEngageSdkInstance
import app.push.PushService
import app.state.SdkState
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.pushbase.internal.t_2
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object TokenRegistrationHandler {
    private val TAG = "FCM_7.0.0_TokenRegistrationHandler"
    /**
     * One scheduler is shared by all instances. onAppBackground shuts it down, and the next retry
     * creates a fresh one.
     */
    private var retryExecutor: ScheduledExecutorService? = null

    // Entry point for push registration. Returns early if no registered instance
    // has push enabled; otherwise requests the Firebase token.
    fun registerForPush(context: Context) {
        try {
            Logger3.log { "$TAG registerForPush() : Will try to register for push" }
            // When every instance has push disabled, no token is requested and no retry is
            // scheduled.
            if (!isAnyPushEnabled(InstanceRegistry.getInstances())) return  // push disabled for all instances
            // Without an executor argument, the completion listener runs on the main thread.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                onRegistrationComplete(context, it)
            }
        } catch (e: Throwable) {
            // Failures here are only logged. Unlike failures in the callback, they schedule no
            // retry.
            Logger3.log(1, e) { "$TAG registerForPush() : " }
        }
    }

    // true if at least one registered instance has push enabled
    private fun isAnyPushEnabled(instances: Map<String, MoEngageSdkInstance>): Boolean =
        instances.values.any { it.coreConfig.pushConfig.serviceState.isPushEnabled }

    // Token task callback: forward the result to processTokenRegistrationResult.
    // Any exception here schedules a retry.
    private fun onRegistrationComplete(context: Context, tokenTask: Task<*>) {
        try {
            processTokenRegistrationResult(tokenTask, context)
        } catch (e: Throwable) {
            Logger3.log(1, e) { "$TAG registerForPush() : " }
            scheduleTokenRegistrationRetry(context)
        }
    }

    // Validate the Firebase token task:
    //   - If task failed or token is null/blank → schedule retry.
    //   - If token is valid → forward to processPushToken().
    private fun processTokenRegistrationResult(tokenTask: Task<*>, context: Context) {
        if (!tokenTask.isSuccessful) {
            Logger3.log(1, tokenTask.exception) {
                "$TAG processTokenRegistrationResult() : Task<InstanceIdResult> failed. "
            }
            scheduleTokenRegistrationRetry(context)
        } else {
            // A non-String result throws ClassCastException. onRegistrationComplete catches it and
            // schedules a retry.
            val token = tokenTask.result as String?
            if (token.isNullOrBlank()) {
                scheduleTokenRegistrationRetry(context)
            } else {
                processPushToken(context, token)
            }
        }
    }

    // Schedule a retry of registerForPush() after the delay from t_2.p().
    private fun scheduleTokenRegistrationRetry(context: Context) {
        // With the SDK disabled, the failure is dropped and the retry chain ends.
        if (!SdkState.isEnabled()) return
        Logger3.log { "$TAG scheduleTokenRegistrationRetry() : " }
        // Create the executor lazily or if the previous one was shut down.
        if (retryExecutor == null || retryExecutor?.isShutdown == true) {
            // Each failure schedules its own retry, and overlapping failures are not merged. The
            // single thread runs the queued retries in turn.
            retryExecutor = Executors.newScheduledThreadPool(1)
        }
        val retryRunnable = Runnable {
            Logger3.log { "$TAG run() : Will attempt to register for token" }
            registerForPush(context)
        }
        // Delay in seconds.
        retryExecutor?.schedule(
            retryRunnable, t_2.p(
                InstanceRegistry.getInstances()
            ).toLong(), TimeUnit.SECONDS
        )
    }

    // Called from FcmModuleManager.onAppBackground().
    fun onAppBackground(context: Context) {
        try {
            Logger3.log { "$TAG onAppBackground() : " }
            if (retryExecutor?.isShutdown == false) {  // executor exists and hasn't already stopped
                retryExecutor?.shutdownNow()  // abort any pending retries immediately
            }
        } catch (e: Throwable) {
            Logger3.log(1, e) { "$TAG onAppBackground() : " }
        }
    }

    // Process a successfully obtained push token:
    //   1. Strip the "|ID|" prefix if present.
    //   2. Pass the token to t_2.t() as an FCM token.
    //   3. For each registered instance with push enabled, submit the token to its
    //      PushTokenProcessor.
    fun processPushToken(context: Context, token: String) {
        // Public entry point. A caller-supplied token skips the Firebase request and
        // isAnyPushEnabled, but each instance is still checked for push below.
        Logger3.log { "$TAG processPushToken() : Token: $token" }
        val newToken = TokenUtils.stripIdPrefix(token)
        t_2.t(newToken, PushService.FCM, SubscriberRegistry.instance.getSubscribers())
        val instances = InstanceRegistry.getInstances()
        instances.values.forEach { sdkInstance ->
            if (sdkInstance.coreConfig.pushConfig.serviceState.isPushEnabled) {
                // The fixed registeredBy value becomes the registered_by attribute of TOKEN_EVENT.
                RepositoryFactory.instance.getLoader(sdkInstance)
                    .submitToken(context, newToken, "MoE")
            }
        }
    }
}
