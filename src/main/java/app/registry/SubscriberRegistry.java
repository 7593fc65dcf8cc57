/*
 * Singleton holding two insertion-ordered sets. getSubscribers returns the registry's own
 * subscribers set, not a copy, so changes made through it change the registry, and the set is not
 * synchronized.
 */
package app.registry;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SubscriberRegistry {
    public static final SubscriberRegistry instance = new SubscriberRegistry();
    private static final Set pendingSubscribers = new LinkedHashSet();
    private static final Set subscribers = new LinkedHashSet();

    private SubscriberRegistry() {
    }

    public final Set getSubscribers() {
        return subscribers;
    }
}
