package app.analytics

import java.util.EnumSet

/**
 * A copy of this set with the provider added.
 */
fun EnumSet<AnalyticsProvider>.withProvider(provider: AnalyticsProvider): EnumSet<AnalyticsProvider> =
    AnalyticsProviderSets.withProvider(this, provider)

/**
 * A set with just this provider, or an empty set for null.
 */
fun providerSetOf(provider: AnalyticsProvider?): EnumSet<AnalyticsProvider> =
    AnalyticsProviderSets.setOf(provider) as EnumSet<AnalyticsProvider>
