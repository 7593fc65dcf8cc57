package app.account;

import kotlinx.coroutines.flow.Flow;

/**
 * isLoggedIn and clearAuthState are synchronous; only loadAuthState returns a Flow.
 */
public interface AuthStateHolder {
    void clearAuthState();

    boolean isLoggedIn();

    Flow loadAuthState();
}
