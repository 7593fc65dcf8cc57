package app.equipment;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import cz.telsatia.smilecarweb.data.ui.EquipmentItem;
import cz.telsatia.smilecarweb.ui.mycars.equipment.SetVehicleEquipmentFragmentArgs;

import java.util.Map;

/**
 * State of a car's equipment: the items by their trans code, whether they are loading and
 * whether a change is being saved.
 */
public final class CarsViewModel implements ViewModelState {
    private final String vehicleId;
    private final MutableLiveData<Map<String, EquipmentItem>> items = new MutableLiveData<>();
    private final NonNullLiveData<Boolean> isValid = new NonNullLiveData<>(Boolean.FALSE);
    private final NonNullLiveData<Boolean> isLoading = new NonNullLiveData<>(Boolean.FALSE);

    public CarsViewModel(SetVehicleEquipmentFragmentArgs args, Resources resources) {
        this.vehicleId = args.getVehicleHashCode();
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    public final MutableLiveData<Map<String, EquipmentItem>> items() {
        return items;
    }

    /** Whether the equipment is loading. */
    public final NonNullLiveData<Boolean> getIsValid() {
        return isValid;
    }

    /** Whether a change is being saved. */
    public final NonNullLiveData<Boolean> getIsLoading() {
        return isLoading;
    }
}
