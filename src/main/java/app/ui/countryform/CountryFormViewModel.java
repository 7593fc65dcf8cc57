/*
 * Holds the state of an address and company form as LiveData. Each text input starts empty and is
 * combined with the shared touched flag into an invalid flag, which maps to a required-value
 * message or null. The company name and email checks read the country and the pay tax option
 * directly, so a switchMap rebuilds them when those change. The pay tax choice is stored as a view
 * id in payTaxOption and read as true, false or null through getPayTaxFlag. formValid combines
 * nine sources and stays true until touched becomes true.
 */
package app.ui.countryform;

import app.base4.ViewModelState;

import app.brand.BrandChecks;
import app.data.observable.NonNullLiveData;
import app.source.SourceProvider;
import app.util.BooleanUtilsKt;
import app.util.CountryMapperKt;
import app.util.LiveDataCombiner;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;
import kotlin.text.StringsKt;

public final class CountryFormViewModel implements ViewModelState {
    private final MutableLiveData resetSignal;
    private final MutableLiveData submitSignal = new MutableLiveData();
    /**
     * Read only by companyNameShown.
     */
    private final NonNullLiveData submitted = new NonNullLiveData(false);
    private final NonNullLiveData streetInput = new NonNullLiveData("");
    private final LiveData streetInvalid;
    private final LiveData streetErrorMessage;
    private final NonNullLiveData cityInput = new NonNullLiveData("");
    private final LiveData cityInvalid;
    private final LiveData cityErrorMessage;
    private final NonNullLiveData postalInput = new NonNullLiveData("");
    private final LiveData postalInvalid;
    private final LiveData postalErrorMessage;
    private final NonNullLiveData regionInput = new NonNullLiveData("");
    private final LiveData regionInvalid;
    private final LiveData regionErrorMessage;

    private final NonNullLiveData companyNameInput = new NonNullLiveData("");
    private final LiveData companyNameShown;
    private final LiveData companyNameInvalid;
    private final LiveData companyNameErrorMessage;
    private final NonNullLiveData phoneInput = new NonNullLiveData("");
    private final LiveData phoneInvalid;
    private final NonNullLiveData emailInput = new NonNullLiveData("");
    private final LiveData emailInvalid;
    private final LiveData emailErrorMessage;
    private final LiveData phoneErrorMessage;
    /**
     * Starts as the default country converted to its UI form, so the company name check always has
     * a country to compare.
     */
    private final NonNullLiveData countryInput = new NonNullLiveData(CountryMapperKt.toUI(Country.Companion.getDEFAULT()));
    private final LiveData countryTaxable;
    private final NonNullLiveData companyTaxFlag = new NonNullLiveData(false);
    /**
     * Holds the id of the chosen pay tax view. getPayTaxFlag turns it into a Boolean.
     */
    private final MutableLiveData payTaxOption;
    private final MutableLiveData payTaxSelection;
    private final boolean isDomestic;
    /**
     * Shared gate for every check. While it is false, each invalid check is false and isFormValid
     * returns true.
     */
    private final NonNullLiveData touched = new NonNullLiveData(false);
    private final LiveData payTaxInvalid;
    private final LiveData payTaxErrorMessage;
    private final LiveData formValid;

