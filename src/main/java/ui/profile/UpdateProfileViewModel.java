/*
 * Saves the driving-license number entered in DrivingLicenseAddState. Submit first marks the form
 * touched so that a blank entry shows its error, then saves only a non-blank number through
 * ProfileUpdateApi. The view state's loading flag is passed along with the save flow. Success
 * pushes ProfileSavedState, and failure logs the error and pushes ProfileErrorState with its
 * message. Back and skip each push their own navigation state.
 */
package ui.profile;

import app.account.ProfileUpdateApi;
import app.base4.BaseViewModel;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.request.UpdateProfile;

import logging.Logger2;

import kotlin.Unit;

/**
 * Model handles saving driving license number.
 */
public final class UpdateProfileViewModel extends BaseViewModel {

    private final ProfileUpdateApi profileRepository;

    private final DrivingLicenseAddState uiState;

    public UpdateProfileViewModel(final DrivingLicenseAddState uiState,
            final ProfileUpdateApi repository) {
        this.uiState = uiState;
        this.profileRepository = repository;
    }

    public final void onBackPressed() {
        this.pushState(ProfileBackState.INSTANCE);
    }

    public final void onSubmit() {
        // Touched must be set before the check, or a blank submit would leave showError false and
        // show no error.
        this.getViewState().getTouched().setValue(Boolean.TRUE);
        if (this.getViewState().isNumberFilled()) {
            this.updateProfile((String) this.getViewState().getNumberInput().getValue());
        }
    }

    public final void onSkip() {
        this.pushState(ProfileSkipState.INSTANCE);
    }

    private void updateProfile(String number) {
        // Only the driving license number is set; the mask leaves all other fields at their defaults.
        final UpdateProfile profile = new UpdateProfile(null, null, null, null, null, null, null, null, null,
                number, null);

        collectFlow(ResultFlowKt.showLoadingWhile(
                this.profileRepository.saveProfile(profile),
                this.getViewState().getLoading()), builder -> {
            builder.setOnSuccess(result -> {
                this.pushState(ProfileSavedState.INSTANCE);
                return Unit.INSTANCE;
            });
            builder.setOnError(error -> {
                Logger2.AppLogger.d(String.valueOf(error));
                this.pushState(new ProfileErrorState(ThrowableUtils.messageOrEmpty(error)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public DrivingLicenseAddState getViewState() {
        return this.uiState;
    }
}
