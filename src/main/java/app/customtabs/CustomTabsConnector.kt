/*
 * Wraps a CustomTabsSession in a connector whose static factory needs a Context and returns null
 * when session creation returns null, so callers must check for null before use. Each method
 * starts an async coroutine on Dispatchers.Default in a fresh CoroutineScope, runs exactly one
 * session call and hands the resulting Deferred back as a future. Only warmup and mayLaunchUrl
 * belong to the abstract type that callers see. The other forwarding methods exist only on the
 * private implementation.
 */
package app.customtabs

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.coroutines.futures.asListenableFuture
import app.customtabs.session.CustomTabsAction
import app.customtabs.session.CustomTabsCallbackEvent
import app.customtabs.session.CustomTabsEvent
import app.customtabs.session.CustomTabsSession
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Exposes the suspending [CustomTabsSession] calls as [ListenableFuture]s.
 */
abstract class CustomTabsConnector {

    abstract fun warmup(): ListenableFuture<*>

    abstract fun mayLaunchUrl(url: Uri): ListenableFuture<Unit>

    companion object {

        // @JvmStatic lets Java call create directly on CustomTabsConnector instead of going
        // through the Companion instance.
        @JvmStatic
        fun create(context: Context): CustomTabsConnector? =
            CustomTabsSession.create(context = context)?.let {
                CustomTabsConnectorImpl(session = it)
            }

    }

    private class CustomTabsConnectorImpl constructor(
        private val session: CustomTabsSession
    ) : CustomTabsConnector() {

        override fun warmup(): ListenableFuture<*> =
            CoroutineScope(Dispatchers.Default).async {
                session.warmup()
            }.asListenableFuture()

        override fun mayLaunchUrl(url: Uri): ListenableFuture<Unit> =
            CoroutineScope(Dispatchers.Default).async {
                session.mayLaunchUrl(url = url)
            }.asListenableFuture()

        /**
         * Each helper from here on repeats the same steps: a new scope, the Default dispatcher,
         * one session call, and conversion to a future.
         */
        fun sendAction(action: CustomTabsAction): ListenableFuture<Unit> =
            CoroutineScope(Dispatchers.Default).async {
                session.sendAction(action)
            }.asListenableFuture()

        fun mayLaunchUrlFromInput(url: Uri, inputEvent: InputEvent?): ListenableFuture<Unit> =
            CoroutineScope(Dispatchers.Default).async {
                session.mayLaunchUrlFromInput(url, inputEvent)
            }.asListenableFuture()

        fun sendCallbackEvent(event: CustomTabsCallbackEvent): ListenableFuture<Unit> =
            CoroutineScope(Dispatchers.Default).async {
                session.sendCallbackEvent(event)
            }.asListenableFuture()

        fun sendEvent(event: CustomTabsEvent): ListenableFuture<Unit> =
            CoroutineScope(Dispatchers.Default).async {
                session.sendEvent(event)
            }.asListenableFuture()

    }
}
