/*
 * Holds the observable state behind a vehicle's basic-information screen as LiveData fields, keyed
 * by a vehicle id taken from the fragment arguments. A VehicleDetail reaches the screen by two
 * routes. Setting it on the vehicleDetail stream drives values derived through
 * Transformations.map: the electric flag and its inverse, the country UI model, and the
 * first-market-value text and label. Calling populate instead copies the detail's fields into
 * separate string, boolean and attribute holders, turning nulls into empty strings. Fuel, body
 * type and transmission are resolved against the current attribute list and then mapped to display
 * names.
 */
package app.vehicle.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.BooleanUtilsKt;
import app.util.CountryMapperKt;
import app.util.DateIntervalFormatter;
import app.util.SearchAttributesKt;
import app.util.LiveDataCombiner;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.Currency;
import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.SearchAttribute;
import cz.telsatia.smilecarweb.data.model.UserCountry;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.mycars.basicinfo.BasicInfoFragmentArgs;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Every public getter returns the field itself, so callers that observe or write through it share
 * state directly with this view model.
 */
public final class VehicleInfoViewModel implements ViewModelState {

    private final Resources resources;
    private final Context context;

    /**
     * Starts as an empty list and is read by getCurrentAttributes. populate searches whatever list
     * it holds at call time when resolving fuel, body type and transmission.
     */
    private final NonNullLiveData<List<SearchAttribute>> attributeList = new NonNullLiveData<>(CollectionsKt.emptyList());

    public final NonNullLiveData getAttributeList() {
        return attributeList;
    }

    private final String vehicleId;
    /**
     * Source stream for isElectric, userCountry, firstMarketValue and firstMarketValueLabel.
     * Transformations.map recomputes each of them whenever a new detail is set here, but only
     * while the mapped LiveData has an active observer.
     */
    private final MutableLiveData<VehicleDetail> vehicleDetail = new MutableLiveData<>();

    public final String getVehicleId() {
        return vehicleId;
    }

    public final MutableLiveData getVehicleDetail() {
        return vehicleDetail;
    }

    /**
     * booleanOrFalse turns a null electric flag into false, and false is also passed as the
     * starting value, so the non-electric case is the default before any detail arrives.
     */
    private final LiveData isElectric = LiveDataCombiner.startWithValue((LiveData<Boolean>) Transformations.map(vehicleDetail, detail -> isElectricDetail(detail)), false);

    public final LiveData getIsElectric() {
        return isElectric;
    }

    /**
     * Derived from isElectric rather than from vehicleDetail, so it reads true exactly when
     * isElectric reads false.
     */
    private final LiveData isNotElectric = Transformations.map(isElectric, (Function1<Boolean, Boolean>) isElectric -> invert(isElectric));

    public final LiveData getIsNotElectric() {
        return isNotElectric;
    }

    private boolean loaded;

    public final boolean isLoaded() {
        return loaded;
    }

    private final NonNullLiveData<Boolean> editable = new NonNullLiveData<>(false);

    public final NonNullLiveData getEditable() {
        return editable;
    }

    private final NonNullLiveData<Boolean> saving = new NonNullLiveData<>(false);

    /**
     * The country may be null on a detail. countryUi maps it with toUserCountryUI and falls back
     * to the UI model of the default Country as its starting value.
     */
    private final LiveData<UserCountry> userCountry = Transformations.map(vehicleDetail, (Function1<VehicleDetail, UserCountry>) detail -> countryOf(detail));
    private final LiveData countryUi = LiveDataCombiner.startWithValue((LiveData<CountryUI>) Transformations.map(userCountry, country -> countryUiOf(country)), CountryMapperKt.toUI(Country.Companion.getDEFAULT()));

    public final LiveData getCountryUi() {
        return countryUi;
    }

    /**
     * The text holders from here on start as empty strings, so observers always get a non-null
     * value even before populate runs.
     */
    private final NonNullLiveData<String> vin = new NonNullLiveData<>("");
    public final NonNullLiveData getVin() {
        return vin;
    }

    private final NonNullLiveData<String> mileage = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getMileage() {
        return mileage;
    }


