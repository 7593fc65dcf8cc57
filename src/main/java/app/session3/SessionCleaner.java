/*
 * Registers with a session source at construction. On each session change, it requests the changed
 * value and then resets its own held reference to null.
 */
package app.session3;

import component.SessionComponent;
import provider.SessionChange;
import provider.SessionSource;

import java.util.concurrent.atomic.AtomicReference;

public class SessionCleaner implements SessionComponent {

    private final SessionSource source;
    private final AtomicReference value = new AtomicReference<>();

    public SessionCleaner(SessionSource source) {
        this.source = source;
        // Attached in the constructor, so every change reported after construction reaches
        // clearValue.
        this.source.addListener((SessionChange change) -> this.clearValue(change));
    }

    private final void clearValue(SessionChange change) {
        // the provided instance is requested but not kept
        change.get();
        value.set(null);
    }

}
