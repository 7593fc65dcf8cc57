/*
 * Holds shared mutable state: two insertion-ordered sets of string maps and a BooleanHolder. The
 * getters return the live objects, so callers mutate them in place without synchronisation.
 */
package state;

import app.moengage2.BooleanHolder;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RequestTracker {
    /**
     * A LinkedHashSet compares maps by content, so adding an equal map a second time leaves the
     * set unchanged.
     */
    private final Set<Map<String, String>> listeners = new LinkedHashSet<>();

    private final BooleanHolder registry = new BooleanHolder();

    private final Set<Map<String, String>> pendingRequests = new LinkedHashSet<>();

    public final Set<Map<String, String>> getListeners() {
        return this.listeners;
    }

    public final BooleanHolder getRegistry() {
        return this.registry;
    }

    public final Set<Map<String, String>> getPendingRequests() {
        return this.pendingRequests;
    }
}
