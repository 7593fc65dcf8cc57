/*
 * Creates, updates and lists rentable equipment, and loads availability for a from–to Date range;
 * updateEquipment takes an int id while availability takes a String id.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.request.RentableEquipmentRequest;

import kotlinx.coroutines.flow.Flow;

import java.util.Date;

public interface RentalEquipmentApi {
    Flow createEquipment(RentableEquipmentRequest rentableEquipmentRequest);

    Flow loadEquipmentAvailability(String id, Date from, Date to);

    Flow loadEquipmentList();

    Flow updateEquipment(int id, RentableEquipmentRequest rentableEquipmentRequest);
}
