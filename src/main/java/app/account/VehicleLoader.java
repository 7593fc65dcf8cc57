package app.account;

import ge.g_2;

public interface VehicleLoader {
    /**
     * Takes no arguments, so all loading input comes from the implementation.
     */
    g_2 load();
}
