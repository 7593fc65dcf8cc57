package app.account;

import ge.g_2;

/**
 * Looks up a single contact by its string id.
 */
public interface ContactApi {
    g_2 loadContact(String id);
}
