/*
 * Holds the add-vehicle form as observable values and derives the country, its UI form, form
 * validity and the used-car flag from them. When userOauth is set, country is re-mapped from it.
 * Until that first mapping arrives, countryUi shows the default country's UI. The vin, mileage and
 * vinPrefixState values feed isFormValid through zipTriple, and isUsedCar is isNewCar inverted.
 * buildAddVehicleRequest reads the current values once, so it reflects whatever the view last
 * wrote into those fields.
 */
package addvehicle;

import app.base4.ViewModelState;

import app.core.BuildInfo;

import app.data.observable.NonNullLiveData;

import app.util.BooleanUtilsKt;
import app.util.NumberDefaultsKtKt;
import app.util.CountryMapperKt;
import app.util.LiveDataCombiner;
import app.util.UserOauthHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.request.AddVehicleRequest;
import cz.telsatia.smilecarweb.data.ui.CountryUI;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class AddVehicleState implements ViewModelState {
    private final BuildInfo apiProvider;
    private final NonNullLiveData isLoading;
    private final MutableLiveData userOauth;
    private final LiveData country;
    private final LiveData countryUi;
    private final NonNullLiveData vin;
    private final NonNullLiveData mileage;
    private final String vinPrefix;
    private final NonNullLiveData vinPrefixState;
    private final NonNullLiveData isNewCar;
    private final LiveData isFormValid;
    private final LiveData isUsedCar;

    public AddVehicleState(BuildInfo apiProvider) {
        this.apiProvider = apiProvider;
        this.isLoading = new NonNullLiveData(false);
        this.userOauth = new MutableLiveData();
        // The country taken from the OAuth data is passed through orDefault, the same fallback
        // buildAddVehicleRequest applies to the mapped value.
        this.country = Transformations.map(userOauth, (Function1<UserOauth, Country>) (oauth) -> {
            return CountryMapperKt.orDefault(UserOauthHelper.getCountry(oauth));
        });
        // startWithValue seeds countryUi with the default country's UI, so observers have
        // something to show before userOauth is loaded.
        this.countryUi = LiveDataCombiner.startWithValue(Transformations.map(country, (Function1<Country, CountryUI>) (country) -> {
            return CountryMapperKt.toUI(country);
        }), CountryMapperKt.toUI(Country.Companion.getDEFAULT()));
        this.vin = new NonNullLiveData("");
        this.mileage = new NonNullLiveData("");
        // On staging builds the prefix starts as "0HG"; elsewhere it starts empty, and a blank
        // prefix keeps isFormValid false until one is entered.
        this.vinPrefix = apiProvider.isStagingBuild() ? "0HG" : "";
        this.vinPrefixState = new NonNullLiveData(vinPrefix);
        this.isNewCar = new NonNullLiveData(false);
        this.isFormValid = LiveDataCombiner.zipTriple(vin, mileage, vinPrefixState, (Function3<String, String, String, Boolean>) (vin, mileage, vinPrefix) -> {
            return isFormValidInput(vin, mileage, vinPrefix);
        });
        this.isUsedCar = Transformations.map(isNewCar, (Function1<Boolean, Boolean>) (isNew) -> {
            return !isNew;
        });
    }

    // a VIN has exactly 17 characters
    private final static boolean isFormValidInput(String vin, String mileage, String vinPrefix) {
        // Example: a 17-character VIN with mileage "12000" and prefix "0HG" passes, while a
        // 16-character VIN, a whitespace-only mileage or an empty prefix fails. The length is
        // checked on the raw string, so surrounding spaces count toward the 17.
        return !StringsKt.isBlank(vin) && (vin.length() == 17) && !StringsKt.isBlank(mileage) && !StringsKt.isBlank(vinPrefix);
    }


    public final NonNullLiveData getVinPrefixState() {
        return this.vinPrefixState;
    }
    public final NonNullLiveData getIsLoading() {
        return this.isLoading;
    }
    public final LiveData getCountryUi() {
        return this.countryUi;
    }
    public final NonNullLiveData getVinState() {
        return this.vin;
    }
    public final LiveData getIsFormValid() {
        return this.isFormValid;
    }
    public final NonNullLiveData getMileageState() {
        return this.mileage;
    }
    public final NonNullLiveData getIsNewCar() {
        return this.isNewCar;
    }
    public final LiveData getIsUsedCar() {
        return this.isUsedCar;
    }
    public final MutableLiveData getUserOauth() {
        return this.userOauth;
    }

    /**
     * Mileage that does not parse as an int, such as "" or "12 000", becomes 0 through toIntOrNull
     * and orZero. The country falls back through orDefault before its ISO code is read, and a null
     * isNewCar is sent as false.
     */
    public final AddVehicleRequest buildAddVehicleRequest() {
        return new AddVehicleRequest(
            (String) this.vin.getValue(),
            NumberDefaultsKtKt.orZero(StringsKt.toIntOrNull((String) this.mileage.getValue())),
            (String) this.vinPrefixState.getValue(),
            CountryMapperKt.orDefault((Country) this.country.getValue()).getIso(),
            BooleanUtilsKt.booleanOrFalse((Boolean) this.isNewCar.getValue())
        );
    }
}
