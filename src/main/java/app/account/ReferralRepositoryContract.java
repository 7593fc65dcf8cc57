package app.account;

import ge.g_2;

/**
 * Single items need both an int id and a string value.
 */
public interface ReferralRepositoryContract {
    g_2 loadItem(int id, String value);

    g_2 loadItems();
}
