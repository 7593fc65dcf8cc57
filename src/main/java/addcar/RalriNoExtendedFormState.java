/*
 * Holds the LiveData state of a vehicle-data form and turns it into an update request. The form
 * has text inputs for kilometers, VIN and power, a picked date, and three equipment flags. Each
 * text input, and the formatted date, is combined with showErrors into a Boolean error flag. Each
 * flag is mapped to a shared required-value message, or to null. All flags start false and can
 * only turn true once showErrors is set, so errors appear after a save attempt. isValid and
 * buildRequest read the current input values directly rather than the derived flags. The vehicle
 * id is taken from the fragment arguments given to the constructor.
 */
package addcar;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.BooleanUtilsKt;
import app.util.DateUtil;
import app.util.LiveDataCombiner;

import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleAttributesStepExtended;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationExtendedAttributesRequest;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataextended.RalriNoExtendedFragmentArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import org.joda.time.DateTime;

public final class RalriNoExtendedFormState implements ViewModelState {
    private final NonNullLiveData abs;
    private final NonNullLiveData airConditioned;
    private final MutableLiveData dateEvents;
    private final LiveData dateError;
    private final LiveData dateErrorFlag;
    private final NonNullLiveData dirty;
    private final LiveData formValid;
    private final LiveData formattedDate;
    private final RalriNoExtendedFragmentArgs host;
    private final NonNullLiveData kilometersInput;
    private final LiveData kilometersError;
    private final LiveData kilometersErrorFlag;
    private final MutableLiveData dateInput;
    private final NonNullLiveData powerInput;
    private final LiveData powerError;
    private final LiveData powerErrorFlag;
    /**
     * Loading flag that the view model hands to showLoadingWhile while the update request runs; it
     * starts false.
     */
    private final NonNullLiveData saving;
    /**
     * Starts false; once set true, every error flag and formValid recompute from the current
     * inputs.
     */
    private final NonNullLiveData showErrors;
    private final NonNullLiveData vinInput;
    private final LiveData vinError;
    private final LiveData vinErrorFlag;
    /**
     * Copied once from the vehicle hash in the fragment arguments; it is the id used for the
     * update call and carried by the success event.
     */
    private final String vehicleId;
    private final NonNullLiveData winterTires;

