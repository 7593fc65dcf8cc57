/*
 * Exposes a fixed HowToState to the view and turns a close action into a one-time close event.
 */
package app.event;

import app.base4.BaseViewModel;

public final class HowToViewModel extends BaseViewModel {
    private final HowToState state;

    public HowToViewModel(HowToState state) {
        this.state = state;
    }

    @Override // app.base4.BaseViewModel
    public HowToState getViewState() {
        return this.state;
    }

    public final void onClose() {
        pushState(CloseHowToEvent.INSTANCE);
    }
}
