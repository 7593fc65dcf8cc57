package app.registry

import android.content.Context
import app.factory.DatabaseFactory
import app.moengage.CorePropertiesBuilder
import app.moengage2.MoEngageSdkInstance
import app.moengage2.TokenType
import app.tracking.EventTracker

// Processes FCM push tokens for a single SDK instance.
class PushTokenProcessor(private val sdkInstance: MoEngageSdkInstance) {
    private val tag = "FCM_7.0.0_FcmController"

    /**
     * Per-object lock: serialises updates made through this processor only, not other writes to
     * the stored id.
     */
    private val lock = Any()

    // Submits the token on the instance's task handler. The token is processed only
    // if the binder checks pass, the account is not blocked and the token is not blank.
    fun submitToken(context: Context, token: String, registeredBy: String) {
        // Everything runs inside the repository's execute block. Any Throwable there is logged and
        // dropped, so the caller never learns whether the token was stored.
        sdkInstance.repository.execute {
            try {
                val binder = RepositoryFactory.instance.getBinder(context, sdkInstance)
                if (!binder.isCredentialValid()) return@execute
                if (sdkInstance.coreConfig.accountMeta.isAccountBlocked()) return@execute  // account blocked
                if (!binder.isRegistered()) return@execute
                if (token.isBlank()) return@execute  // nothing to process
                if (!binder.isCredentialValid()) return@execute
                processToken2(context, token, registeredBy)  // delegate to deduplication + persistence
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "$tag processToken() : " }
            }
        }
    }

    // Core token deduplication logic:
    // 1. Reject blank tokens immediately.
    // 2. Lock on `lock` to serialise concurrent token updates.
    // 3. Compare incoming token with stored token:
    //    - Same token → nothing to do.
    //    - Different/new token → store token, update token state, and emit TOKEN_EVENT.
    private fun processToken2(context: Context, token: String, registeredBy: String) {
        if (token.isBlank()) return  // input validation
        sdkInstance.logger.log {
            "$tag processToken() : Will try to process push token. Token:$token registered by: $registeredBy"
        }
        try {
            synchronized(lock) {  // serialise concurrent token writes
                val binder = RepositoryFactory.instance.getBinder(context, sdkInstance)
                // Read, compare and write happen under one lock. Two concurrent calls with the
                // same new token therefore store it once and emit one TOKEN_EVENT, because the
                // second call sees the first one's write.
                val oldId = binder.getRegistrationId()  // existing stored token
                val isSameToken = token == oldId  // dedup check: same as stored?
                val updating = !isSameToken  // token is being updated if it differs
                if (!isSameToken) {
                    // The id is stored before the state update and the event. If either of those
                    // throws, resubmitting the same token is seen as a duplicate and the event is
                    // not sent again.
                    binder.setRegistrationId(token)  // persist the new token
                    DatabaseFactory.updateTokenState(context, sdkInstance, TokenType.FCM)
                    trackTokenEvent(registeredBy, context)  // emit TOKEN_EVENT to event pipeline
                }
                sdkInstance.logger.log {
                    "$tag processToken() oldId: = $oldId token = $token--updating[true/false]: $updating"
                }
            }
        } catch (e: Exception) {
            // Catches Exception only. An Error propagates to submitToken, which logs it.
            sdkInstance.logger.log(1, e) { "$tag processToken() : " }
        }
    }

    // Builds and tracks TOKEN_EVENT with the registered_by attribute against this
    // instance's app id.
    private fun trackTokenEvent(registeredBy: String, context: Context) {
        val properties = CorePropertiesBuilder().apply {
            addAttribute2("registered_by", registeredBy)
            disableStandardProperties()
        }
        EventTracker.trackEvent(
            context = context,
            eventAction = "TOKEN_EVENT",
            properties = properties,
            appId = sdkInstance.appConfig.appId,
        )
    }
}
