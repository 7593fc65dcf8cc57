/*
 * Abstract base for a vehicle-benefit item binding with no view references; it holds only a
 * protected VehicleBenefitForDriverItemUI slot for a subclass and passes localFieldCount on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.VehicleBenefitForDriverItemUI;

public abstract class VehicleBenefitItemBaseBinding extends ViewDataBinding {
    protected VehicleBenefitForDriverItemUI vehicleBenefitItem;

    protected VehicleBenefitItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
