/*
 * Holds the state of a car price form: a title and button label chosen by whether the screen is
 * part of registration, the raw text of a daily price and an extra-kilometre price, and labels
 * derived from a vehicle and its price list. When priceSource receives a (vehicle, price list)
 * pair, resolveCurrency picks one Currency, which feeds the profit and extra-kilometre labels,
 * while price feeds a formatted profit description. Field errors appear only after
 * validationTrigger is set to true, but isFormValid checks both texts directly, whatever the
 * trigger holds.
 */
package app.pricing;

import app.base4.ViewModelState;
import app.brand.BrandChecks;
import app.data.observable.NonNullLiveData;
import app.source.SourceProvider;
import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;

import android.content.res.Resources;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Currency;
import cz.telsatia.smilecarweb.data.model.CurrencyKt;
import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.PriceListValue;
import cz.telsatia.smilecarweb.data.model.UserCountry;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.ui.Discount;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.mycars.pricelist.VehiclePriceListFragmentArgs;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CarPriceViewModel implements ViewModelState {
    /**
     * Computed once in the constructor: false when the source given by SourceProvider is a partner
     * brand.
     */
    private final boolean available;

    private final Resources resources;
    private final String title;
    private final NonNullLiveData<Boolean> loading = new NonNullLiveData<>(Boolean.FALSE);
    private final String carId;
    private final boolean priceSettingVisible;
    private final String buttonLabel;
    private final NonNullLiveData<Boolean> loadingDisabled = new NonNullLiveData<>(Boolean.FALSE);
    /**
     * Starts with no value, so the currency and label chains below produce nothing until a pair is
     * set here.
     */
    private final MutableLiveData<Pair<VehicleDetail, List<PriceListValue>>> priceSource = new MutableLiveData<>();
    private final MutableLiveData currencySource = new MutableLiveData();
    private final MutableLiveData<List<Discount>> currency = new MutableLiveData<>();
    /**
     * Runs resolveCurrency on each new pair. Since priceSource starts empty, this and the two
     * label mappings below first run after construction, when resources is already set.
     */
    private final LiveData currencyResolved = Transformations.map(this.priceSource, (Function1<Pair, Currency>) source -> resolveCurrency(source));
    private final LiveData profitLabel = Transformations.map(this.currencyResolved, (Function1<Currency, String>) resolved -> profitLabelText(this, resolved));
    private final LiveData extraKmLabel = Transformations.map(this.currencyResolved, (Function1<Currency, String>) resolved -> extraKmLabelText(this, resolved));
    /**
     * Seeded with Price's default, so profitDescription has a value to format before any real
     * price is set.
     */
    private final NonNullLiveData<Price> price = new NonNullLiveData<>(Price.Companion.getDEFAULT());
    private final NonNullLiveData priceDirty = new NonNullLiveData(Boolean.FALSE);
    private final LiveData profitDescription;
    private final NonNullLiveData<String> dailyPriceText = new NonNullLiveData<>("");
    private final NonNullLiveData<String> extraKmText = new NonNullLiveData<>("");
    /**
     * Stays false until the screen asks for validation. While it is false, both missing flags are
     * false and both errors are null, whatever the text holds.
     */
    private final NonNullLiveData<Boolean> validationTrigger = new NonNullLiveData<>(Boolean.FALSE);
    // The *Valid values are true while the text is blank and validation was triggered
    private final LiveData dailyPriceValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.dailyPriceText, this.validationTrigger, (Function2<String, Boolean, Boolean>) (text, validate) -> isDailyPriceMissing(text, validate)), Boolean.FALSE);
    /**
     * Maps the missing flag to the shared required-value message, or to null to clear the error.
     * For example, a blank daily price with the trigger on gives the message, while "350" gives
     * null.
     */
    private final LiveData dailyPriceError = Transformations.map(this.dailyPriceValid, (Function1<Boolean, String>) missing -> dailyPriceErrorText(this, missing));
    private final LiveData extraKmValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.extraKmText, this.validationTrigger, (Function2<String, Boolean, Boolean>) (text, validate) -> isExtraKmMissing(text, validate)), Boolean.FALSE);
    private final LiveData extraKmError = Transformations.map(this.extraKmValid, (Function1<Boolean, String>) missing -> extraKmErrorText(this, missing));

    /**
     * Reads the fragment arguments once: getHashCode supplies carId, and isRegistration chooses
     * between the registration price-setting title with a continue button and the price list title
     * with a save-changes button.
     */
    public CarPriceViewModel(VehiclePriceListFragmentArgs args, Resources resources, SourceProvider sourceProvider) {
        this.resources = resources;
        // Mapped once resources is set: the seeded price is formatted at once.
        this.profitDescription = Transformations.map(this.price, (Function1<Price, Spanned>) value -> profitDescriptionText(this, value));
        this.carId = args.getHashCode();
        this.priceSettingVisible = args.isRegistration();
        this.available = !BrandChecks.isPartnerBrand(sourceProvider.getSource());
        this.title = resources.getString(this.priceSettingVisible ? R.string.car_registration_price_setting_title : R.string.car_price_list_label);
        this.buttonLabel = this.priceSettingVisible ? resources.getString(R.string.car_registration_price_setting_button_continue) : resources.getString(R.string.button_save_changes);
    }

    // Currency from the vehicle's country, then the vehicle's price, then the first price list entry
    private static final Currency resolveCurrency(Pair currencySource) {
        Currency currency = null;
        VehicleDetail first;
        UserCountry country;
        String countryCurrency;
        Currency resolved;
        // The country's currency code is tried first. If any link in the vehicle, country and code
        // chain is null, or toCurrency returns null, resolved stays null and the next step runs.
        if (currencySource != null && (first = (VehicleDetail) currencySource.getFirst()) != null && (country = first.getCountry()) != null
                && (countryCurrency = country.getCurrency()) != null) {
            resolved = CurrencyKt.toCurrency(countryCurrency);
        } else {
            resolved = null;
        }
        // Second choice is the currency of the vehicle's own price, tried only when the country
        // gave nothing.
        if (resolved == null && currencySource != null) {
            VehicleDetail vehicle = (VehicleDetail) currencySource.getFirst();
            Price location = vehicle != null ? vehicle.getPrice() : null;
            String priceCurrency = location != null ? location.getCurrency() : null;
            resolved = priceCurrency != null ? CurrencyKt.toCurrency(priceCurrency) : null;
        }
        // Last choice reads only the first price list entry's daily price; an empty or null list
        // leaves currency null.
        if (resolved == null) {
            List second = (List) currencySource.getSecond();
            if (second != null) {
                PriceListValue priceListValue = (PriceListValue) CollectionsKt.firstOrNull(second);
                Price price = priceListValue != null ? priceListValue.getPricePerDay() : null;
                String fallback = price != null ? price.getCurrency() : null;
                if (fallback != null) {
                    currency = CurrencyKt.toCurrency(fallback);
                }
            }
            resolved = currency;
        }
        // orDefault covers the case where all three steps left resolved null, so the labels still
        // get a Currency to show.
        return CurrencyKt.orDefault(resolved);
    }

    private static final String profitLabelText(CarPriceViewModel viewModel, Currency currency) {
        // Passes the Currency itself as the format argument of the localized label.
        return viewModel.resources.getString(R.string.car_registration_price_setting_profit_label, currency);
    }

    private static final String extraKmLabelText(CarPriceViewModel viewModel, Currency currency) {
        return viewModel.resources.getString(R.string.car_registration_price_setting_extra_km_label, currency);
    }

    private static final Spanned profitDescriptionText(CarPriceViewModel viewModel, Price price) {
        // Formats the price with its own toFormattedPrice, inserts it into the description string
        // and parses the result as HTML into a Spanned.
        return StringUtilsKt.fromHtml(viewModel.resources.getString(R.string.car_registration_price_setting_profit_description, price.toFormattedPrice(viewModel.resources)));
    }

    private static final boolean isDailyPriceMissing(String text, boolean validate) {
        // Blank means empty or whitespace only, so "  " counts as missing. The result is true only
        // when validation is also on.
        return StringsKt.isBlank((CharSequence) text) && validate;
    }

    private static final String dailyPriceErrorText(CarPriceViewModel viewModel, boolean missing) {
        return missing ? viewModel.resources.getString(R.string.global_error_required_value) : null;
    }

    private static final boolean isExtraKmMissing(String text, boolean validate) {
        return StringsKt.isBlank((CharSequence) text) && validate;
    }

    private static final String extraKmErrorText(CarPriceViewModel viewModel, boolean missing) {
        return missing ? viewModel.resources.getString(R.string.global_error_required_value) : null;
    }

    public final String getCarId() {
        return this.carId;
    }

    public final boolean isPriceSettingVisible() {
        return this.priceSettingVisible;
    }

    public final NonNullLiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final NonNullLiveData<Boolean> getLoadingDisabled() {
        return this.loadingDisabled;
    }

    public final MutableLiveData<Pair<VehicleDetail, List<PriceListValue>>> getPriceSource() {
        return this.priceSource;
    }

    public final MutableLiveData<List<Discount>> getCurrency() {
        return this.currency;
    }

    public final LiveData getProfitLabel() {
        return this.profitLabel;
    }

    public final LiveData getExtraKmLabel() {
        return this.extraKmLabel;
    }

    public final NonNullLiveData<Price> getPrice() {
        return this.price;
    }

    public final NonNullLiveData getPriceDirty() {
        return this.priceDirty;
    }

    public final LiveData getProfitDescription() {
        return this.profitDescription;
    }

    public final NonNullLiveData<String> getDailyPriceText() {
        return this.dailyPriceText;
    }

    public final NonNullLiveData<String> getExtraKmText() {
        return this.extraKmText;
    }

    public final NonNullLiveData<Boolean> getValidationTrigger() {
        return this.validationTrigger;
    }

    public final LiveData getDailyPriceError() {
        return this.dailyPriceError;
    }

    public final LiveData getExtraKmError() {
        return this.extraKmError;
    }

    public final LiveData getDailyPriceValid() {
        return this.dailyPriceValid;
    }

    public final LiveData getExtraKmValid() {
        return this.extraKmValid;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final String getButtonLabel() {
        return this.buttonLabel;
    }

    /**
     * Checks both texts directly and ignores validationTrigger, so it can be called before any
     * error is shown. For example, a daily price of "500" with an extra km of "" gives false. Both
     * texts must be non-blank.
     */
    public final boolean isFormValid() {
        return BooleanUtilsKt.booleanOrFalse(!StringsKt.isBlank((CharSequence) this.dailyPriceText.getValue())) && BooleanUtilsKt.booleanOrFalse(!StringsKt.isBlank((CharSequence) this.extraKmText.getValue()));
    }
}
