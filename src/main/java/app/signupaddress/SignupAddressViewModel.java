/*
 * Runs the address step of signup, reading and writing the shared SignupFormViewModel that serves
 * as its view state. On construction it loads saved documents to prefill street, city, zip and
 * country, and it loads preferences only to log failures. Submitting turns on validation and stops
 * if any text field is blank. Otherwise it sends a HOME location through ProfileUpdateApi while
 * the form's saving flag tracks progress. Navigation is expressed as pushed events, and screen
 * views and taps go to EventSink.
 */
package app.signupaddress;

import app.account.ProfileUpdateApi;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent;
import app.base4.BaseViewModel;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;
import app.util.UserOauthHelper;

import analytics.Analytics;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.Location;
import cz.telsatia.smilecarweb.data.model.LocationType;
import cz.telsatia.smilecarweb.data.ui.CountryUI;

import kotlin.Unit;

public final class SignupAddressViewModel extends BaseViewModel {

    private final SignupFormViewModel form;
    private final ProfileUpdateApi repository;
    private final EventSink navigation;
    private final Analytics analytics;

    public SignupAddressViewModel(SignupFormViewModel form, ProfileUpdateApi repository, EventSink navigation, Analytics analytics) {
        this.form = form;
        this.repository = repository;
        this.navigation = navigation;
        this.analytics = analytics;

        { // trying to prefill the form from saved data
            // Each prefilled field falls back to an empty string when the loaded user, its
            // location or that field is null, so the non-null form fields never receive null.
            collectFlow(repository.loadDocuments(), builder -> {
                builder.setOnSuccess((oauth) -> {
                    SignupFormViewModel viewState = getViewState();

                    Location location = oauth != null ? oauth.getLocation() : null;
                    String street = location != null ? location.getStreet() : null;
                    viewState.getStreet().setValue(street != null ? street : "");
                    String city = location != null ? location.getCity() : null;
                    viewState.getCity().setValue(city != null ? city : "");
                    String zip = location != null ? location.getZip() : null;
                    viewState.getZip().setValue(zip != null ? zip : "");

                    // Replaces the form's default country with whatever UserOauthHelper derives
                    // from the loaded user.
                    CountryUI countryUI = UserOauthHelper.getCountryUi(oauth);
                    viewState.getCountries().setValue(countryUI);

                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });

            // Only an error handler is registered here: a failure is logged and the form is left
            // unchanged.
            collectFlow(repository.loadPreferences(), builder -> {
                builder.setOnError(e -> {
                    timber.log.Timber.e(e);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public SignupFormViewModel getViewState() {
        return form;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Tracked on every resume, so each return to this screen counts as a view.
        navigation.trackEvent(ScreenEvent.SignupAddressView.INSTANCE);
    }

    public void goBack() {
        pushState(AddressBackEvent.INSTANCE);
    }

    public void confirmAddress() {
        pushState(AddressNextEvent.INSTANCE);
        navigation.trackEvent(new ScreenEvent.SignupSaveAndContinueLater(ScreenEvent.SignupPage.SIGNUP_ADDRESS));
    }

    public void selectCountry() {
        pushState(new CountrySelectedEvent(form.getCountries().getValue()));
    }

    public void submit() {
        SignupFormViewModel form = getViewState();
        // Set before the fill check so blank fields show their required-value errors even when the
        // submit is rejected. For example, an empty zip makes zipError non-null and submitAddress
        // is not called.
        form.getValidationTrigger().setValue(true);

        if (!form.isFormFilled()) {
            return;
        }

        submitAddress();
    }

    public void skipAddress() {
        pushState(AddressSkipEvent.INSTANCE);
        navigation.trackEvent(new ScreenEvent.SignupSupportBtn(ScreenEvent.SignupPage.SIGNUP_ADDRESS));
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setCountry(CountryUI newCountry) {
        form.getCountries().setValue(newCountry);
    }

    private void submitAddress() {
        // Type is always HOME, and the country is sent as the ISO code of the selected CountryUI.
        // Id, house number and coordinates keep Location's defaults.
        Location location = new Location(0, LocationType.HOME.getValue(),
                getViewState().getCountries().getValue().getIso(),
                getViewState().getCity().getValue(),
                getViewState().getStreet().getValue(),
                "", getViewState().getZip().getValue(),
                0f, 0f);

        // The update is wrapped by showLoadingWhile together with the form's saving flag. Success
        // pushes AddressSavedEvent; failure is logged and pushes AddressSaveErrorEvent with the
        // error text.
        collectFlow(ResultFlowKt.showLoadingWhile(repository.updateLocation(location), getViewState().getSaving()), builder -> {
            builder.setOnSuccess((result) -> {
                pushState(AddressSavedEvent.INSTANCE);
                return Unit.INSTANCE;
            });
            builder.setOnError((e) -> {
                timber.log.Timber.e(e);
                pushState(new AddressSaveErrorEvent(ThrowableUtils.messageOrEmpty(e)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        // Tracked as soon as the update is started, regardless of which result handler runs later.
        navigation.trackEvent(new ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_ADDRESS));
    }
}
