package app.analytics;

import java.util.EnumSet;

// Helpers for managing sets of enabled analytics providers.
public abstract class AnalyticsProviderSets {
    // Build an enum set with a single enabled provider. If the provider is null, an empty set is created.
    public static final EnumSet setOf(AnalyticsProvider provider) {
        EnumSet set = null;

        if (provider != null) {
            set = EnumSet.of(provider);
        }

        // Never returns null, and both branches give a mutable set that callers may add to.
        return set == null ? EnumSet.noneOf(AnalyticsProvider.class) : set;
    }

    // Returns true if the set contains the Facebook provider. See [AnalyticsProvider.FACEBOOK].
    public static final boolean containsFacebook(EnumSet<AnalyticsProvider> providers) {
        // The set must not be null; a null set throws instead of giving false.
        return providers.contains(AnalyticsProvider.FACEBOOK);
    }

    // Returns true if the set contains the Firebase provider. See [AnalyticsProvider.FIREBASE].
    public static final boolean containsFirebase(EnumSet<AnalyticsProvider> providers) {
        return providers.contains(AnalyticsProvider.FIREBASE);
    }

    // Returns true if the set contains the MoEngage provider. See [AnalyticsProvider.MOENGAGE].
    public static final boolean containsMoEngage(EnumSet<AnalyticsProvider> providers) {
        return providers.contains(AnalyticsProvider.MOENGAGE);
    }

    // Returns a copy of the set with the given provider added. The original set is unchanged.
    public static final EnumSet<AnalyticsProvider> withProvider(EnumSet<AnalyticsProvider> providers,
            AnalyticsProvider provider) {
        // Copying from an EnumSet works even when it is empty, so adding to an empty set is fine.
        EnumSet res = EnumSet.copyOf(providers);
        res.add(provider);
        return res;
    }
}
