package app.analytics.events

import app.analytics.RevenueSink
import app.analytics.RevenueSink.RevenueSinkDefaults
import java.util.Currency

interface AnalyticsEventLogger : RevenueSink {
    fun trackEvent(event: EventSinkImpl)

    abstract class EventDispatch {
        companion object {
            // Purchases are reported as revenue; every other event goes through the default handling.
            fun dispatchEvent(
                logger: AnalyticsEventLogger,
                event: EventSinkImpl,
            ) {
                when (event) {
                    is EventSinkImpl.PurchaseEvent -> {
                        // Currency.getInstance throws IllegalArgumentException for a code that is
                        // not ISO 4217, so a bad currency fails the call. Float.toBigDecimal goes
                        // through the float's decimal string, so 19.99f becomes 19.99.
                        logger.trackRevenue(
                            amount = event.purchaseAmount.toBigDecimal(),
                            currency = Currency.getInstance(event.currency),
                            extraParams = mapOf(
                                "fb_content_id" to event.vehicleHash,
                            ),
                        )
                    }
                    else -> RevenueSinkDefaults.trackEventDefault(logger, event)
                }
            }
        }
    }
}
