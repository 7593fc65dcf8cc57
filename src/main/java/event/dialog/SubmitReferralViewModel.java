/*
 * Submits an edited referral code. submitReferral marks the form as submitted. When the code is
 * not blank, it tracks the save button, clears the error holder and calls the repository with the
 * referral id and the current code. Success pushes ShowDialogEvent. Failure writes the error
 * message into the state's loading holder, which codeValid and codeError turn into the shown code
 * error.
 */
package event.dialog;

import app.account.ReferralRepositoryContract;
import app.analytics.events.EventSink;
import app.analytics.events.MyProfileEvent2;
import app.base4.BaseViewModel;
import app.api.result.ResultCallbacks;
import app.util.LiveDataCombiner;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubmitReferralViewModel extends BaseViewModel {

    private final EditReferralUiState state;

    private final ReferralRepositoryContract repository;

    private final EventSink tracker;

    public SubmitReferralViewModel(EditReferralUiState uiState, ReferralRepositoryContract referralRepositoryContract, EventSink eventSink) {
        super();
        state = uiState;
        repository = referralRepositoryContract;
        tracker = eventSink;
    }

    @Override
    public EditReferralUiState getViewState() {
        return state;
    }

    public final void onCreateReferral() {
        pushState(NavigateBackEvent.INSTANCE);
    }

    public final void submitReferral() {
        getViewState().getSubmitting().setValue(true);
        if (getViewState().hasCode()) {
            tracker.trackEvent(MyProfileEvent2.MyProfileReferralEditSaveBtn.INSTANCE);
            // The empty string replaces any earlier server error, so isCodeValid treats it as
            // blank. The new code is then judged without the old failure.
            LiveDataCombiner.setMutableValue(getViewState().getLoading(), "");
            collectFlow(repository.loadItem(getViewState().getReferral().getId(), (String)getViewState().getCode().getValue()), (Function1<ResultCallbacks.Builder, Unit>) builder -> {
                return observeSubmitReferral(builder);
            });
        }
    }

    private final Unit observeSubmitReferral(final ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> {
            return onSubmitSuccess(result);
        });
        builder.setOnError((Function1<Throwable, Unit>) error -> {
            return onSubmitError(error);
        });
        return Unit.INSTANCE;
    }

    private final Unit onSubmitSuccess(Result user) {
        pushState(ShowDialogEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    private final Unit onSubmitError(Throwable error) {
        // If messageOrEmpty yields an empty string, isCodeValid treats it as no error, and a
        // non-blank code is then not flagged.
        LiveDataCombiner.setMutableValue(getViewState().getLoading(), ThrowableUtils.messageOrEmpty(error));
        return Unit.INSTANCE;
    }
}
