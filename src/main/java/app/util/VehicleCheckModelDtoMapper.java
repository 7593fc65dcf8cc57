/*
 * Converts a vehicle check model DTO into the domain model, copying name, manufacturer id,
 * manufacturer name and model id in that order.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.VehicleCheckModel;
import cz.telsatia.smilecarweb.data.model.VehicleCheckModelDto;

public abstract class VehicleCheckModelDtoMapper {
    public static final VehicleCheckModel toVehicleCheckModel(VehicleCheckModelDto dto) {
        return new VehicleCheckModel(
                dto.getName(),
                dto.getManufacturerId(),
                dto.getManufacturerName(),
                dto.getModelId()
        );
    }
}
