package app.account;

import cz.telsatia.smilecarweb.data.model.ConfigVisible;
import cz.telsatia.smilecarweb.data.model.Consents;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface VehicleViewState {
    /**
     * The vehicle id is exposed as a Flow, not a plain string.
     */
    Flow<Result<List<ConfigVisible>>> getVehicleId();

    Flow<Result<List<Consents>>> getVehicleUpdates();
}