    private final NonNullLiveData<String> spz = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getSpz() {
        return spz;
    }

    private final NonNullLiveData<Boolean> ownInsurance = new NonNullLiveData<>(false);
    public final NonNullLiveData getOwnInsurance() {
        return ownInsurance;
    }

    /**
     * Reads detail.getPrice(), which is a different source from the price field that populate
     * fills from getPrices().getPrice(). The two can therefore show different amounts.
     */
    private final LiveData firstMarketValue = Transformations.map(vehicleDetail, (Function1<VehicleDetail, String>) detail -> firstMarketValueOf(this, detail));
    public final LiveData getFirstMarketValue() {
        return firstMarketValue;
    }
    /**
     * The starting value is the default Currency's name. Once a detail is mapped, the label is
     * rebuilt from a string resource using the detail's country currency.
     */
    private final LiveData firstMarketValueLabel = LiveDataCombiner.startWithValue((LiveData<String>) Transformations.map(vehicleDetail, detail -> firstMarketValueLabelOf(this, detail)), Currency.Companion.getDEFAULT().name());
    public final LiveData getFirstMarketValueLabel() {
        return firstMarketValueLabel;
    }

    private final MutableLiveData pendingSelection = new MutableLiveData();

    private final NonNullLiveData<String> manufacturer = new NonNullLiveData<>("");
    public final NonNullLiveData getManufacturer() {
        return manufacturer;
    }

    private final MutableLiveData pendingFuel = new MutableLiveData();

    private final NonNullLiveData<String> model = new NonNullLiveData<>("");
    public final NonNullLiveData getModel() {
        return model;
    }

    private final NonNullLiveData<String> price = new NonNullLiveData<>("");
    public final NonNullLiveData getPrice() {
        return price;
    }

    private final NonNullLiveData<String> manufacturingYear = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getManufacturingYear() {
        return manufacturingYear;
    }

    private final NonNullLiveData<String> totalWeight = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getTotalWeight() {
        return totalWeight;
    }

    private final NonNullLiveData<String> seats = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getSeats() {
        return seats;
    }

    /**
     * Despite its name, this holds the fuel SearchAttribute that populate looks up, not a boolean.
     * fuelTypeName maps it to a display name.
     */
    private final MutableLiveData showBattery = new MutableLiveData();

    /**
     * A null attribute maps to an empty string, and an empty string is also the starting value, so
     * the name is never null.
     */
    private final LiveData fuelTypeName = LiveDataCombiner.startWithValue(Transformations.map(showBattery, (Function1<SearchAttribute, String>) attribute -> fuelTypeNameOf(attribute)), "");
    public final LiveData getFuelTypeName() {
        return fuelTypeName;
    }

    /**
     * Holds the body-type SearchAttribute resolved in populate. Null means no body type was given.
     */
    private final MutableLiveData bodyType = new MutableLiveData();

    private final LiveData bodyTypeName = LiveDataCombiner.startWithValue(Transformations.map(bodyType, (Function1<SearchAttribute, String>) attribute -> bodyTypeNameOf(attribute)), "");
    public final LiveData getBodyTypeName() {
        return bodyTypeName;
    }

    private final NonNullLiveData<String> engineSize = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getEngineSize() {
        return engineSize;
    }

    private final NonNullLiveData<String> power = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getPower() {
        return power;
    }

    private final NonNullLiveData<String> fuelTankCapacity = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getFuelTankCapacity() {
        return fuelTankCapacity;
    }

    private final NonNullLiveData<String> consumption = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getConsumption() {
        return consumption;
    }

    /**
     * Holds the transmission SearchAttribute resolved in populate. Null when either the attributes
     * or the transmission are missing.
     */
    private final MutableLiveData transmission = new MutableLiveData();

    private final LiveData transmissionName = LiveDataCombiner.startWithValue(Transformations.map(transmission, (Function1<SearchAttribute, String>) attribute -> transmissionNameOf(attribute)), "");
    public final LiveData getTransmissionName() {
        return transmissionName;
    }

