/*
 * Contract for a screen that can be enabled, loaded through a Flow, and refreshed.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

public interface ScreenRefresher {
    boolean isEnabled();

    Flow loadData();

    void refresh();
}
