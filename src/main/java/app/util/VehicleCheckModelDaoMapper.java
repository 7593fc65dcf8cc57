/*
 * Converts a vehicle check model between its domain form and its DAO form, copying name,
 * manufacturer id, manufacturer name and model id.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.VehicleCheckModel;
import cz.telsatia.smilecarweb.data.model.VehicleCheckModelDao;

public abstract class VehicleCheckModelDaoMapper {
    public static final VehicleCheckModel toVehicleCheckModel(VehicleCheckModelDao entity) {
        return new VehicleCheckModel(
                entity.getName(),
                entity.getManufacturerId(),
                entity.getManufacturerName(),
                entity.getModelId()
        );
    }

    /**
     * Mirror of toVehicleCheckModel with the same field order, so converting one way and then back
     * keeps all four values.
     */
    public static final VehicleCheckModelDao toVehicleCheckModelDao(VehicleCheckModel model) {
        return new VehicleCheckModelDao(
                model.getName(),
                model.getManufacturerId(),
                model.getManufacturerName(),
                model.getModelId()
        );
    }
}
