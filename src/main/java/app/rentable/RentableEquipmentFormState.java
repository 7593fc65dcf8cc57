/*
 * Holds the editable form for one rentable equipment item: the item from the navigation args, live
 * price and quantity values, and validity flags derived from them. Price and quantity start from
 * the item's stored values, defaulting to 0.0 and 1. Each change re-runs the matching invalid flag
 * and the combined formValid check. Both values are accepted from 0 to 1000000 inclusive.
 */
package app.rentable;

import app.base4.ViewModelState;
import app.util.LiveDataCombiner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.RentableEquipment;
import cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment.add.RentableEquipmentAddFragmentArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RentableEquipmentFormState implements ViewModelState {
    private final RentableEquipmentAddFragmentArgs argsState;
    private final RentableEquipment equipment;
    private final MutableLiveData<Float> priceState;
    private final MutableLiveData<Integer> quantityState;
    private final LiveData<Boolean> priceInvalid;
    private final LiveData<Boolean> quantityInvalid;
    private final LiveData<Boolean> formValid;

    public final RentableEquipment getEquipment() {
        return this.equipment;
    }

    /**
     * A null price does not count as invalid, so an empty field shows no error; 1000000.5 is
     * invalid and 0.0 is valid.
     */
    private static final boolean isPriceInvalid(Float price) {
        return price != null && !RangesKt.rangeTo(0.0F, 1E06F).contains(price);
    }

    /**
     * For example, -1 and 1000001 are invalid, while 0 and 1000000 pass.
     */
    private static final boolean isQuantityInvalid(Integer quantity) {
        return quantity != null && !new IntRange(0, 1000000).contains(quantity.intValue());
    }

    /**
     * Unlike the invalid flags, a null value here makes the form not valid, so an empty field
     * gives false while its invalid flag also stays false.
     */
    private static final boolean isFormValid(Integer quantity, Float price) {
        return quantity != null && new IntRange(0, 1000000).contains(quantity.intValue()) && price != null
                && RangesKt.rangeTo(0.0F, 1E06F).contains(price);
    }

    public final MutableLiveData<Float> getPriceState() {
        return this.priceState;
    }

    public final MutableLiveData<Integer> getQuantityState() {
        return this.quantityState;
    }

    public final LiveData<Boolean> getPriceInvalid() {
        return this.priceInvalid;
    }

    public final LiveData<Boolean> getQuantityInvalid() {
        return this.quantityInvalid;
    }

    public final LiveData<Boolean> getFormValid() {
        return this.formValid;
    }

    public RentableEquipmentFormState(RentableEquipmentAddFragmentArgs argsState) {
        this.argsState = argsState;
        this.equipment = argsState.getRentableEquipment();
        Integer quantity = this.equipment.getQuantity();
        this.quantityState = new MutableLiveData<>(Integer.valueOf(quantity != null ? quantity.intValue() : 1));
        Price price = this.equipment.getPrice();
        this.priceState = new MutableLiveData<>(Float.valueOf(price != null ? price.getAmount() : 0.0F));
        this.quantityInvalid = Transformations.map(this.quantityState,
                (Function1<Integer, Boolean>) value -> isQuantityInvalid(value));
        this.priceInvalid = Transformations.map(this.priceState,
                (Function1<Float, Boolean>) value -> isPriceInvalid(value));
        // formValid is computed by isFormValid from the quantity and price that combinePairsLatest
        // passes in; quantity 3 with price 50.0 gives true, and quantity 2000000 gives false.
        this.formValid = LiveDataCombiner.combinePairsLatest(this.quantityState, this.priceState,
                (Function2<Integer, Float, Boolean>) (quantityValue, priceValue) -> isFormValid(quantityValue, priceValue));
    }
}
