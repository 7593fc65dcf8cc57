/*
 * Holds the fixed state for the handover start dialog, built once from the dialog's navigation
 * arguments and the app resources, and never changed afterwards.
 */
package app.handover.start;

import android.content.res.Resources;

import app.base4.ViewModelState;

import cz.telsatia.smilecarweb.data.ui.HandoverStartGenericUI;
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType;
import cz.telsatia.smilecarweb.ui.handover.startdialog.HandoverStartGenericDialogFragmentArgs;

public final class HandoverStartState implements ViewModelState {
    private final HandoverStartGenericUI genericUi;
    private final Resources resources;
    private final HandoverTransactionType transactionType;

    public HandoverStartState(HandoverStartGenericDialogFragmentArgs args, Resources resources) {
        this.resources = resources;
        this.genericUi = new HandoverStartGenericUI(resources, args.getTripHash(), args.getType());
        // The transaction type may be null, and each handler in HandoverStartViewModel checks for
        // that before tracking.
        this.transactionType = args.getTransactionType();
    }

    public final HandoverStartGenericUI getGenericUi() {
        return this.genericUi;
    }

    public final HandoverTransactionType getTransactionType() {
        return this.transactionType;
    }
}
