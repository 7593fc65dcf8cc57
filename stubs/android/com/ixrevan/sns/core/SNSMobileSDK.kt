// Stand-in for the identity-check SDK: a plain stand-in with no verification screens. Launched,
// it becomes ready and the user closes it without verifying: the state goes Initial -> Ready and
// the SDK finishes with a success termination in the Ready state (not Approved). No network.
package com.ixrevan.sns.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ixrevan.sns.core.data.listener.SNSEventHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

class SNSMobileSDK private constructor(private val builder: Builder) {

    fun launch() {
        Handler(Looper.getMainLooper()).post {
            if (builder.accessToken.isNullOrEmpty()) {
                builder.onError?.invoke(SNSException.Api("Access token is empty"))
                return@post
            }
            builder.onStateChanged?.invoke(SNSSDKState.Ready, SNSSDKState.Initial)
            builder.onCompleted?.invoke(SNSCompletionResult.SuccessTermination(), SNSSDKState.Ready)
        }
    }

    class Builder(private val activity: Activity) {
        internal var accessToken: String? = null
        internal var onStateChanged: ((SNSSDKState, SNSSDKState) -> Unit)? = null
        internal var onError: ((SNSException) -> Unit)? = null
        internal var onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null
        /**
         * The debug flag, token-expiry handler, locale, event handler and theme are stored but
         * never read. So no SNSEvent is delivered, no token is refreshed and no language or theme
         * is applied. The real SDK uses these while its flow runs.
         */
        private var debug = false
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var locale: Locale? = null
        private var eventHandler: SNSEventHandler? = null
        private var theme: Int = 0

        fun withDebug(debug: Boolean) = apply { this.debug = debug }

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler) = apply {
            this.accessToken = accessToken
            this.tokenExpirationHandler = onTokenExpiration
        }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun withHandlers(
            onError: ((SNSException) -> Unit)? = null,
            onStateChanged: ((SNSSDKState, SNSSDKState) -> Unit)? = null,
            onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null,
        ) = apply {
            onError?.let { this.onError = it }
            onStateChanged?.let { this.onStateChanged = it }
            onCompleted?.let { this.onCompleted = it }
        }

        fun withEventHandler(eventHandler: SNSEventHandler) = apply { this.eventHandler = eventHandler }

        fun withTheme(theme: Int) = apply { this.theme = theme }

        fun build() = SNSMobileSDK(this)
    }
}
