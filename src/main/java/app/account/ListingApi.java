/*
 * Loads all listings, loads one, or deletes one by String id, each as an untyped Flow.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

public interface ListingApi {
    Flow deleteListing(String id);

    Flow loadListings();

    Flow loadListing(String id);
}
