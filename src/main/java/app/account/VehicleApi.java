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

import ge.g_2;

/**
 * Every per-vehicle call is keyed by a vehicleId string; only addVehicle, getVehicles and
 * getVehicleTypes take no id.
 */
public interface VehicleApi extends VehicleQueries {
    g_2 addVehicle(AddVehicleRequest request);

    g_2 deactivateVehicle(String vehicleId);

    g_2 getVehicleDetail(String vehicleId);

    g_2 getVehicleCalendar(String vehicleId);

    g_2 getVehicleLocation(String vehicleId);

    g_2 getVehicleOwner(String vehicleId);

    g_2 renameVehicle(String vehicleId, String newName);

    g_2 getVehicles();

    g_2 getVehicleTypes();

    g_2 updateBankAccount(String vehicleId, UpdateVehicleRegistrationBankAccountRequest request);

    g_2 updateCalendar(String vehicleId, VehicleCalendarUpdate calendar);

    g_2 updateLocation(String vehicleId, UpdateVehicleLocationRequest location);

    /**
     * Mileage is a double, so fractional values reach the implementation unrounded.
     */
    g_2 updateMileage(String vehicleId, double newMileage);

    g_2 updatePriceList(String vehicleId, VehiclePriceListUpdate priceList);

    g_2 updateRentalLength(String vehicleId, VehicleRentalLengthUpdate priceList);

    g_2 updateRegistrationAttributes(String vehicleId, UpdateVehicleRegistrationAttributesRequest request);

    g_2 updateVehicleColor(String vehicleId, String color);

    g_2 updateVehicleNote(String vehicleId, String note);

    /**
     * Settings travel as a loose map of names to values; neither keys nor value types are checked
     * by this signature.
     */
    g_2 updateVehicleSettings(String vehicleId, Map<String, Object> settings);

    /**
     * The document is given as a Uri for the implementation to read, not as bytes.
     */
    g_2 uploadDocument(String vehicleId, BaseDocumentType documentType, Uri uri);

}
