package app.providers;

import java.util.Map;

/**
 * Keeps the given container and a map obtained at construction.
 */
public final class ProviderRegistry {
    private final Qe.a_2 container;
    private final Map values;

    public ProviderRegistry(Qe.a_2 container) {
        this.container = container;
        this.values = ff.a_2.a.f();
    }
}
