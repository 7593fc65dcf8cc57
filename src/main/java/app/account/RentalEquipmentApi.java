package app.account;

import cz.telsatia.smilecarweb.data.model.request.RentableEquipmentRequest;

import ge.g_2;

import java.util.Date;

/**
 * Availability covers one id over a from-to range; update takes an int id.
 */
public interface RentalEquipmentApi {
    g_2 createEquipment(RentableEquipmentRequest rentableEquipmentRequest);

    g_2 loadEquipmentAvailability(String id, Date from, Date to);

    g_2 loadEquipmentList();

    g_2 updateEquipment(int id, RentableEquipmentRequest rentableEquipmentRequest);
}
