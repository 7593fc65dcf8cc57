package app.account;

import ge.g_2;

public interface VehicleViewState {
    /**
     * The vehicle id is exposed as a g_2, not a plain string.
     */
    g_2 getVehicleId();

    g_2 getVehicleUpdates();
}
