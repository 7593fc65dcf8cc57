/*
 * Holds the LiveData for the driving-license number form. The number text and a touched flag feed
 * showError, which is true only when the number is blank and the form was touched. errorMessage
 * maps that flag to the required-value text or null. Loading and submitEnabled start false, and
 * submitEnabled is also returned as the consent value.
 */
package ui.profile;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.LiveDataCombiner;

import app.consent.ConsentViewModel;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.user.dl.add.DrivingLicenseAddFragmentArgs;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Model handles driving license number input. Flags a blank input once the form was touched.
 */
public final class DrivingLicenseAddState implements ViewModelState, ConsentViewModel {

    private final NonNullLiveData submitEnabled;
    private final LiveData errorMessage;
    private final LiveData showError;
    private final boolean isHandover;
    private final NonNullLiveData numberInput;
    private final Resources resources;
    private final NonNullLiveData touched;
    private final String description;
    private final NonNullLiveData loading;

    public DrivingLicenseAddState(final DrivingLicenseAddFragmentArgs args,
            final Resources resources) {
        this.resources = resources;
        this.isHandover = args.getFromHandover();
        // The args' handover flag picks between the handover and rent description resources.
        this.description = this.isHandover
                ? resources.getString(ResourceIds.string.driving_license_add_number_description_handover)
                : resources.getString(ResourceIds.string.driving_license_add_number_description_rent);

        this.touched = new NonNullLiveData(false);
        this.numberInput = new NonNullLiveData("");

        // The lambda gets the current number and touched values. For example, input "  " with
        // touched true gives true, while the same input untouched gives false.
        LiveData showError = LiveDataCombiner.combinePairsLazy(
                this.numberInput,
                this.touched,
                (number, touched) -> isEmptyAndTouched((String) number, (boolean) touched));


        // The combined flag is wrapped with false as its start value.
        this.showError = LiveDataCombiner.startWithValue(showError, false);


        this.errorMessage = Transformations.map(this.showError,
                (Function1<Boolean, String>) this::errorTextFor);


        this.loading = new NonNullLiveData(false);
        this.submitEnabled = new NonNullLiveData(false);
    }

    /**
     * Returns null for false and the required-value string for true, so the error text clears once
     * the number is filled.
     */
    private String errorTextFor(boolean value) {
        String message = this.resources.getString(ResourceIds.string.global_error_required_value);
        if (!value) {
            return null;
        }
        return message;
    }

    private boolean isEmptyAndTouched(String number, boolean touched) {
        // isBlank treats whitespace-only input as empty, so "   " counts as missing.
        return StringsKt.isBlank(number) && touched;
    }

    public final String getDescription() {
        return this.description;
    }

    public final NonNullLiveData getNumberInput() {
        return this.numberInput;
    }

    public final LiveData getErrorMessage() {
        return this.errorMessage;
    }

    public final LiveData getShowError() {
        return this.showError;
    }

    public final NonNullLiveData getTouched() {
        return this.touched;
    }

    public NonNullLiveData getSubmitEnabled() {
        return this.submitEnabled;
    }

    /**
     * Consent and submitEnabled are the same LiveData instance, so setting one changes the other.
     */
    @Override
    public NonNullLiveData getConsent() {
        return this.submitEnabled;
    }

    /**
     * Reads the input's current value directly rather than observing it. UpdateProfileViewModel
     * calls this on submit.
     */
    public final boolean isNumberFilled() {
        return !StringsKt.isBlank((CharSequence) this.numberInput.getValue());
    }

    public final NonNullLiveData getLoading() {
        return this.loading;
    }
}
