package app.account;

import ge.g_2;

public interface VehicleListSource {
    g_2 clearSearch();

    g_2 loadVehicles();

    /**
     * Takes no page argument, so the implementation tracks how far loading has gone.
     */
    g_2 loadMore();

    g_2 search(String filterQuery);
}