    public CountryFormViewModel(Resources resources, SourceProvider sourceProvider) {
        this.resetSignal = new MutableLiveData();
        // The street flag is wrapped with a starting value of false. The same pattern is repeated
        // for city, postal, region and pay tax.
        this.streetInvalid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.streetInput, this.touched, (Function2<String, Boolean, Boolean>) (t, u) ->
                isStreetInvalid(t, u)), false);
        // Maps true to the required-value message and false to null. Every other error message
        // below follows the same mapping.
        streetErrorMessage = Transformations.map(streetInvalid, (Function1<Boolean, String>) isInvalid ->
                streetErrorMessage(resources, isInvalid));
        this.cityInvalid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.cityInput, this.touched, (Function2<String, Boolean, Boolean>) (t, u) ->
                isCityInvalid(t, u)), false);
        cityErrorMessage = Transformations.map(cityInvalid, (Function1<Boolean, String>) isInvalid ->
                cityErrorMessage(resources, isInvalid));
        this.postalInvalid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.postalInput, this.touched, (Function2<String, Boolean, Boolean>) (t, u) ->
                isPostalInvalid(t, u)), false);
        postalErrorMessage = Transformations.map(postalInvalid, (Function1<Boolean, String>) isInvalid ->
                postalErrorMessage(resources, isInvalid));
        this.regionInvalid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.regionInput, this.touched, (Function2<String, Boolean, Boolean>) (t, u) ->
                isRegionInvalid(t, u)), false);
        regionErrorMessage = Transformations.map(regionInvalid, (Function1<Boolean, String>) isInvalid ->
                regionErrorMessage(resources, isInvalid));
        this.payTaxOption = new MutableLiveData();
        this.payTaxSelection = new MutableLiveData(null);
        // Fixed at construction from the brand of the provider's current source and never
        // recomputed.
        this.isDomestic = BrandChecks.isPrimaryBrand(sourceProvider.getSource());

        // True while the name is longer than 3 characters and the form is not submitted. For
        // example, "Acme" (4 characters) with submitted false gives true, and "Abc" gives false.
        this.companyNameShown = LiveDataCombiner.combinePairsLazy(companyNameInput, submitted, (Function2<String, Boolean, Boolean>) (t, u) -> isNameTooLong(t, u));
        // countryInput is read on each evaluation; a change of country rebuilds the combination,
        // so changing the country alone recomputes this.
        this.companyNameInvalid = Transformations.switchMap(this.countryInput, (Function1<CountryUI, LiveData<Boolean>>) countryUi -> LiveDataCombiner.combinePairsLazy(this.companyNameInput, this.touched, (Function2<String, Boolean, Boolean>) (t, u) ->
                isCompanyNameInvalid(this, t, u)));

        // The pay tax flag is read on evaluation; a change of pay tax option rebuilds the
        // combination, and the email and touched also trigger recomputation.
        this.emailInvalid = Transformations.switchMap(this.payTaxOption, (Function1<Integer, LiveData<Boolean>>) option -> LiveDataCombiner.combinePairsLazy(this.emailInput, this.touched, (Function2<String, Boolean, Boolean>) (t, u) ->
                isEmailInvalid(this, t, u)));
        // Unlike the street, city, postal and region flags, this one gets no starting value.
        this.phoneInvalid = LiveDataCombiner.combinePairsLazy(this.phoneInput, this.touched, (Function2<String, Boolean, Boolean>) (t, u) ->
                isPhoneInvalid(t, u));
        companyNameErrorMessage = Transformations.map(companyNameInvalid, (Function1<Boolean, String>) isInvalid ->
                companyNameErrorMessage(resources, isInvalid));
        emailErrorMessage = Transformations.map(emailInvalid, (Function1<Boolean, String>) (isInvalid) ->
                emailErrorMessage(resources, isInvalid));
        phoneErrorMessage = Transformations.map(phoneInvalid, (Function1<Boolean, String>) isInvalid ->
                phoneErrorMessage(resources, isInvalid));
        // True only when the UI country maps to a country that isCzech accepts. A UI value that
        // maps to null gives false, never null.
        this.countryTaxable = Transformations.map(this.countryInput, (Function1<CountryUI, Boolean>) countryUi -> {
            Country country = CountryMapperKt.toCountry(countryUi);
            Boolean isCzech = country != null ? CountryMapperKt.isCzech(country) : null;
            return isCzech == null ? false : isCzech;
        });
        // Recomputed whenever the option or touched changes. The check itself reads the choice
        // through getPayTaxFlag.
        this.payTaxInvalid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.payTaxOption, this.touched, (Function2<Integer, Boolean, Boolean>) (t, u) -> {
            return isPayTaxInvalid(this, t, u);
        }), false);
        this.payTaxErrorMessage = Transformations.map(payTaxInvalid, (Function1<Boolean, String>) isInvalid ->
                payTaxErrorMessage(resources, isInvalid));
        // companyNameInvalid and emailInvalid enter as derived flags, while phone and the four
        // address fields enter as raw strings. So phoneInvalid and the address flags are not
        // sources here. The starting value is false.
        this.formValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combineNine(companyNameInvalid, emailInvalid, this.phoneInput, this.payTaxOption, this.streetInput, this.cityInput, this.postalInput,
                this.regionInput, this.touched, (Function9<Boolean, Boolean, String, Integer, String, String, String, String, Boolean, Boolean>) (companyNameIsInvalid, emailIsInvalid, phone, payTaxOptionValue, street, city, postal, region, isTouched) -> {
                    return isFormValid(this, companyNameIsInvalid, emailIsInvalid, phone, payTaxOptionValue, street, city, postal, region, isTouched);
                }), false);
    }

    /**
     * Returns the shared required-value message when invalid and null otherwise. The lookup runs
     * on every call.
     */
    private static final String streetErrorMessage(Resources resources, boolean isInvalid) {
        String message = resources.getString(ResourceIds.string.global_error_required_value);
        return !isInvalid ? null : message;
    }

    /**
     * Blank means empty or whitespace only. For example, "  " with touched true gives true, and
     * with touched false gives false.
     */
    private static final boolean isStreetInvalid(String street, boolean touched) {
        return StringsKt.isBlank(street) && touched;
    }

    private static final String cityErrorMessage(Resources resources, boolean isInvalid) {
        String message = resources.getString(ResourceIds.string.global_error_required_value);
        return !isInvalid ? null : message;
    }

    private static final boolean isCityInvalid(String city, boolean touched) {
        return StringsKt.isBlank(city) && touched;
    }

    private static final String postalErrorMessage(Resources resources, boolean isInvalid) {
        String message = resources.getString(ResourceIds.string.global_error_required_value);
        return !isInvalid ? null : message;
    }

    private static final boolean isPostalInvalid(String postal, boolean touched) {
        return StringsKt.isBlank(postal) && touched;
    }

    private static final String regionErrorMessage(Resources resources, boolean isInvalid) {
        String message = resources.getString(ResourceIds.string.global_error_required_value);
        return !isInvalid ? null : message;
    }

    private static final boolean isRegionInvalid(String region, boolean touched) {
        return StringsKt.isBlank(region) && touched;
    }

    private static final String payTaxErrorMessage(Resources resources, boolean isInvalid) {
        String message = resources.getString(ResourceIds.string.global_error_required_value);
        return !isInvalid ? null : message;
    }

    /**
     * Invalid when touched is true and the option is neither of the two pay tax view ids, so
     * getPayTaxFlag returns null. The payTaxId parameter is not read.
     */
    private static final boolean isPayTaxInvalid(CountryFormViewModel viewModel, int payTaxId, boolean touched) {
        return viewModel.getPayTaxFlag() == null && touched;
    }

    private static final String companyNameErrorMessage(Resources resources, boolean isInvalid) {
        String message = resources.getString(ResourceIds.string.global_error_required_value);
        return !isInvalid ? null : message;
    }


    private static final String emailErrorMessage(Resources resources, boolean isInvalid) {
        String message = resources.getString(ResourceIds.string.global_error_required_value);
        return !isInvalid ? null : message;
    }

    private static final String phoneErrorMessage(Resources resources, boolean isInvalid) {
        String message = resources.getString(ResourceIds.string.global_error_required_value);
        return !isInvalid ? null : message;
    }

    /**
     * && binds tighter than ||, so the result is true when touched is false, or when every listed
     * field is non-blank and a pay tax choice exists. For example, touched false with all fields
     * blank still gives true. Touched true with only the region blank gives false.
     */
    private static final boolean isFormValid(CountryFormViewModel viewModel, boolean companyNameIsInvalid, boolean emailIsInvalid, String phone, Integer payTaxId, String street, String city, String postal, String region, Boolean touched) {
        return !companyNameIsInvalid && !emailIsInvalid && !StringsKt.isBlank(phone) && !StringsKt.isBlank(street) && !StringsKt.isBlank(city) && !StringsKt.isBlank(postal) && !StringsKt.isBlank(region) && viewModel.getPayTaxFlag() != null || !touched;
    }

    private static final boolean isPhoneInvalid(String phone, boolean touched) {
        return StringsKt.isBlank(phone) && touched;
    }

    /**
     * Email is required only when the pay tax flag is true. With false or no choice, a blank email
     * stays valid.
     */
    private static final boolean isEmailInvalid(CountryFormViewModel viewModel, String email, boolean touched) {
        return BooleanUtilsKt.isTrue(viewModel.getPayTaxFlag()) && StringsKt.isBlank(email) && touched;
    }

    private static final boolean isCompanyNameInvalid(CountryFormViewModel viewModel, String companyName, boolean touched) {
        // The name is required only when the current country maps to Czech or Slovakia. The
        // country is read from countryInput at evaluation time, which is why the constructor
        // rebuilds this check on each country change.
        return StringsKt.isBlank(companyName) && CollectionsKt.contains(CollectionsKt.listOf(new Country[]{Country.CZECH, Country.SLOVAKIA}), CountryMapperKt.toCountry((CountryUI) viewModel.countryInput.getValue())) && touched;
    }

    /**
     * The name must be non-null, since length() is called on it directly.
     */
    private static final boolean isNameTooLong(String name, boolean submitted) {
        return name.length() > 3 && !submitted;
    }

    public final NonNullLiveData getPostalInput() {
        return this.postalInput;
    }

    public final LiveData getPostalErrorMessage() {
        return this.postalErrorMessage;
    }

    public final MutableLiveData getSubmitSignal() {
        return this.submitSignal;
    }

    public final NonNullLiveData getCompanyNameInput() {
        return this.companyNameInput;
    }

    public final LiveData getCompanyNameErrorMessage() {
        return this.companyNameErrorMessage;
    }

    public final NonNullLiveData getPhoneInput() {
        return this.phoneInput;
    }

    public final LiveData getPhoneErrorMessage() {
        return this.phoneErrorMessage;
    }

    public final NonNullLiveData getCountryInput() {
        return this.countryInput;
    }

    public final MutableLiveData getPayTaxSelection() {
        return this.payTaxSelection;
    }

    /**
     * Reflects the brand check made once in the constructor.
     */
    public final boolean isDomestic() {
        return this.isDomestic;
    }

    public final LiveData getPostalInvalid() {
        return this.postalInvalid;
    }

    public final LiveData getCompanyNameInvalid() {
        return this.companyNameInvalid;
    }

    public final LiveData getPhoneInvalid() {
        return this.phoneInvalid;
    }

    public final LiveData getCityInvalid() {
        return this.cityInvalid;
    }

    public final LiveData getRegionInvalid() {
        return this.regionInvalid;
    }

    public final LiveData getStreetInvalid() {
        return this.streetInvalid;
    }

    public final LiveData getPayTaxInvalid() {
        return this.payTaxInvalid;
    }

    public final LiveData getEmailInvalid() {
        return this.emailInvalid;
    }

    public final NonNullLiveData getCityInput() {
        return this.cityInput;
    }

    public final LiveData getCityErrorMessage() {
        return this.cityErrorMessage;
    }

    public final LiveData getCompanyNameShown() {
        return this.companyNameShown;
    }

    public final NonNullLiveData getRegionInput() {
        return this.regionInput;
    }

    public final LiveData getRegionErrorMessage() {
        return this.regionErrorMessage;
    }

    public final NonNullLiveData getStreetInput() {
        return this.streetInput;
    }

    public final LiveData getStreetErrorMessage() {
        return this.streetErrorMessage;
    }

    public final MutableLiveData getPayTaxOption() {
        return this.payTaxOption;
    }

    public final LiveData getPayTaxErrorMessage() {
        return this.payTaxErrorMessage;
    }

    public final MutableLiveData getResetSignal() {
        return this.resetSignal;
    }

    public final NonNullLiveData getEmailInput() {
        return this.emailInput;
    }

    public final LiveData getEmailErrorMessage() {
        return this.emailErrorMessage;
    }

    public final NonNullLiveData getSubmitted() {
        return this.submitted;
    }

    public final NonNullLiveData getTouched() {
        return this.touched;
    }

    public final LiveData getFormValid() {
        return this.formValid;
    }

    public final NonNullLiveData getCompanyTaxFlag() {
        return this.companyTaxFlag;
    }

    /**
     * Maps the stored view id to TRUE for profileCompanyPayTax and FALSE for
     * profileCompanyPayTaxNot. An empty option or any other id gives null.
     */
    public final Boolean getPayTaxFlag() {
        Integer flagKey = (Integer) this.payTaxOption.getValue();
        return flagKey != null && flagKey == AppResources.ViewIds.profileCompanyPayTax ? Boolean.TRUE : (flagKey != null && flagKey == AppResources.ViewIds.profileCompanyPayTaxNot ? Boolean.FALSE : null);
    }

    /**
     * Emits the Czech check derived from countryInput in the constructor.
     */
    public final LiveData getCountryTaxable() {
        return this.countryTaxable;
    }
}
