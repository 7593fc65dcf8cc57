package app.account;

import kotlinx.coroutines.flow.Flow;

/**
 * Looks up a single contact by its string id.
 */
public interface ContactApi {
    Flow loadContact(String id);
}
