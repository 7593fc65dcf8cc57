/*
 * Contract for a toggle with an active flag, state loaded through a Flow, and reset.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

public interface ScreenToggle {
    boolean isActive();

    Flow loadState();

    void reset();
}
