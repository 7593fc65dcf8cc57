package app.databinding;

import android.view.View;

import androidx.databinding.n_2;

import cz.telsatia.smilecarweb.data.ui.VehicleBenefitForDriverItemUI;

/**
 * Holds only the item variable and has no view fields of its own.
 */
public abstract class VehicleBenefitItemBaseBinding extends n_2 {
    protected VehicleBenefitForDriverItemUI vehicleBenefitItem;

    protected VehicleBenefitItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
