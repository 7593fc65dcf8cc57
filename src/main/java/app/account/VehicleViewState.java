package app.account;

import kotlinx.coroutines.flow.Flow;

public interface VehicleViewState {
    /**
     * The vehicle id is exposed as a Flow, not a plain string.
     */
    Flow getVehicleId();

    Flow getVehicleUpdates();
}
