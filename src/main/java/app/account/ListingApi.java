package app.account;

import ge.g_2;

/**
 * Listings are addressed by string id for load and delete.
 */
public interface ListingApi {
    g_2 deleteListing(String id);

    g_2 loadListings();

    g_2 loadListing(String id);
}
