package app.account;

import ge.g_2;

/**
 * Same shape as ScreenRefresher: a boolean check, a loader and a void action.
 */
public interface ScreenToggle {
    boolean isActive();

    g_2 loadState();

    void reset();
}
