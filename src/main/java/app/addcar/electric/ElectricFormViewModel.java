/*
 * Holds the editable state of an electric-vehicle technical data form as LiveData: four text
 * fields (battery capacity, power, charging time, range), an error flag and error text for each,
 * and title and description texts chosen by skipElectric. Each error flag combines its field with
 * showValidation, so an error appears only after showValidation turns true and only for a blank
 * field. populateFromVehicle fills the fields from a loaded VehicleDetail, isFormValid checks that
 * all four parse as integers, and buildUpdateRequest turns them into the request that
 * ElectricStepViewModel sends.
 */
package app.addcar.electric;

import app.util.NumberDefaultsKtKt;
import app.util.CollectionUtilsKt;
import app.util.LiveDataCombiner;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.VehicleAttributes;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleAttributesStepElectric;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationElectricAttributesRequest;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataelectric.RalriNoElectricFragmentArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ElectricFormViewModel implements ViewModelState {
    private final Resources resources;
    /**
     * Starts false; ElectricStepViewModel sets it to true once the vehicle detail has loaded with
     * a non-null payload.
     */
    private final NonNullLiveData electricLocked;
    /**
     * False until the user presses next; it gates every field's error flag, so an untouched form
     * shows no errors.
     */
    private final NonNullLiveData showValidation;
    private final NonNullLiveData electricDefault;
    /**
     * Starts false; ElectricStepViewModel passes it to showLoadingWhile together with the vehicle
     * detail request.
     */
    private final NonNullLiveData electricEnabled;
    /**
     * Seeded from the navigation argument isLongRegistration; it selects the title and description
     * texts and is sent inverted in buildUpdateRequest.
     */
    private final NonNullLiveData skipElectric;
    /**
     * Starts false; ElectricStepViewModel passes it to showLoadingWhile together with the
     * registration update request.
     */
    private final NonNullLiveData electricVisible;
    private final LiveData descriptionText;
    private final LiveData titleText;
    /**
     * Field values stay raw text and are parsed to integers only in createStepRequest and
     * isFormValid.
     */
    private final NonNullLiveData batteryCapacity;
    private final NonNullLiveData power;
    private final NonNullLiveData chargingTime;
    private final NonNullLiveData range;
    private final RalriNoElectricFragmentArgs arguments;
    private final String vehicleId;
    private final LiveData batteryCapacityErrorText;
    private final LiveData batteryCapacityError;
    private final LiveData chargingTimeErrorText;
    private final LiveData chargingTimeError;
    private final LiveData powerErrorText;
    private final LiveData powerError;
    private final LiveData rangeErrorText;
    private final LiveData rangeError;
    /**
     * Receives the VehicleDetail loaded by ElectricStepViewModel and starts with no value.
     */
    private final MutableLiveData resultLiveData;

    public ElectricFormViewModel(RalriNoElectricFragmentArgs args, Resources resources) {
        this.arguments = args;
        this.resources = resources;
        // The vehicle hash from the arguments serves as the vehicle id for both the detail load
        // and the update request.
        this.vehicleId = args.getVehicleHash();
        // skipElectric must be assigned before titleText and descriptionText are derived from it.
        // Reading the field earlier would pass null to Transformations.map.
        this.skipElectric = new NonNullLiveData(this.arguments.isLongRegistration());
        this.resultLiveData = new MutableLiveData();
        this.electricEnabled = new NonNullLiveData(false);
        this.electricVisible = new NonNullLiveData(false);
        this.electricDefault = new NonNullLiveData(true);
        this.electricLocked = new NonNullLiveData(false);
        // Both texts are resolved again from resources whenever skipElectric emits: true picks the
        // long strings and false the short ones.
        this.titleText = Transformations.map(this.skipElectric, (Function1<Boolean, String>) isElectric -> resolveTitleText(this, isElectric));
        this.descriptionText = Transformations.map(this.skipElectric, (Function1<Boolean, String>) isElectric -> resolveDescriptionText(this, isElectric));
        // All four fields start empty, so isFormValid is false until each one is typed in or
        // populated from the vehicle.
        this.batteryCapacity = new NonNullLiveData("");
        this.power = new NonNullLiveData("");
        this.chargingTime = new NonNullLiveData("");
        this.range = new NonNullLiveData("");
        // Must exist before the error flags below, because each of them combines a field with it.
        this.showValidation = new NonNullLiveData(false);
        // Each error flag starts at FALSE through startWithValue and is then recomputed from its
        // field and showValidation; e.g. batteryCapacity "" with showValidation true gives true,
        // while "" with false, or "80" with true, gives false.
        this.batteryCapacityError = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.batteryCapacity, this.showValidation, (Function2<String, Boolean, Boolean>) (value, validate) -> isBatteryCapacityMissing(value, validate)), Boolean.FALSE);
        // The error text is null when there is no error and the shared required-value string
        // otherwise, so the view can bind it directly.
        this.batteryCapacityErrorText = Transformations.map(this.batteryCapacityError, (Function1<Boolean, String>) hasError -> resolveBatteryCapacityErrorText(this, hasError));
        this.powerError = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.power, this.showValidation, (Function2<String, Boolean, Boolean>) (value, validate) -> isPowerMissing(value, validate)), Boolean.FALSE);
        this.powerErrorText = Transformations.map(this.powerError, (Function1<Boolean, String>) hasError -> resolvePowerErrorText(this, hasError));
        this.chargingTimeError = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.chargingTime, this.showValidation, (Function2<String, Boolean, Boolean>) (value, validate) -> isChargingTimeMissing(value, validate)), Boolean.FALSE);
        this.chargingTimeErrorText = Transformations.map(this.chargingTimeError, (Function1<Boolean, String>) hasError -> resolveChargingTimeErrorText(this, hasError));
        this.rangeError = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.range, this.showValidation, (Function2<String, Boolean, Boolean>) (value, validate) -> isRangeMissing(value, validate)), Boolean.FALSE);
        this.rangeErrorText = Transformations.map(this.rangeError, (Function1<Boolean, String>) hasError -> resolveRangeErrorText(this, hasError));
    }

    /**
     * Parses each field with toIntOrNull and falls back to 0 through orZero; e.g. power "150"
     * gives 150, while "" or "12.5" gives 0. The constructor takes its arguments in the order
     * power, battery capacity, charging time, range.
     */
    private final UpdateVehicleAttributesStepElectric createStepRequest() {
        Integer value = StringsKt.toIntOrNull((String) this.power.getValue());
        int powerValue = NumberDefaultsKtKt.orZero(value);
        value = StringsKt.toIntOrNull((String) this.batteryCapacity.getValue());
        int batteryCapacityValue = NumberDefaultsKtKt.orZero(value);
        value = StringsKt.toIntOrNull((String) this.chargingTime.getValue());
        int chargingTimeValue = NumberDefaultsKtKt.orZero(value);
        value = StringsKt.toIntOrNull((String) this.range.getValue());
        return new UpdateVehicleAttributesStepElectric(powerValue, batteryCapacityValue, chargingTimeValue, NumberDefaultsKtKt.orZero(value));
    }

    /**
     * A true flag selects the long title; false leaves resId null, and the second check then
     * replaces it with the short title.
     */
    private static final String resolveTitleText(ElectricFormViewModel viewModel, Boolean isElectric) {
        Number resId;
        if (isElectric) {
            resId = ResourceIds.string.car_registration_technical_data_electro_title_long;
        } else {
            resId = null;
        }

        if (resId == null) {
            resId = ResourceIds.string.car_registration_technical_data_electro_title_short;
        }

        return viewModel.resources.getString(resId.intValue());
    }

    /**
     * Makes the same choice as resolveTitleText, for the description: the long string for true,
     * the short one for false.
     */
    private static final String resolveDescriptionText(ElectricFormViewModel viewModel, Boolean isElectric) {
        Number resId = null;
        if (isElectric) {
            resId = ResourceIds.string.car_registration_technical_data_electro_description_long;
        }

        if (resId == null) {
            resId = ResourceIds.string.car_registration_technical_data_electro_description_short;
        }

        return viewModel.resources.getString(resId.intValue());
    }

    /**
     * Only blank text counts as missing; non-numeric text such as "abc" raises no error here but
     * still fails isFormValid.
     */
    private static final boolean isBatteryCapacityMissing(String batteryCapacity, boolean showValidation) {
        return StringsKt.isBlank(batteryCapacity) && showValidation;
    }

    /**
     * The string is looked up on every call, even when hasError is false and null is returned.
     */
    private static final String resolveBatteryCapacityErrorText(ElectricFormViewModel viewModel, boolean hasError) {
        String message = viewModel.resources.getString(ResourceIds.string.global_error_required_value);
        return !hasError ? null : message;
    }

    /**
     * Power, charging time and range below repeat the battery capacity rules: blank text plus
     * showValidation is an error, and the text is null when there is none.
     */
    private static final boolean isPowerMissing(String power, boolean showValidation) {
        return StringsKt.isBlank(power) && showValidation;
    }

    private static final String resolvePowerErrorText(ElectricFormViewModel viewModel, boolean hasError) {
        String message = viewModel.resources.getString(ResourceIds.string.global_error_required_value);
        return !hasError ? null : message;
    }

    private static final boolean isChargingTimeMissing(String chargingTime, boolean showValidation) {
        return StringsKt.isBlank(chargingTime) && showValidation;
    }

    private static final String resolveChargingTimeErrorText(ElectricFormViewModel viewModel, boolean hasError) {
        String message = viewModel.resources.getString(ResourceIds.string.global_error_required_value);
        return !hasError ? null : message;
    }

    private static final boolean isRangeMissing(String range, boolean showValidation) {
        return StringsKt.isBlank(range) && showValidation;
    }

    private static final String resolveRangeErrorText(ElectricFormViewModel viewModel, boolean hasError) {
        String message = viewModel.resources.getString(ResourceIds.string.global_error_required_value);
        return !hasError ? null : message;
    }

    public final NonNullLiveData getElectricLocked() {
        return this.electricLocked;
    }

    public final NonNullLiveData getShowValidation() {
        return this.showValidation;
    }

    public final NonNullLiveData getElectricDefault() {
        return this.electricDefault;
    }

    public final NonNullLiveData getElectricEnabled() {
        return this.electricEnabled;
    }

    public final NonNullLiveData getSkipElectric() {
        return this.skipElectric;
    }

    public final NonNullLiveData getElectricVisible() {
        return this.electricVisible;
    }

    public final LiveData getDescriptionText() {
        return this.descriptionText;
    }

    public final LiveData getTitleText() {
        return this.titleText;
    }

    public final NonNullLiveData getBatteryCapacity() {
        return this.batteryCapacity;
    }

    public final LiveData getBatteryCapacityErrorText() {
        return this.batteryCapacityErrorText;
    }

    public final NonNullLiveData getPower() {
        return this.power;
    }

    public final LiveData getPowerErrorText() {
        return this.powerErrorText;
    }

    public final NonNullLiveData getChargingTime() {
        return this.chargingTime;
    }

    public final LiveData getChargingTimeErrorText() {
        return this.chargingTimeErrorText;
    }

    public final NonNullLiveData getRange() {
        return this.range;
    }

    public final LiveData getRangeErrorText() {
        return this.rangeErrorText;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final LiveData getBatteryCapacityError() {
        return this.batteryCapacityError;
    }

    public final LiveData getChargingTimeError() {
        return this.chargingTimeError;
    }

    public final LiveData getPowerError() {
        return this.powerError;
    }

    public final LiveData getRangeError() {
        return this.rangeError;
    }

    /**
     * Called by ElectricStepViewModel right after it sets showValidation; a false result stops the
     * submit while the error flags mark any blank fields.
     */
    public final boolean isFormValid() {
        // Battery capacity, power, charging time and range must all parse as an Int, so
        // createStepRequest never has to fall back to 0 for them.
        return CollectionUtilsKt.isNotNull(StringsKt.toIntOrNull((String) this.batteryCapacity.getValue())) && CollectionUtilsKt.isNotNull(StringsKt.toIntOrNull((String) this.power.getValue())) && CollectionUtilsKt.isNotNull(StringsKt.toIntOrNull((String) this.chargingTime.getValue())) && CollectionUtilsKt.isNotNull(StringsKt.toIntOrNull((String) this.range.getValue()));
    }

    public final MutableLiveData getResultLiveData() {
        return this.resultLiveData;
    }

    /**
     * Copies the four electric attributes of the vehicle into the text fields, truncating each
     * Float toward zero; e.g. 75.9f becomes "75". A null attributes object or a null value sets
     * that field to an empty string, which overwrites anything typed before.
     */
    public final void populateFromVehicle(VehicleDetail vehicle) {
        VehicleAttributes attributes = vehicle.getAttributes();
        Float batteryCapacityValue = attributes != null ? attributes.getElectricBatteryCapacity() : null;
        String batteryCapacityText;
        if (batteryCapacityValue != null) {
            batteryCapacityText = Integer.valueOf((int) batteryCapacityValue.floatValue()).toString();
        } else {
            batteryCapacityText = null;
        }

        LiveDataCombiner.setMutableValue(this.batteryCapacity, batteryCapacityText == null ? "" : batteryCapacityText);

        // getAttributes is read again before each field, so each block handles a null attributes
        // object on its own.
        attributes = vehicle.getAttributes();
        Float powerValue = attributes != null ? attributes.getPower() : null;
        String powerText;
        if (powerValue != null) {
            powerText = Integer.valueOf((int) powerValue.floatValue()).toString();
        } else {
            powerText = null;
        }

        LiveDataCombiner.setMutableValue(this.power, powerText == null ? "" : powerText);

        attributes = vehicle.getAttributes();
        Float chargingTimeValue = attributes != null ? attributes.getElectricChargingTime() : null;
        String chargingTimeText;
        if (chargingTimeValue != null) {
            chargingTimeText = Integer.valueOf((int) chargingTimeValue.floatValue()).toString();
        } else {
            chargingTimeText = null;
        }

        LiveDataCombiner.setMutableValue(this.chargingTime, chargingTimeText == null ? "" : chargingTimeText);

        // Range uses nested checks instead of a ternary but follows the same null-to-empty rule.
        String rangeText = null;
        attributes = vehicle.getAttributes();
        if (attributes != null) {
            Float rangeValue = attributes.getElectricRange();
            if (rangeValue != null) {
                rangeText = Integer.valueOf((int) rangeValue.floatValue()).toString();
            }
        }

        LiveDataCombiner.setMutableValue(this.range, rangeText == null ? "" : rangeText);
    }

    /**
     * The second argument is true exactly when skipElectric is false; e.g. a long registration
     * (skipElectric true) sends false. Field values come from createStepRequest, so text that does
     * not parse is sent as 0.
     */
    public final UpdateVehicleRegistrationElectricAttributesRequest buildUpdateRequest() {
        return new UpdateVehicleRegistrationElectricAttributesRequest(this.createStepRequest(), false == (Boolean) this.skipElectric.getValue());
    }
}
