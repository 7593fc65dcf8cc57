/*
 * Chained setters for a rentable equipment row: the equipment data, a separate String name, a
 * boxed Boolean isIncluded and a Number varargs id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle;

public interface RentableEquipmentModelBuilder {
    RentableEquipmentModelBuilder equipment(RentableEquipmentForVehicle rentableEquipmentForVehicle);

    RentableEquipmentModelBuilder id(Number... numberArr);

    RentableEquipmentModelBuilder isIncluded(Boolean isIncluded);

    RentableEquipmentModelBuilder name(String name);
}
