/*
 * Holds the one value the owner-decline presenter needs, copied from the dialog's navigation
 * arguments when the object is built.
 */
package prolong.owner;

import app.base4.ViewModelState;

import cz.telsatia.smilecarweb.ui.prolong.ownerdeclinedialog.ProlongOwnerDeclineDialogFragmentArgs;

/** Prolongation owner-decline entry data. */
public final class OwnerDeclineInput implements ViewModelState {

    private final String reason;

    public final String getReason() {
        return reason;
    }

    public OwnerDeclineInput(ProlongOwnerDeclineDialogFragmentArgs args) {
        // The field named reason actually stores the trip hash.
        reason = args.getTripHash();
    }
}