    private final NonNullLiveData<String> electricBatteryCapacity = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getElectricBatteryCapacity() {
        return electricBatteryCapacity;
    }
    /**
     * populate fills this from the same getPower() value as power, so both always hold identical
     * text after a populate call.
     */
    private final NonNullLiveData<String> powerText = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getPowerText() {
        return powerText;
    }


    private final NonNullLiveData<String> electricChargingTime = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getElectricChargingTime() {
        return electricChargingTime;
    }

    private final NonNullLiveData<String> electricRange = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getElectricRange() {
        return electricRange;
    }

    /**
     * populate does not touch these show flags and their labels. They keep false and an empty
     * string until written through their getters.
     */
    private final NonNullLiveData<Boolean> showEngine = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowEngine() {
        return showEngine;
    }
    private final NonNullLiveData<String> engineLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getEngineLabel() {
        return engineLabel;
    }
    private final NonNullLiveData<Boolean> showPower = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowPower() {
        return showPower;
    }
    private final NonNullLiveData<String> powerLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getPowerLabel() {
        return powerLabel;
    }
    private final NonNullLiveData<Boolean> showTorque = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowTorque() {
        return showTorque;
    }
    private final NonNullLiveData<String> torqueLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getTorqueLabel() {
        return torqueLabel;
    }
    private final NonNullLiveData<Boolean> showTransmission = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowTransmission() {
        return showTransmission;
    }
    private final NonNullLiveData<String> transmissionLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getTransmissionLabel() {
        return transmissionLabel;
    }
    private final NonNullLiveData<Boolean> showBatteryFlag = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowBatteryFlag() {
        return showBatteryFlag;
    }
    private final NonNullLiveData<String> batteryLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getBatteryLabel() {
        return batteryLabel;
    }
    private final NonNullLiveData<Boolean> showCharging = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowCharging() {
        return showCharging;
    }
    private final NonNullLiveData<String> chargingLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getChargingLabel() {
        return chargingLabel;
    }
    private final NonNullLiveData<Boolean> showRange = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowRange() {
        return showRange;
    }
    private final NonNullLiveData<String> rangeLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getRangeLabel() {
        return rangeLabel;
    }
    private final NonNullLiveData<Boolean> showWeight = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowWeight() {
        return showWeight;
    }
    private final NonNullLiveData<String> weightLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getWeightLabel() {
        return weightLabel;
    }
    private final NonNullLiveData<Boolean> showSeats = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowSeats() {
        return showSeats;
    }
    private final NonNullLiveData<String> seatsLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getSeatsLabel() {
        return seatsLabel;
    }
    private final NonNullLiveData<Boolean> showTank = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowTank() {
        return showTank;
    }
    private final NonNullLiveData<String> tankLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getTankLabel() {
        return tankLabel;
    }
    private final NonNullLiveData<Boolean> showConsumption = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowConsumption() {
        return showConsumption;
    }
    private final NonNullLiveData<String> consumptionLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getConsumptionLabel() {
        return consumptionLabel;
    }
    private final NonNullLiveData<Boolean> showCo2 = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowCo2() {
        return showCo2;
    }
    private final NonNullLiveData<String> co2Label = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getCo2Label() {
        return co2Label;
    }
    private final NonNullLiveData<Boolean> showDoors = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowDoors() {
        return showDoors;
    }
    private final NonNullLiveData<String> doorsLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getDoorsLabel() {
        return doorsLabel;
    }
    private final NonNullLiveData<Boolean> showColor = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowColor() {
        return showColor;
    }
    private final NonNullLiveData<String> colorLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getColorLabel() {
        return colorLabel;
    }
    private final NonNullLiveData<Boolean> showYear = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowYear() {
        return showYear;
    }
    private final NonNullLiveData<String> yearLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getYearLabel() {
        return yearLabel;
    }
    private final NonNullLiveData<Boolean> showPrice = new NonNullLiveData<>(
            false
    );
    public final NonNullLiveData getShowPrice() {
        return showPrice;
    }
    private final NonNullLiveData<String> priceLabel = new NonNullLiveData<>(
            ""
    );
    public final NonNullLiveData getPriceLabel() {
        return priceLabel;
    }

