// Stand-in for the Facebook app-events logger: a plain analytics stand-in that writes events to
// logcat when APP_EVENTS logging is on; nothing is sent anywhere.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {

    fun logEvent(eventName: String, parameters: Bundle?) {
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) Log.d(TAG, "event $eventName $parameters")
    }

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle?) {
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) Log.d(TAG, "purchase $purchaseAmount $currency $parameters")
    }

    companion object {
        private const val TAG = "AppEventsLogger"

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
