package app.account;

import ge.g_2;

/**
 * Single-call source for the current profile, returned as a g_2.
 */
public interface ProfileSource {
    g_2 loadProfile();
}