    /**
     * resources is assigned here, after every field initializer has already run. The mapped fields
     * only read it inside their lambdas, which run later when a detail is emitted, so they see the
     * assigned value.
     */
    public VehicleInfoViewModel(BasicInfoFragmentArgs args, Resources resources, Context context) {
        this.resources = resources;
        this.context = context;

        // The id is read once from the navigation arguments and never changes for this instance.
        vehicleId = args.getVehicleHashCode();
    }


    /**
     * Returns the list currently held by attributeList, which is the empty list until something
     * sets it.
     */
    public final List getCurrentAttributes() {
        return attributeList.getValue();
    }

    // Copies the loaded vehicle detail into the form fields; missing values become empty strings.
    public final void populate(VehicleDetail data) {
        // vin is stored as given, or as an empty string when null.
        LiveDataCombiner.setMutableValue(vin, data.getVin() == null ? "" : data.getVin());
        // Both the attributes object and the mileage are null-checked. The number goes through
        // intValue() before String.valueOf, so 120000 becomes "120000" and any fractional part is
        // dropped.
        LiveDataCombiner.setMutableValue(mileage, data.getAttributes() == null ? "" : data.getAttributes().getMileage() == null ? "" : String.valueOf(data.getAttributes().getMileage().intValue()));
        LiveDataCombiner.setMutableValue(
                spz,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getSpz() == null
                        ? ""
                        : data.getAttributes().getSpz()
        );
        // A null ownInsurance becomes false through booleanOrFalse.
        LiveDataCombiner.setMutableValue(ownInsurance, BooleanUtilsKt.booleanOrFalse(data.getOwnInsurance()));
        LiveDataCombiner.setMutableValue(manufacturer, data.getManufacturer() == null ? "" : data.getManufacturer());
        LiveDataCombiner.setMutableValue(model, data.getModel() == null ? "" : data.getModel());
        // A null at any step of prices, price or formatted price leaves the field as an empty
        // string. The formatting uses the resources held by this instance.
        Price vehiclePrice = data.getPrices() == null ? null : data.getPrices().getPrice();
        String formattedPrice = vehiclePrice == null ? null : vehiclePrice.toFormattedPrice(resources);
        LiveDataCombiner.setMutableValue(price, formattedPrice == null ? "" : formattedPrice);
        // The manufacturing year is a Date, turned into text by DateIntervalFormatter.formatYear.
        // A missing date gives an empty string.
        Date manufacturingDate = data.getAttributes() == null ? null : data.getAttributes().getManufacturingYear();
        String formattedYear = manufacturingDate == null ? null : DateIntervalFormatter.formatYear(manufacturingDate);
        LiveDataCombiner.setMutableValue(manufacturingYear, formattedYear == null ? "" : formattedYear);
        // Weight, seats, engine size, power, tank capacity, battery capacity, charging time and
        // range all follow the same pattern. A null attributes object or a null value gives an
        // empty string; otherwise the value is passed through intValue() and then String.valueOf.
        LiveDataCombiner.setMutableValue(
                totalWeight,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getTotalWeight() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getTotalWeight().intValue())
        );
        LiveDataCombiner.setMutableValue(
                seats,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getSeats() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getSeats().intValue())
        );
        // The lookup searches getCurrentAttributes() at this moment. If attributeList has not been
        // filled yet, it searches the empty list. A null fuel stores null, which fuelTypeNameOf
        // turns into an empty string.
        LiveDataCombiner.setMutableValue(showBattery, data.getFuel() == null ? null : SearchAttributesKt.findFuel(data.getFuel(), getCurrentAttributes()));
        // Resolved the same way as fuel: against the attribute list as it stands when populate
        // runs.
        LiveDataCombiner.setMutableValue(bodyType, data.getBodyType() == null ? null : SearchAttributesKt.findBodyType(data.getBodyType(), getCurrentAttributes()));
        LiveDataCombiner.setMutableValue(
                engineSize,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getEngineSize() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getEngineSize().intValue())
        );
        LiveDataCombiner.setMutableValue(
                power,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getPower() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getPower().intValue())
        );
        LiveDataCombiner.setMutableValue(
                fuelTankCapacity,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getFuelTankCapacity() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getFuelTankCapacity().intValue())
        );
        // Unlike the integer-style fields, consumption is turned into text with toString() rather
        // than intValue(), so any fractional part is kept.
        LiveDataCombiner.setMutableValue(
                consumption,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getConsumption() == null
                        ? ""
                        : data.getAttributes().getConsumption().toString()
        );
        // Both the attributes object and the transmission are checked before findTransmission runs
        // against the current attribute list. Either being null stores null.
        LiveDataCombiner.setMutableValue(transmission, data.getAttributes() == null ? null : data.getAttributes().getTransmission() == null ? null : SearchAttributesKt.findTransmission(data.getAttributes().getTransmission(), getCurrentAttributes()));
        LiveDataCombiner.setMutableValue(
                electricBatteryCapacity,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getElectricBatteryCapacity() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getElectricBatteryCapacity().intValue())
        );
        // Repeats the power conversion above, writing the same text into powerText.
        LiveDataCombiner.setMutableValue(
                powerText,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getPower() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getPower().intValue())
        );
        LiveDataCombiner.setMutableValue(
                electricChargingTime,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getElectricChargingTime() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getElectricChargingTime().intValue())
        );
        LiveDataCombiner.setMutableValue(
                electricRange,
                data.getAttributes() == null
                        ? ""
                        : data.getAttributes().getElectricRange() == null
                        ? ""
                        : String.valueOf(data.getAttributes().getElectricRange().intValue())
        );

    }

    /**
     * Maps a detail to its electric flag, with null treated as false.
     */
    private static final boolean isElectricDetail(VehicleDetail all) {
        return BooleanUtilsKt.booleanOrFalse(all.isElectric());
    }

    /**
     * Unboxes the value before negating it. This relies on isElectric supplying a non-null
     * Boolean, which booleanOrFalse and the false starting value provide.
     */
    private static final boolean invert(Boolean value) {
        return !value;
    }

    /**
     * Extracts the detail's country, which may be null.
     */
    private static final UserCountry countryOf(VehicleDetail detail) {
        return detail.getCountry();
    }

    /**
     * Used only when a country is emitted; the default-country fallback is supplied as countryUi's
     * starting value instead.
     */
    private static final CountryUI countryUiOf(UserCountry country) {
        return CountryMapperKt.toUserCountryUI(country);
    }

    /**
     * Static, but takes the view model explicitly because the mapping lambda in the field
     * initializer passes this, and resources must be read when the mapping runs.
     */
    private static final String firstMarketValueLabelOf(VehicleInfoViewModel viewModel, VehicleDetail detail) {
        UserCountry country = detail.getCountry();

        String currency;
        if (country != null) {
            currency = country.getCurrency();
        } else {
            currency = null;
        }

        // When the country or its currency is null, the resource is filled with an empty string
        // rather than a currency code.
        return viewModel.resources.getString(R.string.car_registration_techical_data_first_market_value_label, currency == null ? "" : currency);
    }

    /**
     * Formats detail.getPrice() with the view model's resources. When there is no price, the
     * placeholder resource is filled with "0" instead.
     */
    private static final String firstMarketValueOf(VehicleInfoViewModel viewModel, VehicleDetail detail) {
        Price price = detail.getPrice();

        String formattedPrice;
        if (price != null) {
            formattedPrice = price.toFormattedPrice(viewModel.resources);
        } else {
            formattedPrice = null;
        }

        return viewModel.resources.getString(R.string.car_registration_techical_data_first_market_value_placeholder, formattedPrice == null ? "0" : formattedPrice);
    }

    /**
     * Turns a null attribute into an empty string, otherwise returns its name. bodyTypeNameOf and
     * transmissionNameOf below do the same for their streams.
     */
    private static final String fuelTypeNameOf(SearchAttribute attribute) { return attribute == null ? "" : attribute.getName(); }

    private static final String bodyTypeNameOf(SearchAttribute attribute) { return attribute == null ? "" : attribute.getName(); }

    private static final String transmissionNameOf(SearchAttribute attribute) {
        return attribute == null ? "" : attribute.getName();
    }
}
