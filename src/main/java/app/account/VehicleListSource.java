package app.account;

import kotlinx.coroutines.flow.Flow;

public interface VehicleListSource {
    Flow clearSearch();

    Flow loadVehicles();

    /**
     * Takes no page argument, so the implementation tracks how far loading has gone.
     */
    Flow loadMore();

    Flow search(String filterQuery);
}
