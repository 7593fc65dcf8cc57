package app.analytics

import java.util.EnumSet

// Object encapsulating the data structure for reporting analytics events.
interface EventData {
    // Event name.
    val name: String

    // Set of enabled analytics providers.
    val providers: EnumSet<AnalyticsProvider>
        get() = EventDataDefaults.defaultProviders(this)

    // Event parameters.
    val params: Map<String, Any?>
        get() = EventDataDefaults.defaultParams(this)

    abstract class EventDataDefaults {
        companion object {
            /**
             * The instance is ignored; the result holds only the Companion default provider, or is
             * empty if that default is null.
             */
            @JvmStatic
            fun defaultProviders(instance: EventData): EnumSet<AnalyticsProvider> =
                providerSetOf(AnalyticsProvider.DEFAULT)

            // The empty map is read-only, so callers must copy it before adding entries.
            @JvmStatic
            fun <V> defaultParams(instance: EventData): Map<String, V> = emptyMap()
        }
    }
}
