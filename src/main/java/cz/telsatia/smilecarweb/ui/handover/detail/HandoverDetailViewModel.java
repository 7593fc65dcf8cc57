/*
 * Drives the handover detail screen. On creation it loads the detail for the state's handover id,
 * with the state's loading flag shown during the load, and stores either the hand-in or the
 * hand-out record in the state. On each resume of a hand-in screen it rechecks the user's driving
 * licence. It pushes a navigation event when the licence is absent or incomplete. Failures of
 * either request are pushed as an ErrorState that carries the error message.
 */
package cz.telsatia.smilecarweb.ui.handover.detail;

import app.util.ThrowableUtils;
import app.util.ResultFlowKt;

import app.account.ProfileUpdateApi;
import app.account.DocumentApi;

import app.base4.BaseViewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import cz.telsatia.smilecarweb.data.model.DrivingLicense;
import cz.telsatia.smilecarweb.data.model.Handover;
import cz.telsatia.smilecarweb.data.model.HandoverDetail;
import cz.telsatia.smilecarweb.data.model.HandoverType;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;

final public class HandoverDetailViewModel extends BaseViewModel {

    @NotNull
    private final HandoverDetailState state;
    @NotNull
    private final DocumentApi repository;
    @NotNull
    private final ProfileUpdateApi userRepository;

    public HandoverDetailViewModel(@NotNull HandoverDetailState state, @NotNull DocumentApi repository, @NotNull ProfileUpdateApi userRepository) {
        this.state = state;
        this.repository = repository;
        this.userRepository = userRepository;
        // This starts in the constructor, so the detail loads once per view model and not on each
        // resume.
        collectFlow(ResultFlowKt.showLoadingWhile(repository.loadDocumentTypes(getViewState().getHandoverId()), getViewState().getLoadingFlag()), builder -> {
            builder.setOnSuccess(result -> {
                // A success without data leaves the handover LiveData unset, so the derived texts
                // stay empty.
                HandoverDetail data = ((Result<HandoverDetail>) result).getSuccessData();
                if (data != null) {
                    // Hand-in falls back to the hand-out data when it is missing
                    Handover handover = getViewState().getType() == HandoverType.IN ? data.getHandin() : null;
                    // For OUT the hand-in lookup is skipped, so the hand-out record is shown even
                    // when a hand-in record exists.
                    getViewState().getHandoverLiveData().setValue(handover != null ? handover : data.getHandout());
                }
                return Unit.INSTANCE;
            });
            builder.setOnError(throwable -> {
                pushState(new ErrorState(ThrowableUtils.messageOrEmpty(throwable)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
        // Running on every resume means that returning from the licence details screen repeats the
        // check.
        checkDrivingLicense();
    }

    private void checkDrivingLicense() {
        // OUT handovers skip the licence check entirely.
        if (getViewState().getType() == HandoverType.IN) {
            collectFlow(userRepository.loadRegistrationStatus(), builder -> {
                builder.setOnSuccess(result -> {
                    UserOauth oauth = ((Result<UserOauth>) result).getSuccessData();
                    if (oauth != null) {
                        DrivingLicense driver = oauth.getDrivingLicense();
                        // Both a missing licence and one that fails isValidAndFilled redirect; a
                        // null profile does nothing.
                        if (driver == null || !driver.isValidAndFilled())
                            pushState(NavigateToDetailsEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                });
                builder.setOnError(throwable -> {
                    pushState(new ErrorState(ThrowableUtils.messageOrEmpty(throwable)));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    public void onEditClick() {
        // The edit action only navigates up; nothing is saved here.
        pushState(NavigateUpEvent.INSTANCE);
    }

    @NotNull
    @Override
    public HandoverDetailState getViewState() {
        return state;
    }

}
