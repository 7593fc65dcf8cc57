/*
 * Holds the address form for one vehicle as LiveData: four text fields that start empty, a country
 * that starts as the Czech entry, and submitted and validated flags that start false. For each
 * text field the constructor combines the field with submitted into an invalid flag, which is true
 * only when the field is blank after a submit. It maps that flag to an error string or null.
 * isComplete gates sending, fillFromVehicle copies the first stored location into the fields, and
 * buildUpdateRequest reads the current values into an update request. Whether the args mark a
 * registration decides the button label.
 */
package app.priretro;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.CountryMapperKt;
import app.util.LiveDataCombiner;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.Location;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleLocationRequest;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.vehicleregistration.address.VehicleRegistrationAddressFragmentArgs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PrireTroFormState implements ViewModelState {

    private final VehicleRegistrationAddressFragmentArgs source;
    private final String vehicleId;
    /**
     * Carries the loaded VehicleDetail; PrireTroViewModel sets it after a successful detail load.
     */
    private final MutableLiveData events;
    /**
     * Read once from the args; it picks the button label here and the state pushed after a
     * successful save in PrireTroViewModel.
     */
    private final boolean registration;

    private final NonNullLiveData street;
    private final NonNullLiveData houseNumber;
    private final NonNullLiveData city;
    private final NonNullLiveData zip;
    private final NonNullLiveData country;

    /**
     * Stays false until a submit; while it is false every invalid flag is false, so an untouched
     * form shows no errors.
     */
    private final NonNullLiveData submitted;
    /**
     * Not changed in this class; PrireTroViewModel hands it to showLoadingWhile together with its
     * requests.
     */
    private final NonNullLiveData validated;

    /**
     * Each invalid and error pair below is derived in the constructor and has no setter; change
     * the source field or submitted instead.
     */
    private final LiveData streetInvalid;
    private final LiveData streetError;
    private final LiveData houseNumberInvalid;
    private final LiveData houseNumberError;
    private final LiveData cityInvalid;
    private final LiveData cityError;
    private final LiveData zipInvalid;
    private final LiveData zipError;

    private final String buttonLabel;

    public final String getVehicleId() {
        return vehicleId;
    }

    public PrireTroFormState(
            VehicleRegistrationAddressFragmentArgs source,
            Resources resources
    ) {
        VehicleRegistrationAddressFragmentArgs vehicleRegistrationAddressFragmentArgs = source;

        this.source = vehicleRegistrationAddressFragmentArgs;
        // The vehicle id is the hash from the args and is used for the detail and update requests
        // about this vehicle.
        this.vehicleId = vehicleRegistrationAddressFragmentArgs.getVehicleHash();
        this.events = new MutableLiveData();
        this.registration = vehicleRegistrationAddressFragmentArgs.isRegistration();

        this.street = new NonNullLiveData("");
        this.houseNumber = new NonNullLiveData("");
        this.city = new NonNullLiveData("");
        this.zip = new NonNullLiveData("");
        this.country = new NonNullLiveData(CountryMapperKt.toUI(Country.CZECH));

        this.submitted = new NonNullLiveData(Boolean.FALSE);
        this.validated = new NonNullLiveData(Boolean.FALSE);

        NonNullLiveData streetSubmitted = this.submitted;
        Function2<String, Boolean, Boolean> streetCheck = PrireTroFormState::isStreetMissing;
        NonNullLiveData streetSource = this.street;
        // combinePairsLazy feeds the street value and submitted into isStreetMissing, and
        // startWithValue is given false for the flag. Example: street "  " with submitted true
        // gives isBlank true, so invalid is true; street "Main" gives false either way.
        LiveData streetInvalidSource = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(streetSource, streetSubmitted, streetCheck),
                false
        );
        this.streetInvalid = streetInvalidSource;
        // Maps the flag to the required-value message when true and to null when false, so a null
        // error means there is nothing to show.
        this.streetError = Transformations.map(this.streetInvalid,
                (Function1<Boolean, String>) flag -> streetErrorText(resources, flag));

        NonNullLiveData houseNumberSubmitted = this.submitted;
        Function2<String, Boolean, Boolean> houseNumberCheck = PrireTroFormState::isHouseNumberMissing;
        NonNullLiveData houseNumberSource = this.houseNumber;
        // Same wiring as street, using isHouseNumberMissing.
        LiveData houseNumberInvalidSource = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(houseNumberSource, houseNumberSubmitted, houseNumberCheck),
                false
        );

        this.houseNumberInvalid = houseNumberInvalidSource;
        this.houseNumberError = Transformations.map(this.houseNumberInvalid,
                (Function1<Boolean, String>) flag -> houseNumberErrorText(resources, flag));

        NonNullLiveData citySubmitted = this.submitted;
        Function2<String, Boolean, Boolean> cityCheck = PrireTroFormState::isCityMissing;
        NonNullLiveData citySource = this.city;
        LiveData cityInvalidSource = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(citySource, citySubmitted, cityCheck),
                false
        );
        this.cityInvalid = cityInvalidSource;
        this.cityError = Transformations.map(this.cityInvalid,
                (Function1<Boolean, String>) flag -> cityErrorText(resources, flag));

        NonNullLiveData zipSubmitted = this.submitted;
        Function2<String, Boolean, Boolean> zipCheck = PrireTroFormState::isZipMissing;
        NonNullLiveData zipSource = this.zip;
        // Same wiring as street; only blankness is checked, not format, so a zip of "x" counts as
        // valid.
        LiveData zipInvalidSource = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(zipSource, zipSubmitted, zipCheck),
                false
        );
        this.zipInvalid = zipInvalidSource;
        this.zipError = Transformations.map(this.zipInvalid,
                (Function1<Boolean, String>) flag -> zipErrorText(resources, flag));

        // The label is fixed at construction: continue while registering, save changes when
        // editing.
        this.buttonLabel = this.registration
                ? resources.getString(ResourceIds.string.car_registration_location_button_continue)
                : resources.getString(ResourceIds.string.button_save_changes);
    }

    /**
     * Blank means empty or whitespace only, and submitted must also be true, so typing before a
     * submit never marks the field invalid.
     */
    private static final boolean isStreetMissing(String value, boolean submitted) {
        return StringsKt.isBlank(value) && submitted;
    }

    private static final boolean isHouseNumberMissing(String value, boolean submitted) {
        return StringsKt.isBlank(value) && submitted;
    }

    private static final boolean isCityMissing(String value, boolean submitted) {
        return StringsKt.isBlank(value) && submitted;
    }

    private static final boolean isZipMissing(String value, boolean submitted) {
        return StringsKt.isBlank(value) && submitted;
    }

    private static final String streetErrorText(Resources resources, boolean invalid) {
        // The string is looked up on every emission, even when the field is valid, and then
        // dropped in favour of null.
        String text = resources.getString(ResourceIds.string.global_error_required_value);
        return !invalid ? null : text;
    }

    private static final String houseNumberErrorText(Resources resources, boolean invalid) {
        String text = resources.getString(ResourceIds.string.global_error_required_value);
        return !invalid ? null : text;
    }

    private static final String cityErrorText(Resources resources, boolean invalid) {
        String text = resources.getString(ResourceIds.string.global_error_required_value);
        return !invalid ? null : text;
    }

    private static final String zipErrorText(Resources resources, boolean invalid) {
        String text = resources.getString(ResourceIds.string.global_error_required_value);
        return !invalid ? null : text;
    }

    public final NonNullLiveData getStreet() {
        return this.street;
    }

    public final NonNullLiveData getHouseNumber() {
        return this.houseNumber;
    }

    public final NonNullLiveData getCity() {
        return this.city;
    }

    public final NonNullLiveData getZip() {
        return this.zip;
    }

    public final NonNullLiveData getCountry() {
        return this.country;
    }

    public final NonNullLiveData getSubmitted() {
        return this.submitted;
    }

    public final NonNullLiveData getValidated() {
        return this.validated;
    }

    public final boolean isRegistration() {
        return this.registration;
    }

    public final LiveData getStreetInvalid() {
        return this.streetInvalid;
    }

    public final LiveData getStreetError() {
        return this.streetError;
    }

    public final LiveData getHouseNumberInvalid() {
        return this.houseNumberInvalid;
    }

    public final LiveData getHouseNumberError() {
        return this.houseNumberError;
    }

    public final LiveData getCityInvalid() {
        return this.cityInvalid;
    }

    public final LiveData getCityError() {
        return this.cityError;
    }

    public final LiveData getZipInvalid() {
        return this.zipInvalid;
    }

    public final LiveData getZipError() {
        return this.zipError;
    }

    public final String getButtonLabel() {
        return this.buttonLabel;
    }

    public final MutableLiveData getEvents() {
        return this.events;
    }

    /**
     * Applies the same blankness rule as the invalid flags but ignores submitted, and never looks
     * at country. Example: street "A", house number "1", city "B", zip " " gives false.
     */
    public final boolean isComplete() {
        return !StringsKt.isBlank((CharSequence) this.street.getValue()) &&
                !StringsKt.isBlank((CharSequence) this.houseNumber.getValue()) &&
                !StringsKt.isBlank((CharSequence) this.city.getValue()) &&
                !StringsKt.isBlank((CharSequence) this.zip.getValue());
    }

    public final void fillFromVehicle(VehicleDetail vehicleDetail) {
        // Only the first location is used; with an empty list getOrNull returns null and the form
        // is left unchanged.
        Location location = CollectionsKt.getOrNull(vehicleDetail.getLocations(), 0);
        if (location == null) {
            return;
        }
        // A null field becomes "", which clears any earlier value rather than keeping it.
        String value = location.getStreet();
        if (value == null) {
            value = "";
        }

        LiveDataCombiner.setMutableValue(this.street, value);
        value = location.getHouseNumber();
        if (value == null) {
            value = "";
        }

        LiveDataCombiner.setMutableValue(this.houseNumber, value);
        value = location.getCity();
        if (value == null) {
            value = "";
        }

        LiveDataCombiner.setMutableValue(this.city, value);
        value = location.getZip();
        if (value == null) {
            value = "";
        }

        LiveDataCombiner.setMutableValue(this.zip, value);
        // The country is replaced only when the location has a code; otherwise it keeps its
        // current value, which PrireTroViewModel sets from the vehicle's country just before
        // calling this.
        String isoCode = location.getCountryCode();
        if (isoCode != null) {
            LiveDataCombiner.setMutableValue(this.country, CountryMapperKt.toCountryUI(isoCode));
        }
    }

    public final UpdateVehicleLocationRequest buildUpdateRequest() {
        // The constructor takes zip, city, street, house number, then the country ISO code, in
        // that order. The values are read as they stand, so blank fields would be sent unless
        // isComplete was checked first.
        return new UpdateVehicleLocationRequest(
                (String) this.zip.getValue(),
                (String) this.city.getValue(),
                (String) this.street.getValue(),
                (String) this.houseNumber.getValue(),
                ((CountryUI) this.country.getValue()).getIso()
        );
    }
}
