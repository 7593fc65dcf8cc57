/*
 * Models ecommerce events as a sealed EventData family with the fixed names purchase, view_item
 * and begin_checkout. Each subclass builds its own params from currency, value and the text form
 * of its CartItems, with no null filtering. Provider sets come from the EventData default, and
 * only PurchaseEvent adds MoEngage on top of it.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import app.analytics.CartItems
import app.analytics.EventData
import app.analytics.withProvider
import java.util.EnumSet

sealed class EcommerceEvent private constructor(
    private val eventName: String,
) : EventData {

    override val name: String
        get() = eventName

    /**
     * This forwards explicitly to the EventData interface default, so when subclasses call
     * super.providers they get that set.
     */
    override val providers: EnumSet<AnalyticsProvider>
        get() = super.providers

    data class PurchaseEvent(
        val currency: String,
        val amount: Float,
        val transactionId: String,
        val items: CartItems,
    ) : EcommerceEvent("purchase") {

        override val params: Map<String, Any?>
            get() = buildMap {
                put("currency", currency)
                put("value", amount)
                put("transaction_id", transactionId)
                // CartItems is sent as its toString text, so the form of that string decides what
                // the providers receive.
                put("items", items.toString())
            }

        /**
         * ViewItemEvent and BeginCheckoutEvent keep the base set without this addition.
         */
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data class ViewItemEvent(
        val currency: String,
        val amount: Float,
        val items: CartItems,
    ) : EcommerceEvent("view_item") {

        override val params: Map<String, Any?>
            get() = buildMap {
                put("currency", currency)
                put("value", amount)
                put("items", items.toString())
            }
    }

    data class BeginCheckoutEvent(
        val currency: String,
        val amount: Float,
        val items: CartItems,
    ) : EcommerceEvent("begin_checkout") {

        override val params: Map<String, Any?>
            get() = buildMap {
                put("currency", currency)
                put("value", amount)
                put("items", items.toString())
            }
    }
}
