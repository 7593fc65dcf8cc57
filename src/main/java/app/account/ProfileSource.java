package app.account;

import kotlinx.coroutines.flow.Flow;

/**
 * Single-call source for the current profile, returned as a Flow.
 */
public interface ProfileSource {
    Flow loadProfile();
}
