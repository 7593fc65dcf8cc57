/*
 * Chained setters for a vehicle benefit row: its VehicleBenefitForDriverItemUI and a CharSequence
 * id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.VehicleBenefitForDriverItemUI;

public interface VehicleBenefitModelBuilder {
    VehicleBenefitModelBuilder benefit(VehicleBenefitForDriverItemUI vehicleBenefitForDriverItemUI);

    VehicleBenefitModelBuilder id(CharSequence charSequence);
}
