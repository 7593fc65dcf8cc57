/*
 * Drives the link-account screen by reloading the linked accounts into the UI state on each
 * resume. On submit it flags the form as submitted and, if hasValidEmail passes, sends the e-mail
 * to the repository. Both requests run through collectFlow with success and error callbacks.
 * Successes write the returned account list, and errors push a ShowMessage event with the
 * throwable's message or an empty string. A successful link also clears the e-mail, resets
 * submitting and pushes MemberAdded.
 */
package accountlink;

import app.account.ListingApi;
import app.base4.BaseViewModel;
import app.api.result.ResultCallbacks;
import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.StringUtilsKt;
import app.util.ThrowableUtils;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.LinkedAccount;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LinkAccountViewModel extends BaseViewModel {

    private final LinkAccountUiState state;

    private final ListingApi repository;

    public LinkAccountViewModel(LinkAccountUiState uiState, ListingApi listingApi) {
        super();
        state = uiState;
        repository = listingApi;
    }

    public final void loadLinkedAccounts() {
        collectFlow(repository.loadListings(), (Function1<ResultCallbacks.Builder, Unit>) builder -> {
            builder.setOnSuccess((Function1<Result, Unit>) result -> {
                List successData = (List) result.getSuccessData();
                // A null payload becomes an empty list because accounts is a non-null holder.
                LiveDataCombiner.setMutableValue(getViewState().getAccounts(), successData == null ? CollectionsKt.emptyList() : successData);
                return Unit.INSTANCE;
            });
            builder.setOnError((Function1<Throwable, Unit>) error -> {
                pushState(new ShowMessage(ThrowableUtils.messageOrEmpty(error)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Loading after super.onResume refreshes the list every time the screen resumes, not only
        // on first display.
        loadLinkedAccounts();
    }

    @Override
    public LinkAccountUiState getViewState() {
        return state;
    }

    public final void onBack() {
        pushState(NavigateBack.INSTANCE);
    }

    public final void onAccountSelected(LinkedAccount account) {
        pushState(new ShowError(account));
    }

    public final void onSubmit() {
        // Submitting is set before the check so the e-mail error appears even when no request is
        // sent, for example for a blank e-mail.
        getViewState().getSubmitting().setValue(true);
        if (getViewState().hasValidEmail()) {
            linkAccount((String)getViewState().getEmail().getValue());
        }
    }

    private final void linkAccount(String email) {
        // showLoadingWhile is given submitEnabled, so that flag is the one toggled while the link
        // request runs.
        collectFlow(ResultFlowKt.showLoadingWhile(repository.loadListing(email), getViewState().getSubmitEnabled()), observeAccountLink());
    }

    private Function1<ResultCallbacks.Builder, Unit> observeAccountLink() {
        return builder -> {
            builder.setOnSuccess((Function1<Result, Unit>) result -> {
                LiveDataCombiner.setMutableValue(getViewState().getEmail(), StringUtilsKt.emptyString());
                // Resetting submitting together with clearing the e-mail keeps emailValid false,
                // so the now-empty field shows no format error.
                LiveDataCombiner.setMutableValue(getViewState().getSubmitting(), false);
                List successData = (List) result.getSuccessData();
                LiveDataCombiner.setMutableValue(getViewState().getAccounts(), successData == null ? CollectionsKt.emptyList() : successData);
                pushState(MemberAdded.INSTANCE);
                return Unit.INSTANCE;
            });
            builder.setOnError((Function1<Throwable, Unit>) error -> {
                pushState(new ShowMessage(ThrowableUtils.messageOrEmpty(error)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }
}
