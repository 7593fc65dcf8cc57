/*
 * Declares the vehicle read and write calls, each returning a kotlinx Flow, and inherits the
 * lookup queries of VehicleQueries. Most calls take the vehicle id first and an update payload
 * second; addVehicle takes only a request, and getVehicles and getVehicleTypes take nothing. Only
 * getVehicleDetail and getVehicleTypes declare their element type, a Result wrapper; the rest
 * return a raw Flow, so their element type is not checked at compile time.
 */
package app.account;

import android.net.Uri;

import cz.telsatia.smilecarweb.data.model.BaseDocumentType;
import cz.telsatia.smilecarweb.data.model.VehicleCalendarUpdate;
import cz.telsatia.smilecarweb.data.model.VehiclePriceListUpdate;
import cz.telsatia.smilecarweb.data.model.VehicleRentalLengthUpdate;
import cz.telsatia.smilecarweb.data.model.request.AddVehicleRequest;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleLocationRequest;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationAttributesRequest;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationBankAccountRequest;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import cz.telsatia.smilecarweb.data.model.MyVehicles;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.remote.Result;

public interface VehicleApi extends VehicleQueries {
    Flow addVehicle(AddVehicleRequest request);

    Flow deactivateVehicle(String vehicleId);

    /**
     * VehicleDetailViewModel collects this flow and reads the success data of each Result as a
     * VehicleDetail.
     */
    Flow<Result<VehicleDetail>> getVehicleDetail(String vehicleId);

    Flow getVehicleCalendar(String vehicleId);

    Flow getVehicleLocation(String vehicleId);

    Flow getVehicleOwner(String vehicleId);

    Flow renameVehicle(String vehicleId, String newName);

    Flow getVehicles();

    Flow<Result<MyVehicles>> getVehicleTypes();

    Flow updateBankAccount(String vehicleId, UpdateVehicleRegistrationBankAccountRequest request);

    Flow updateCalendar(String vehicleId, VehicleCalendarUpdate calendar);

    Flow updateLocation(String vehicleId, UpdateVehicleLocationRequest location);

    Flow updateMileage(String vehicleId, double newMileage);

    Flow updatePriceList(String vehicleId, VehiclePriceListUpdate priceList);

    Flow updateRentalLength(String vehicleId, VehicleRentalLengthUpdate priceList);

    Flow updateRegistrationAttributes(String vehicleId, UpdateVehicleRegistrationAttributesRequest request);

    Flow updateVehicleColor(String vehicleId, String color);

    Flow updateVehicleNote(String vehicleId, String note);

    /**
     * Settings pass as an untyped map of names to values, so no shape is checked here.
     */
    Flow updateVehicleSettings(String vehicleId, Map<String, Object> settings);

    Flow uploadDocument(String vehicleId, BaseDocumentType documentType, Uri uri);

}
