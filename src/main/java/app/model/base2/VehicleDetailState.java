/*
 * Holds the observable state of a vehicle description editor: the vehicle id read once from the
 * navigation arguments, the editable description text, and two boolean flags that start as false.
 * The error message and the save flag are both derived from the description through
 * Transformations.map, so each new description value recomputes them. Descriptions of up to 2000
 * characters are accepted; beyond that the error text reports how many characters are too many.
 */
package app.model.base2;

import app.util.LiveDataCombiner;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.mycars.description.AddCarDescriptionFragmentArgs;

import kotlin.jvm.functions.Function1;

public final class VehicleDetailState implements ViewModelState {

    private final NonNullLiveData description;

    private final LiveData descriptionError;

    private final String vehicleId;

    private final LiveData saveEnabled;

    private final NonNullLiveData submitting;

    private final NonNullLiveData submitEnabled;

    public VehicleDetailState(AddCarDescriptionFragmentArgs navArgs, Resources resources) {
        this.vehicleId = navArgs.getHashCode();
        this.submitting = new NonNullLiveData(false);
        this.submitEnabled = new NonNullLiveData(false);
        // The description starts empty, which is within the limit, so the derived error starts as
        // null.
        NonNullLiveData val = new NonNullLiveData("");
        this.description = val;
        // Gives null while the text is within the limit; for example, 2005 characters yield a
        // message carrying 5.
        this.descriptionError = Transformations.map(val, (Function1<String, String>) text -> buildLimitMessage(resources, text));
        // The mapped flag is true for 0 to 2000 characters, and false is passed to startWithValue
        // alongside it.
        this.saveEnabled = LiveDataCombiner.startWithValue(Transformations.map(val, (Function1<String, Boolean>) text -> isWithinLimit(text)), false);
    }

    // A description may have at most 2000 characters.
    private static final boolean isWithinLimit(String text) {
        int length = text.length();
        // A length is never negative, so only the upper bound matters; 2000 is the last accepted
        // length, matching buildLimitMessage returning null up to 2000.
        return 0 <= length && length < 2001;
    }

    // Returns the message telling by how many characters the limit is exceeded, or null within the limit.
    private static final String buildLimitMessage(Resources resources, String text) {
        // Example: 2003 characters give 3, which becomes the format argument of the string
        // resource; exactly 2000 gives 0 and no message.
        Integer exceededBy = text.length() - 2000;
        if (exceededBy <= 0) {
            return null;
        }
        return resources.getString(R.string.my_cars_vehicle_detail_description_limit_exceeded, exceededBy);
    }

    public final NonNullLiveData getDescription() {
        return this.description;
    }

    public final LiveData getDescriptionError() {
        return this.descriptionError;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final LiveData getSaveEnabled() {
        return this.saveEnabled;
    }

    public final NonNullLiveData getSubmitting() {
        return this.submitting;
    }

    public final NonNullLiveData getSubmitEnabled() {
        return this.submitEnabled;
    }
}
