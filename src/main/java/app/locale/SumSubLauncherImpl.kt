/*
 * Starts an identity-verification session of the SNS mobile SDK for an activity and locale, and
 * relays its outcome to a caller-supplied callback as SumSubEvent values. applyLocale fetches an
 * access token from SumSubService on a worker thread, then builds and launches the SDK on the UI
 * thread. Its handlers are created fresh for each call and all capture the same callback. State
 * changes, errors and completion reach that callback, while step and analytics events are only
 * logged. An approved successful finish first reports completion to the service, then posts
 * FlowFinished.Success to the main thread.
 */
package app.locale

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.core.data.listener.SNSEventHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import app.core.BuildInfo
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.SumSubService
import cz.telsatia.smilecarweb.sumsub.data.model.SumSubEvent
import cz.telsatia.smilecarweb.sumsub.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import logging.Logger2.AppLogger
import app.theme.Brand
import app.theme.ThemeController
import java.util.Locale

class SumSubLauncherImpl(
    private val service: SumSubService,
    private val config: BuildInfo,
    private val themeProvider: ThemeController,
) : LocaleApplier {

    /**
     * The SDK receives this handler along with the first token and calls onTokenExpired when it
     * needs a replacement; the handler returns whatever fetchAccessToken yields, including the
     * fallback string when the fetch brings no data.
     */
    private val tokenExpirationHandler = object : TokenExpirationHandler {
        override fun onTokenExpired(): String = fetchAccessToken()
    }

    /**
     * A cold flow that calls the service once per collection and emits one Result.Success only
     * when successData is non-null; without data it completes empty, which firstOrNull turns into
     * null.
     */
    private fun createTokenFlow() = flow {
        val response = service.fetchSumSubToken()
        response.successData?.let {
            AppLogger.info("New SumSub token received")
            emit(Result.Success(it))
        }
    }

    /**
     * This blocks the calling thread until the request on Dispatchers.IO returns, which is why
     * applyLocale calls it from its own worker thread. firstOrNull stops collecting after the
     * first emission.
     */
    private fun fetchAccessToken(): String = runBlocking(Dispatchers.IO) {
        createTokenFlow().firstOrNull()?.successData?.accessToken
            // Placeholder handed to the SDK when no token could be fetched
            ?: "TotallyRandomBizarreTokenBecauseWhenItsEmptyAppCrashInRuntime"
    }

    /**
     * This listener only logs and never invokes eventHandler, so step, photo and analytics events
     * do not reach the caller.
     */
    private fun createEventHandler(eventHandler: (SumSubEvent) -> Unit) = object : SNSEventHandler {
        override fun onEvent(event: SNSEvent) {
            val eventType = event.eventType
            // Payload entries are joined one per line; a null payload shows as null in the log.
            val payload = event.payload?.entries?.joinToString("\n")

            AppLogger.error("-------\nEvent:\n$eventType\n\nPayload:\n$payload\n\n")

            when (event) {
                is SNSEvent.ApplicantDataUpdated -> AppLogger.info("SNSEvent.ApplicantDataUpdated")
                is SNSEvent.CountrySelected -> AppLogger.info("SNSEvent.CountrySelected")
                is SNSEvent.DocumentTypeSelected -> AppLogger.info("SNSEvent.DocumentTypeSelected")
                is SNSEvent.PhotoAccepted -> AppLogger.info("SNSEvent.PhotoAccepted")
                is SNSEvent.PhotoDeclined -> AppLogger.info("SNSEvent.PhotoDeclined")
                is SNSEvent.SNSEventAnalytics -> AppLogger.info("SNSEvent.SNSEventAnalytics")
                is SNSEvent.SNSEventApplicantLoaded -> AppLogger.info("SNSEvent.SNSEventApplicantLoaded")
                // ShowMoreGuidance and UserStartedVerification are single objects, so they are
                // matched by equality rather than with is.
                SNSEvent.ShowMoreGuidance -> AppLogger.info("SNSEvent.ShowMoreGuidance")
                is SNSEvent.SupportItemClicked -> AppLogger.info("SNSEvent.SupportItemClicked")
                SNSEvent.UserStartedVerification -> AppLogger.info("SNSEvent.UserStartedVerification")
                is SNSEvent.VerificationStarted -> AppLogger.info("SNSEvent.VerificationStarted")
                is SNSEvent.SNSEventStepInitiated -> {
                    event.payload

                    AppLogger.info("onEvent: step initiated")
                }

                is SNSEvent.SNSEventStepCompleted -> {
                    AppLogger.info("onEvent: step completed")
                }
            }
        }
    }

    private fun createCompletionHandler(eventHandler: (SumSubEvent) -> Unit) = { result: SNSCompletionResult, sdkState: SNSSDKState ->
        handleCompletion(eventHandler, result, sdkState)
    }

    /**
     * Each final result leads to at most one callback event. A successful termination in state
     * Approved goes through notifyFlowCompleted and later yields FlowFinished.Success. A
     * successful termination in any other state, for example Pending, yields FlowTerminated at
     * once. An abnormal termination is only logged, and nothing is sent to the caller.
     */
    private fun handleCompletion(eventHandler: (SumSubEvent) -> Unit, result: SNSCompletionResult, sdkState: SNSSDKState) {
        when (result) {
            is SNSCompletionResult.SuccessTermination -> {
                AppLogger.info("The SDK finished successfully")
                if (sdkState == SNSSDKState.Approved) {
                    notifyFlowCompleted(eventHandler)
                } else {
                    eventHandler(SumSubEvent.FlowTerminated)
                }
            }
            is SNSCompletionResult.AbnormalTermination -> {
                AppLogger.error(result.exception, "The SDK got closed because of errors")
            }
        }
    }

    private fun createExceptionHandler(eventHandler: (SumSubEvent) -> Unit) = { exception: SNSException ->
        handleException(eventHandler, exception)
    }

    /**
     * Logging differs by exception kind, but every exception of any kind is then forwarded as
     * SumSubEvent.Error.
     */
    private fun handleException(eventHandler: (SumSubEvent) -> Unit, exception: SNSException) {
        AppLogger.info("The SDK throws an exception. Exception: $exception")
        when (exception) {
            is SNSException.Unknown -> AppLogger.warn(exception, "Unknown exception.")
            is SNSException.Api -> AppLogger.info("Api exception. ${exception.description}")
            is SNSException.Network -> AppLogger.warn(exception, "Network exception.")
        }
        eventHandler(SumSubEvent.Error(exception))
    }

    private fun createStateHandler(eventHandler: (SumSubEvent) -> Unit) = { newState: SNSSDKState, oldState: SNSSDKState ->
        handleStateChange(eventHandler, newState, oldState)
    }

    /**
     * Every transition is logged and then forwarded as StateChanged, carrying only newState.name;
     * oldState appears only in the log line. Failed states log at error level with their message
     * or exception.
     */
    private fun handleStateChange(eventHandler: (SumSubEvent) -> Unit, newState: SNSSDKState, oldState: SNSSDKState) {
        AppLogger.info("onSDKStateChangedHandler: $oldState -> $newState")

        when (newState) {
            is SNSSDKState.Ready -> AppLogger.info("SDK is ready")
            is SNSSDKState.Pending -> AppLogger.info("Verification is in pending state")
            is SNSSDKState.Initial -> AppLogger.info("No verification steps are passed yet")
            is SNSSDKState.Incomplete -> AppLogger.info("Some but not all verification steps are passed over")
            is SNSSDKState.FinallyRejected -> AppLogger.info("Applicant has been finally rejected")
            is SNSSDKState.TemporarilyDeclined -> AppLogger.info("Applicant has been declined temporarily")
            is SNSSDKState.Approved -> AppLogger.info("Applicant has been approved")
            is SNSSDKState.ActionCompleted -> AppLogger.info("Action has been completed")
            is SNSSDKState.Failed.InvalidParameters -> AppLogger.error(newState.message)
            is SNSSDKState.Failed.ApplicantMisconfigured -> AppLogger.error(newState.message)
            is SNSSDKState.Failed.ApplicantNotFound -> AppLogger.error(newState.message)
            is SNSSDKState.Failed.InitialLoadingFailed -> AppLogger.error(newState.exception, "Initial loading error")
            is SNSSDKState.Failed.NetworkError -> AppLogger.error(newState.exception, newState.message)
            is SNSSDKState.Failed.Unknown -> AppLogger.error(newState.exception, "Unknown error")
            is SNSSDKState.Failed.Unauthorized -> AppLogger.error(
                newState.exception,
                "Invalid token or a token can't be refreshed by the SDK. Please, check your token expiration handler",
            )
        }

        eventHandler(SumSubEvent.StateChanged(newState.name))
    }

    /**
     * runBlocking waits for jobs launched in its scope, so the flowCompleted request finishes
     * before Success is reported on the UI thread. It runs on a background thread, and the
     * request's result is discarded.
     */
    private fun notifyFlowCompleted(eventHandler: (SumSubEvent) -> Unit) {
        // Because runBlocking below holds its thread until the flowCompleted request returns, the
        // work runs on a new thread instead of the thread that delivered the completion callback.
        Thread {
        runBlocking {
            flow {
                emit(service.flowCompleted())
            }.launchIn(this)
        }
        Handler(Looper.getMainLooper()).post { eventHandler(SumSubEvent.FlowFinished.Success) }
        }.start()
    }

    /**
     * The token is fetched on a background thread, then the SDK is built on the UI thread.
     */
    override fun applyLocale(activity: Activity, locale: Locale, eventHandler: (SumSubEvent) -> Unit) {
        // The worker thread exists because fetchAccessToken blocks until the token request
        // finishes.
        Thread {
        val accessToken = fetchAccessToken()

        // Every launch builds new state, error, completion and event handlers from this call's
        // eventHandler, so a session reports only to the callback it was started with.
        activity.runOnUiThread {
        SNSMobileSDK.Builder(activity)
            .withDebug(config.isDebugBuild)
            .withAccessToken(accessToken, tokenExpirationHandler)
            .withLocale(locale)
            .withHandlers(onStateChanged = createStateHandler(eventHandler))
            .withHandlers(onError = createExceptionHandler(eventHandler))
            .withHandlers(onCompleted = createCompletionHandler(eventHandler))
            .withEventHandler(createEventHandler(eventHandler))
            .withTheme(
                when (themeProvider.brandFlow.value) {
                    Brand.SKODA_GO -> R.style.ThemeOverlay_Sns_SkodaGo
                    else -> R.style.ThemeOverlay_Sns_HoppyGo
                }
            )
            .build()
            .launch()
        }
        }.start()
    }
}
