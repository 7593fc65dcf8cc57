/*
 * Holds the signup address form as observable fields shared with SignupAddressViewModel: street,
 * city and zip text, the selected country, a validation switch and a saving flag. Each text field
 * feeds a blank flag that is true only when the field is blank and validationTrigger is on. Each
 * blank flag maps to either a localized required-value message or null. Until the first submit
 * turns the trigger on, empty fields show no error; after that, errors follow the text as it
 * changes.
 */
package app.signupaddress;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.CountryMapperKt;
import app.util.LiveDataCombiner;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SignupFormViewModel implements ViewModelState {
    private final Resources resources;
    private final NonNullLiveData<String> street;
    private final NonNullLiveData<String> city;
    private final NonNullLiveData<String> zip;
    private final LiveData<Boolean> streetBlank;
    private final LiveData<String> streetError;

    private final LiveData<Boolean> cityBlank;
    private final LiveData<String> cityError;

    private final LiveData<Boolean> zipBlank;
    private final LiveData<String> zipError;

    private final NonNullLiveData<CountryUI> countries;

    private final NonNullLiveData<Boolean> validationTrigger;

    private final NonNullLiveData<Boolean> saving;
    /**
     * A plain field rather than an observable one; setting it changes no blank flag or error.
     */
    private boolean submitAttempted;

    public SignupFormViewModel(Resources resources) {
        this.resources = resources;

        this.street = new NonNullLiveData<>("");
        this.city = new NonNullLiveData<>("");
        this.zip = new NonNullLiveData<>("");
        // Defaults to Czech, so the field holds a country even if prefill never replaces it.
        this.countries = new NonNullLiveData<>(CountryMapperKt.toUI(Country.CZECH));

        this.validationTrigger = new NonNullLiveData<>(false);
        // Seeded with false through startWithValue. For example, an empty street with the trigger
        // off gives false, and the same text gives true once the trigger turns on.
        this.streetBlank = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(street, validationTrigger,
                        (Function2<String, Boolean, Boolean>) (s, enabled) -> isStreetBlank(s, enabled)),
                false);
        // Maps each change of the blank flag to error text, looking the string up through the
        // stored resources on every mapping.
        this.streetError = Transformations.map(streetBlank,
                (Function1<Boolean, String>) blank -> streetErrorText(this, blank));

        this.cityBlank = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(city, validationTrigger,
                        (Function2<String, Boolean, Boolean>) (s, enabled) -> isCityBlank(s, enabled)),
                false);
        this.cityError = Transformations.map(cityBlank,
                (Function1<Boolean, String>) blank -> cityErrorText(this, blank));

        this.zipBlank = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(zip, validationTrigger,
                        (Function2<String, Boolean, Boolean>) (s, enabled) -> isZipBlank(s, enabled)),
                false);
        this.zipError = Transformations.map(zipBlank,
                (Function1<Boolean, String>) blank -> zipErrorText(this, blank));

        // Passed by SignupAddressViewModel to showLoadingWhile during the location update.
        this.saving = new NonNullLiveData<>(false);
    }

    /**
     * isBlank treats whitespace-only text as blank, so "   " counts as missing once validation is
     * enabled.
     */
    private static boolean isCityBlank(String s, boolean enabled) {
        return (StringsKt.isBlank(s)) && enabled;
    }

    private static boolean isZipBlank(String s, boolean enabled) {
        return (StringsKt.isBlank(s)) && enabled;
    }

    private static boolean isStreetBlank(String s, boolean enabled) {
        return (StringsKt.isBlank(s)) && enabled;
    }

    /**
     * Returns null for a non-blank field and the shared required-value string otherwise; the
     * string is looked up even when it is discarded.
     */
    private static String cityErrorText(SignupFormViewModel viewModel, boolean blank) {
        String error = viewModel.resources.getString(ResourceIds.string.global_error_required_value);
        return (!blank) ? null : error;
    }

    private static String streetErrorText(SignupFormViewModel viewModel, boolean blank) {
        String error = viewModel.resources.getString(ResourceIds.string.global_error_required_value);
        return (!blank) ? null : error;
    }

    private static String zipErrorText(SignupFormViewModel viewModel, boolean blank) {
        String error = viewModel.resources.getString(ResourceIds.string.global_error_required_value);
        return (!blank) ? null : error;
    }

    /**
     * Reads the raw text directly, so the result does not depend on validationTrigger, and the
     * country is not part of the check. Whitespace-only text fails; for example, a zip of " "
     * makes this return false.
     */
    public boolean isFormFilled() {
        return !StringsKt.isBlank(street.getValue()) && !StringsKt.isBlank(city.getValue())
                && !StringsKt.isBlank(zip.getValue());
    }

    public NonNullLiveData<String> getStreet() {
        return street;
    }

    public LiveData<String> getStreetError() {
        return streetError;
    }

    public LiveData<Boolean> getCityBlank() {
        return cityBlank;
    }

    public LiveData<String> getCityError() {
        return cityError;
    }

    public NonNullLiveData<String> getCity() {
        return city;
    }

    public LiveData<Boolean> getZipBlank() {
        return zipBlank;
    }

    public LiveData<String> getZipError() {
        return zipError;
    }

    public NonNullLiveData<String> getZip() {
        return zip;
    }

    public NonNullLiveData<CountryUI> getCountries() {
        return countries;
    }

    public LiveData<Boolean> getStreetBlank() {
        return streetBlank;
    }

    public boolean getSubmitAttempted() {
        return submitAttempted;
    }

    public void setSubmitAttempted(boolean submitAttempted) {
        this.submitAttempted = submitAttempted;
    }

    public NonNullLiveData<Boolean> getValidationTrigger() {
        return validationTrigger;
    }

    public NonNullLiveData<Boolean> getSaving() {
        return saving;
    }
}
