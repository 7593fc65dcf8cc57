/*
 * Drives the remove-linked-account sheet. Cancel and back both push the same dismiss event.
 * Confirm asks ListingApi to delete by the account's user hash, then pushes either a confirmation
 * event or an error event carrying the failure message.
 */
package app.linkedaccounts;

import app.account.ListingApi;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveAccountViewModel extends BaseViewModel {
    private final RemoveAccountState state;
    private final ListingApi repository;

    public RemoveAccountViewModel(RemoveAccountState state, ListingApi repository) {
        this.state = state;
        this.repository = repository;
    }

    @Override // app.base4.BaseViewModel
    public RemoveAccountState getViewState() {
        return this.state;
    }

    /**
     * Cancel and back share one outcome, so the view closes the sheet the same way for both.
     */
    public final void onCancel() {
        pushState(DismissRemove.INSTANCE);
    }

    public final void onBack() {
        pushState(DismissRemove.INSTANCE);
    }

    public final void onConfirm() {
        // The user hash comes from the state's account, which is fixed at construction, so
        // repeated confirms target the same account.
        collectFlow(this.repository.deleteListing(getViewState().getLinkedAccount().getUserHash()), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
            callbacks.setOnSuccess((Function1<Result, Unit>) result -> {
                pushState(ShowConfirmation.INSTANCE);
                return Unit.INSTANCE;
            });
            callbacks.setOnError((Function1<Throwable, Unit>) e -> {
                // messageOrEmpty gives the error event a string even when the throwable has no
                // message.
                pushState(new ShowRemoveError(ThrowableUtils.messageOrEmpty(e)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
