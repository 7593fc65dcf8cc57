/*
 * Defines an analytics logger contract that is also a revenue sink, together with the sealed
 * family of events it logs. EventDispatch.dispatchEvent routes a purchase to trackRevenue with a
 * BigDecimal amount and a Currency, and hands every other event to the revenue sink's default
 * event handling. Each Event supplies its name, parameter map and provider set through EventData.
 * The search, wishlist, content-view and registration events build their own parameters and name
 * only the Facebook provider, and each read of their params builds the map again.
 */
package app.analytics.events

import app.analytics.RevenueSink
import app.analytics.RevenueSink.RevenueSinkDefaults
import java.util.Currency
import java.util.EnumSet
import app.util.isNotNull
import app.analytics.providerSetOf
import app.analytics.format.IdListFormatter
import app.analytics.EventData
import app.analytics.AnalyticsProvider

interface AnalyticsEventLogger : RevenueSink {
    fun trackEvent(event: Event)

    abstract class EventDispatch {
        companion object {
            // Purchases are reported as revenue; every other event goes through the default handling.
            @JvmStatic
            fun dispatchEvent(
                logger: AnalyticsEventLogger,
                event: Event,
            ) {
                // Only PurchaseEvent has its own branch; SearchEvent, AddToWishlistEvent,
                // ViewContentEvent and CompleteRegistrationEvent all reach the else branch.
                when (event) {
                    is Event.PurchaseEvent -> {
                        // Float.toBigDecimal goes through the float's string form, so 9.99f
                        // becomes 9.99 and not the float's exact binary value.
                        // Currency.getInstance throws IllegalArgumentException when currency is
                        // not a known ISO 4217 code. The fb_content_id entry is kept even when
                        // vehicleHash is null, because mapOf does no filtering.
                        logger.trackRevenue(
                            event.purchaseAmount.toBigDecimal(),
                            Currency.getInstance(event.currency),
                            mapOf(
                                "fb_content_id" to event.vehicleHash,
                            ),
                        )
                    }
                    else -> RevenueSinkDefaults.trackEventDefault(logger, event)
                }
            }
        }
    }

    /**
     * The private constructor means only the nested subclasses can exist, so dispatchEvent's when
     * works on a closed set; eventName is exposed unchanged as name.
     */
    sealed class Event private constructor(
        private val eventName: String,
    ) : EventData {

        /**
         * These base defaults take effect only for PurchaseEvent, the one subclass that overrides
         * neither params nor providers.
         */
        override val params: Map<String, Any?>
            get() = EventData.EventDataDefaults.defaultParams(this)

        override val name: String
            get() = eventName

        override val providers: EnumSet<AnalyticsProvider>
            get() = EventData.EventDataDefaults.defaultProviders(this)

        data class PurchaseEvent(
            val vehicleHash: String?,
            val purchaseAmount: Float,
            val currency: String,
        ) : Event("EVENT_NAME_PURCHASED")

        data class SearchEvent(
            val contentIds: List<String>?,
            val currency: String?,
        ) : Event("fb_mobile_search") {

            // Entries keep their insertion order and are then passed through isNotNull, so a null
            // currency drops the fb_currency key instead of sending a null. IdListFormatter turns
            // the id list into a single value.
            override val params: Map<String, Any?>
                get() = buildMap {
                    put("fb_content_type", "vehicle")
                    put("fb_content_id", IdListFormatter.format(contentIds))
                    put("fb_currency", currency)
                }.filterValues { isNotNull(it) }

            override val providers: EnumSet<AnalyticsProvider>
                get() = providerSetOf(AnalyticsProvider.FACEBOOK)
        }

        data class AddToWishlistEvent(
            val vehicleHash: String,
            val country: String?,
            val make: String?,
            val model: String?,
            val year: String?,
            val bodyStyle: String?,
            val exteriorColor: String?,
            val transmission: String?,
            val fuelType: String?,
            val price: Float,
        ) : Event("fb_mobile_add_to_wishlist") {

            /**
             * These are the same eleven keys, in the same order, as ViewContentEvent; only the
             * event name differs. Nullable descriptive fields pass through the isNotNull filter,
             * while vehicleHash and price have non-null types.
             */
            override val params: Map<String, Any?>
                get() = buildMap {
                    put("fb_content_type", "vehicle")
                    put("fb_content_id", vehicleHash)
                    put("fb_country", country)
                    put("fb_make", make)
                    put("fb_model", model)
                    put("fb_year", year)
                    put("fb_body_style", bodyStyle)
                    put("fb_exterior_color", exteriorColor)
                    put("fb_transmission", transmission)
                    put("fb_fuel_type", fuelType)
                    put("fb_price", price)
                }.filterValues { isNotNull(it) }

            override val providers: EnumSet<AnalyticsProvider>
                get() = providerSetOf(AnalyticsProvider.FACEBOOK)
        }

        data class ViewContentEvent(
            val vehicleHash: String,
            val country: String?,
            val make: String?,
            val model: String?,
            val year: String?,
            val bodyStyle: String?,
            val exteriorColor: String?,
            val transmission: String?,
            val fuelType: String?,
            val price: Float,
        ) : Event("fb_mobile_content_view") {

            /**
             * This mirrors AddToWishlistEvent's params, so a key change here should be made there
             * as well to keep the two in step.
             */
            override val params: Map<String, Any?>
                get() = buildMap {
                    put("fb_content_type", "vehicle")
                    put("fb_content_id", vehicleHash)
                    put("fb_country", country)
                    put("fb_make", make)
                    put("fb_model", model)
                    put("fb_year", year)
                    put("fb_body_style", bodyStyle)
                    put("fb_exterior_color", exteriorColor)
                    put("fb_transmission", transmission)
                    put("fb_fuel_type", fuelType)
                    put("fb_price", price)
                }.filterValues { isNotNull(it) }

            override val providers: EnumSet<AnalyticsProvider>
                get() = providerSetOf(AnalyticsProvider.FACEBOOK)
        }

        data class CompleteRegistrationEvent(
            val registrationMethod: String,
        ) : Event("fb_mobile_complete_registration") {

            /**
             * No null filter is applied here, which matches registrationMethod being a
             * non-nullable String.
             */
            override val params: Map<String, Any?>
                get() = buildMap {
                    put("fb_registration_method", registrationMethod)
                }

            override val providers: EnumSet<AnalyticsProvider>
                get() = providerSetOf(AnalyticsProvider.FACEBOOK)
        }
    }
}
