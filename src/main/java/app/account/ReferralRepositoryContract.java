/*
 * Loads all items, or one item by an int id plus a String, each as an untyped Flow.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

public interface ReferralRepositoryContract {
    Flow loadItem(int id, String value);

    Flow loadItems();
}
