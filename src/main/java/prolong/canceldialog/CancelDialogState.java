/*
 * Holds the trip hash from the cancel dialog's navigation args and exposes it as text, which the
 * view model sends with the cancel request.
 */
package prolong.canceldialog;

import app.base4.ViewModelState;
import cz.telsatia.smilecarweb.ui.prolong.canceldialog.ProlongCancelDialogFragmentArgs;

public final class CancelDialogState implements ViewModelState {
    public CancelDialogState(ProlongCancelDialogFragmentArgs args) {
        this.text = args.getTripHash();
    }

    private final String text;

    public String getText() {
        return text;
    }
}
