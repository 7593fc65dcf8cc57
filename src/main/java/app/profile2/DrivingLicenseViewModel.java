/*
 * Drives a profile screen that shares its state with a PersonalInfoViewModel. On construction it
 * loads the user's registration data and copies selected fields into that state. saveProfile sends
 * an update built from the same state and reloads on success. Both network calls go through
 * collectFlow, wrapped by showLoadingWhile with a flag from the state, and any failure becomes an
 * ErrorEvent. Click handlers push one-shot events through pushState, and a picked date is written
 * back into the state object.
 */
package app.profile2;

import app.api.result.ResultCallbacks;
import app.account.ProfileUpdateApi;
import app.base4.BaseViewModel;
import app.util.ResultFlowKt;
import app.util.StringUtilsKt;
import app.util.ThrowableUtils;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import cz.telsatia.smilecarweb.data.model.DrivingLicense;
import cz.telsatia.smilecarweb.data.model.UserData;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.design.l10n.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public final class DrivingLicenseViewModel extends BaseViewModel {
    /**
     * Shared state object returned as the view state; this view model reads and writes its
     * LiveData fields rather than holding its own copies.
     */
    private final PersonalInfoViewModel state;
    private final ProfileUpdateApi repository;
    private final Resources resources;

    public DrivingLicenseViewModel(
        @NotNull PersonalInfoViewModel state,
        @NotNull ProfileUpdateApi repository,
        @NotNull Resources resources
    ) {
        super();
        this.state = state;
        this.repository = repository;
        this.resources = resources;
        // Loading starts at construction, so the state begins filling in as soon as the view model
        // exists, with no separate call from the view.
        this.loadUserData();
    }

    private final void loadUserData() {
        // The registration-status flow is passed through showLoadingWhile with the state's
        // date-dialog flag, and collectFlow applies the success and error callbacks set up in the
        // builder below.
        this.collectFlow(ResultFlowKt.showLoadingWhile(this.repository.loadRegistrationStatus(), this.getViewState().getShowDateDialog()),
                (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
                    callbacks.setOnSuccess((Function1<Result, Unit>) result -> {
                        // The whole UserOauth is stored first, so observers receive it even when
                        // the nested fields read below are missing.
                        this.getViewState().getOauthData().setValue((UserOauth) result.getSuccessData());

                        MutableLiveData identificationNumberData = this.getViewState().getIdentificationNumber();
                        UserOauth oauth = (UserOauth) result.getSuccessData();
                        DrivingLicense drivingLicense;
                        String identificationNumber;
                        // A null user or a null driving license both give null here, which becomes
                        // an empty string below; for example, an account with no license shows an
                        // empty identification number.
                        if (oauth != null && (drivingLicense = oauth.getDrivingLicense()) != null) {
                            identificationNumber = drivingLicense.getIdentificationNumber();
                        } else {
                            identificationNumber = null;
                        }
                        identificationNumberData.setValue(identificationNumber == null ? "" : identificationNumber);

                        // the birth number itself is not shown, only whether it is filled in
                        MutableLiveData birthNumberData = this.getViewState().getBirthNumberValue();
                        UserOauth birthNumberOauth = (UserOauth) result.getSuccessData();
                        String birthNumber = null;
                        if (birthNumberOauth != null) {
                            UserData data = birthNumberOauth.getData();
                            if (data != null) {
                                birthNumber = data.getBirthNumber();
                            }
                        }
                        // A missing or blank value such as "  " maps to the empty string; any
                        // non-blank value maps to the localized filled label.
                        birthNumberData.setValue(!StringsKt.isBlank(birthNumber == null ? "" : birthNumber)
                                ? this.resources.getString(R.string.personal_information_birth_number_filled)
                                : StringUtilsKt.emptyString());

                        MutableLiveData birthplaceData = this.getViewState().getBirthplace();
                        UserOauth birthplaceOauth = (UserOauth) result.getSuccessData();
                        // Starts as empty, so a missing user, data block or birthplace all leave
                        // the field as an empty string rather than null.
                        String birthplace = "";
                        if (birthplaceOauth != null) {
                            UserData data = birthplaceOauth.getData();
                            if (data != null) {
                                String value = data.getBirthplace();
                                if (value != null) {
                                    birthplace = value;
                                }
                            }
                        }
                        birthplaceData.setValue(birthplace);
                        return Unit.INSTANCE;
                    });
                    // Failures become an ErrorEvent with the throwable's message, or empty text
                    // from messageOrEmpty; none of the state fields are touched, so they keep
                    // their previous values.
                    callbacks.setOnError((Function1<Throwable, Unit>) e -> {
                        this.pushState(new ErrorEvent(ThrowableUtils.messageOrEmpty(e)));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
    }

    /**
     * Writes the picked date into the state's licenseExpirationDate LiveData; nothing else
     * changes.
     */
    public final void setBirthDate(@NotNull DateTime birthDate) {
        this.getViewState().getLicenseExpirationDate().setValue(birthDate);
    }

    @NotNull
    @Override
    public PersonalInfoViewModel getViewState() {
        return this.state;
    }

    public final void onBackClicked() {
        this.pushState(BackEvent.INSTANCE);
    }

    public final void onBirthDateClicked() {
        DateTime licenseExpiration = (DateTime) this.getViewState().getLicenseExpiration().getValue();
        // The stored expiration is kept only when it is strictly after the default expiration
        // date; a null, equal or earlier value falls back to the default. For example, a stored
        // date one day before the default presets the dialog to the default.
        if (licenseExpiration == null || !licenseExpiration.isAfter(this.getViewState().getDefaultExpirationDate())) {
            licenseExpiration = null;
        }

        DateTime actualExpiration = licenseExpiration == null ? this.getViewState().getDefaultExpirationDate() : licenseExpiration;
        // The event carries the date that the dialog starts on.
        this.pushState(new ShowDateDialogEvent(actualExpiration));
    }

    public final void onContinueClicked() {
        this.pushState(ContinueEvent.INSTANCE);
    }

    public final void saveProfile() {
        // buildUpdateProfile assembles the request from the state at call time, so later edits are
        // not included; the state's birthplace-dialog flag goes to showLoadingWhile.
        this.collectFlow(ResultFlowKt.showLoadingWhile(this.repository.saveProfile(this.getViewState().buildUpdateProfile()), this.getViewState().getShowBirthplaceDialog()),
                (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
                    callbacks.setOnSuccess((Function1<Result, Unit>) result -> {
                        // A successful save triggers a fresh load, so the fields are refilled from
                        // the reloaded data.
                        this.loadUserData();
                        return Unit.INSTANCE;
                    });
                    callbacks.setOnError((Function1<Throwable, Unit>) e -> {
                        this.pushState(new ErrorEvent(ThrowableUtils.messageOrEmpty(e)));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
    }
}
