/*
 * Pairs a Koin container with a map created through Koin's platform helper.
 */
package app.providers;

import java.util.Map;

public final class ProviderRegistry {
    private final org.koin.core.Koin container;
    private final Map values;

    public ProviderRegistry(org.koin.core.Koin container) {
        this.container = container;
        this.values = org.koin.mp.KoinPlatformTools.INSTANCE.safeHashMap();
    }
}
