/*
 * Exposes the force-update state and turns the two button taps into the singleton UpdateClickEvent
 * or LaterClickEvent pushed to the view; it holds no other state.
 */
package app.core3;

import app.base4.BaseViewModel;

public final class ForceUpdateViewModel extends BaseViewModel {

    private final ForceUpdateUiState uiState;

    public ForceUpdateViewModel(ForceUpdateUiState uiState) {
        this.uiState = uiState;
    }

    @Override
    public ForceUpdateUiState getViewState() {
        return uiState;
    }

    public final void onUpdateClick() {
        pushState(UpdateClickEvent.INSTANCE);
    }

    public final void onLaterClick() {
        pushState(LaterClickEvent.INSTANCE);
    }
}
