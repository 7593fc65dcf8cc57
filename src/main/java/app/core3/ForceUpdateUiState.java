/*
 * Reads the force-update dialog arguments once at construction: the message text, and whether the
 * update is forced, which is derived by passing the allow-skip value to isFalse. Both values stay
 * fixed for the life of the state.
 */
package app.core3;

import app.base4.ViewModelState;

import app.util.BooleanUtilsKt;

import cz.telsatia.smilecarweb.ui.dialog.forceupdate.ForceUpdateBottomSheetDialogArgs;

public final class ForceUpdateUiState implements ViewModelState {

    private final ForceUpdateBottomSheetDialogArgs input;
    private final boolean forced;
    private final String msg;

    public ForceUpdateUiState(ForceUpdateBottomSheetDialogArgs input) {
        this.input = input;
        this.msg = input.getText();
        this.forced = BooleanUtilsKt.isFalse(input.getAllowSkip());
    }

    public final boolean isForced() {
        return forced;
    }

    public final String getMessage() {
        return msg;
    }
}
