package app.account;

import ge.g_2;

/**
 * isLoggedIn and clearAuthState are synchronous; only loadAuthState returns a g_2.
 */
public interface AuthStateHolder {
    void clearAuthState();

    boolean isLoggedIn();

    g_2 loadAuthState();
}
