/*
 * Holds what the remove-linked-account sheet shows: the account taken from its arguments, and an
 * observable loading flag.
 */
package app.linkedaccounts;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.model.LinkedAccount;
import cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin.remove.LinkedAccountRemoveBottomSheetFragmentArgs;

public final class RemoveAccountState implements ViewModelState {
    private final LinkedAccount linkedAccount;
    private final NonNullLiveData loading;

    public RemoveAccountState(LinkedAccountRemoveBottomSheetFragmentArgs args) {
        this.linkedAccount = args.getLinkedAccount();
        // The flag starts false, so the sheet first appears without a progress indicator.
        this.loading = new NonNullLiveData(Boolean.FALSE);
    }

    public final LinkedAccount getLinkedAccount() {
        return this.linkedAccount;
    }

    public final NonNullLiveData getLoading() {
        return this.loading;
    }
}
