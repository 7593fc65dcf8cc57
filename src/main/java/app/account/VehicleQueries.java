/*
 * Declares Flow-returning vehicle lookups plus a static helper that applies getVehicle's default
 * arguments before delegating to the given instance.
 */
package app.account;

import java.util.List;

import cz.telsatia.smilecarweb.data.model.VehicleCheckModel;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlinx.coroutines.flow.Flow;

public interface VehicleQueries {
    Flow<Result<VehicleDetail>> getVehicle(String vehicleId, String vehicleVinNumber, String licensePlateNumber);

    Flow<List<VehicleCheckModel>> getVehicleByIndex(int index);

    Flow getVehicleInsurance(String vehicleId);

    Flow getVehicleStatus(String vehicleId);

    Flow getVehicleSummary(String vehicleId);

    abstract class VehicleQueryDefaults {

        // Applies the default values of the optional arguments of getVehicle.
        public static Flow getVehicle(VehicleQueries vehicleQueries, String vehicleId, String vehicleVinNumber, String licensePlateNumber, int mask, Object handler) {
            // Any non-null handler makes the helper throw rather than delegate.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicle");
            }
            // Example: mask 6 sets bits 2 and 4, so the call becomes getVehicle(vehicleId, null,
            // null); bit 1 is not checked, so vehicleId always passes through as given.
            if ((mask & 2) != 0) {
                vehicleVinNumber = null;
            }
            if ((mask & 4) != 0) {
                licensePlateNumber = null;
            }
            return vehicleQueries.getVehicle(vehicleId, vehicleVinNumber, licensePlateNumber);
        }
    }
}
