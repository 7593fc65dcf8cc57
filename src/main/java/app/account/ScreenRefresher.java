package app.account;

import ge.g_2;

/**
 * Pairs an enabled check with a loader and a void refresh trigger.
 */
public interface ScreenRefresher {
    boolean isEnabled();

    g_2 loadData();

    void refresh();
}