    public RalriNoExtendedFormState(RalriNoExtendedFragmentArgs host, final Resources resources) {
        this.host = host;
        this.vehicleId = host.getVehicleHash();
        this.dirty = new NonNullLiveData(false);
        this.saving = new NonNullLiveData(false);
        this.dateEvents = new MutableLiveData();
        this.kilometersInput = new NonNullLiveData("");
        this.vinInput = new NonNullLiveData("");
        this.powerInput = new NonNullLiveData("");
        MutableLiveData mutableLiveData = new MutableLiveData();
        // The picked DateTime starts with no value, so the date counts as blank until a date is
        // set.
        this.dateInput = mutableLiveData;
        // formattedDate starts as "" so the date error and isValid see a blank date before any
        // pick. After that, each DateTime is formatted by DateUtil.formatDefaultDate.
        this.formattedDate = LiveDataCombiner.startWithValue(Transformations.map(mutableLiveData, new Function1() {
            @Override
            public final Object invoke(Object date) {
                return RalriNoExtendedFormState.formatDate((DateTime) date);
            }
        }), "");
        this.airConditioned = new NonNullLiveData(false);
        this.winterTires = new NonNullLiveData(false);
        this.abs = new NonNullLiveData(false);
        this.showErrors = new NonNullLiveData(false);
        // True only when the kilometers text is empty or whitespace and showErrors is true. For
        // example, "  " after a save attempt gives true, and the same text before it gives false.
        this.kilometersErrorFlag = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.kilometersInput, this.showErrors, new Function2() {
            @Override
            public final Object invoke(Object kilometers, Object showErrors) {
                return Boolean.valueOf(RalriNoExtendedFormState.isKilometersBlank((String) kilometers, ((Boolean) showErrors).booleanValue()));
            }
        }), false);
        // Maps a true flag to the required-value text and a false flag to null; the date, power
        // and VIN errors below follow the same pattern.
        this.kilometersError = Transformations.map(this.kilometersErrorFlag, new Function1() {
            @Override
            public final Object invoke(Object visible) {
                return RalriNoExtendedFormState.kilometersErrorMessage(resources, ((Boolean) visible).booleanValue());
            }
        });
        // This flag, and dateError mapped from it, follow the formatted date string.
        this.dateErrorFlag = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.formattedDate, this.showErrors, new Function2() {
            @Override
            public final Object invoke(Object date, Object showErrors) {
                return Boolean.valueOf(RalriNoExtendedFormState.isDateBlank((String) date, ((Boolean) showErrors).booleanValue()));
            }
        }), false);
        this.dateError = Transformations.map(this.dateErrorFlag, new Function1() {
            @Override
            public final Object invoke(Object visible) {
                return RalriNoExtendedFormState.dateErrorMessage(resources, ((Boolean) visible).booleanValue());
            }
        });
        this.powerErrorFlag = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.powerInput, this.showErrors, new Function2() {
            @Override
            public final Object invoke(Object power, Object showErrors) {
                return Boolean.valueOf(RalriNoExtendedFormState.isPowerBlank((String) power, ((Boolean) showErrors).booleanValue()));
            }
        }), false);
        this.powerError = Transformations.map(this.powerErrorFlag, new Function1() {
            @Override
            public final Object invoke(Object visible) {
                return RalriNoExtendedFormState.powerErrorMessage(resources, ((Boolean) visible).booleanValue());
            }
        });
        // This flag, and vinError mapped from it, follow vinInput. They turn on
        // when the VIN is blank after a save attempt.
        this.vinErrorFlag = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.vinInput, this.showErrors, new Function2() {
            @Override
            public final Object invoke(Object vin, Object showErrors) {
                return Boolean.valueOf(RalriNoExtendedFormState.isVinBlank((String) vin, ((Boolean) showErrors).booleanValue()));
            }
        }), false);
        this.vinError = Transformations.map(this.vinErrorFlag, new Function1() {
            @Override
            public final Object invoke(Object visible) {
                return RalriNoExtendedFormState.vinErrorMessage(resources, ((Boolean) visible).booleanValue());
            }
        });
        // Feeds the three equipment flags and showErrors through isComplete, starting false before
        // anything is combined.
        this.formValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combineFour(this.airConditioned, this.winterTires, this.abs, this.showErrors, new Function4() {
            @Override
            public final Object invoke(Object air, Object winter, Object absChecked, Object show) {
                return Boolean.valueOf(RalriNoExtendedFormState.isComplete((Boolean) air, (Boolean) winter, (Boolean) absChecked, (Boolean) show));
            }
        }), false);
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final NonNullLiveData getAirConditioned() {
        return this.airConditioned;
    }

    public final NonNullLiveData getWinterTires() {
        return this.winterTires;
    }

    public final NonNullLiveData getAbs() {
        return this.abs;
    }

    public final NonNullLiveData getSaving() {
        return this.saving;
    }

    /**
     * Returns dateInput, so a value written through this getter changes formattedDate, the date
     * error and the date sent in the request.
     */
    public final MutableLiveData getDateEvents() {
        return this.dateInput;
    }

    public final LiveData getFormattedDate() {
        return this.formattedDate;
    }

    public final NonNullLiveData getKilometersInput() {
        return this.kilometersInput;
    }

    public final LiveData getKilometersErrorFlag() {
        return this.kilometersErrorFlag;
    }

    public final LiveData getDateErrorFlag() {
        return this.dateErrorFlag;
    }

    public final LiveData getVinErrorFlag() {
        return this.vinErrorFlag;
    }

    public final LiveData getKilometersError() {
        return this.kilometersError;
    }

    public final LiveData getDateError() {
        return this.dateError;
    }

    public final LiveData getVinError() {
        return this.vinError;
    }

    public final NonNullLiveData getVinInput() {
        return this.vinInput;
    }

    public final LiveData getPowerErrorFlag() {
        return this.powerErrorFlag;
    }

    public final LiveData getPowerError() {
        return this.powerError;
    }

    public final NonNullLiveData getPowerInput() {
        return this.powerInput;
    }

    public final LiveData getFormValid() {
        return this.formValid;
    }

    private final UpdateVehicleAttributesStepExtended buildAttributes() {
        // Input that does not parse becomes null instead of failing. Kilometers and power are
        // trimmed first: " 90" gives 90.
        Integer kilometers = StringsKt.toIntOrNull(StringsKt.trim((String) this.kilometersInput.getValue()).toString());
        String vin = (String) this.vinInput.getValue();
        Integer power = StringsKt.toIntOrNull(StringsKt.trim((String) this.powerInput.getValue()).toString());
        DateTime dateTime = (DateTime) this.dateInput.getValue();
        // The date goes out as a start-of-day ISO string from DateUtil, or as null when no date
        // has been picked.
        String isoStartOfDay = dateTime != null ? DateUtil.toIsoStartOfDay(dateTime) : null;
        // The equipment flags are unboxed directly; they are NonNullLiveData created with false.
        boolean airConditionedValue = ((Boolean) this.airConditioned.getValue()).booleanValue();
        boolean winterTiresValue = ((Boolean) this.winterTires.getValue()).booleanValue();
        boolean absValue = ((Boolean) this.abs.getValue()).booleanValue();
        // The constructor receives the values in this order: kilometers, VIN, power, date, ABS,
        // winter tires, air conditioning.
        return new UpdateVehicleAttributesStepExtended(kilometers, vin, power, isoStartOfDay, absValue, winterTiresValue, airConditionedValue);
    }

    // All text inputs must be filled and at least one of the equipment options selected.
    public final boolean isValid() {
        boolean isBlank;
        boolean isBlank2;
        boolean isBlank3;
        // A missing formatted date is treated as "" so the blank check below never receives null.
        String date = (String) this.formattedDate.getValue();
        if (date == null) {
            date = "";
        }
        isBlank = StringsKt.isBlank((CharSequence) this.kilometersInput.getValue());
        boolean z = false;
        // Returns false as soon as kilometers is blank; each later check is reached only if the
        // earlier ones pass.
        if (!BooleanUtilsKt.booleanOrFalse(Boolean.valueOf(!isBlank))) {
            return false;
        }
        isBlank2 = StringsKt.isBlank((CharSequence) this.vinInput.getValue());
        if (isBlank2) {
            return false;
        }
        isBlank3 = StringsKt.isBlank((CharSequence) this.powerInput.getValue());
        // Also needs power and the formatted date to be non-blank, plus at least one equipment
        // flag set. For example, all text filled with only ABS set gives true, and all text filled
        // with no flag set gives false.
        return (isBlank3 || StringsKt.isBlank(date) || !(BooleanUtilsKt.booleanOrFalse((Boolean) this.airConditioned.getValue()) || BooleanUtilsKt.booleanOrFalse((Boolean) this.winterTires.getValue()) || BooleanUtilsKt.booleanOrFalse((Boolean) this.abs.getValue()))) ? z : true;
    }

    /**
     * Wraps the current attributes with a fixed true flag and does not call isValid itself;
     * onSaveClicked in the view model checks validity before building.
     */
    public final UpdateVehicleRegistrationExtendedAttributesRequest buildRequest() {
        return new UpdateVehicleRegistrationExtendedAttributesRequest(buildAttributes(), true);
    }

    public final NonNullLiveData getShowErrors() {
        return this.showErrors;
    }

    /**
     * True only when showErrors is true and none of air conditioning, winter tires or ABS is set.
     * For example, (false, false, false, true) gives true, and (false, true, false, true) gives
     * false.
     */
    private static final boolean isComplete(Boolean isAirActive, Boolean isSnow, Boolean isAbs, Boolean showErrors) {
        return (isAirActive.booleanValue() || isSnow.booleanValue() || isAbs.booleanValue() || !showErrors.booleanValue()) ? false : true;
    }

    private static final String kilometersErrorMessage(Resources resources, boolean visible) {
        // The string is looked up on every call, even when null is returned.
        String string = resources.getString(ResourceIds.string.global_error_required_value);
        if (visible) {
            return string;
        }
        return null;
    }

    private static final String vinErrorMessage(Resources resources, boolean visible) {
        String string = resources.getString(ResourceIds.string.global_error_required_value);
        if (visible) {
            return string;
        }
        return null;
    }

    private static final String powerErrorMessage(Resources resources, boolean visible) {
        String string = resources.getString(ResourceIds.string.global_error_required_value);
        if (visible) {
            return string;
        }
        return null;
    }

    private static final String dateErrorMessage(Resources resources, boolean visible) {
        String string = resources.getString(ResourceIds.string.global_error_required_value);
        if (visible) {
            return string;
        }
        return null;
    }

    private static final boolean isKilometersBlank(String kilometers, boolean showErrors) {
        // isBlank treats empty and whitespace-only text alike, and the showErrors term keeps the
        // result false before a save attempt.
        return StringsKt.isBlank(kilometers) && showErrors;
    }

    private static final boolean isVinBlank(String vin, boolean showErrors) {
        return StringsKt.isBlank(vin) && showErrors;
    }

    private static final boolean isPowerBlank(String power, boolean showErrors) {
        return StringsKt.isBlank(power) && showErrors;
    }

    private static final boolean isDateBlank(String date, boolean showErrors) {
        // The date is checked as its formatted string, which stays "" until a date has been
        // picked.
        return StringsKt.isBlank(date) && showErrors;
    }

    private static final String formatDate(DateTime date) {
        return DateUtil.formatDefaultDate(date);
    }
}
