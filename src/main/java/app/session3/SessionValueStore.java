/*
 * Keeps the latest session token from the source. Each change notification casts the provided
 * value to SessionToken and stores it atomically, replacing the previous one.
 */
package app.session3;

import component.SessionComponent;
import provider.SessionChange;
import provider.SessionSource;
import token.SessionToken;

import java.util.concurrent.atomic.AtomicReference;

public class SessionValueStore implements SessionComponent {

    private final SessionSource source;
    private final AtomicReference value = new AtomicReference<>();

    public SessionValueStore(SessionSource source) {
        this.source = source;
        source.addListener((SessionChange change) -> this.storeValue(change));
    }

    private final void storeValue(SessionChange change) {
        // A provided value that is not a SessionToken throws ClassCastException here, and the
        // stored token stays as it was.
        value.set((SessionToken) change.get());
    }

}
