/*
 * Turns second-driver screen actions into states pushed to the view, using the
 * SecondDriverViewModel as its view state.
 */
package app.seconddriver;

import app.base4.BaseViewModel;

public final class SecondDriverPresenter extends BaseViewModel {
    private final SecondDriverViewModel viewModel;

    public SecondDriverPresenter(SecondDriverViewModel secondDriverViewModel) {
        this.viewModel = secondDriverViewModel;
    }

    @Override
    // app.base4.BaseViewModel
    public SecondDriverViewModel getViewState() {
        return this.viewModel;
    }

    public final void onDismiss() {
        pushState(DismissAction.INSTANCE);
    }

    public final void onClearDriver() {
        pushState(new OnSaveEvent(null));
    }

    public final void onSave() {
        pushState(NavigateToRemoveEvent.INSTANCE);
    }

    public final void onSubmit() {
        // submitRequested is set first so the field errors appear even when the form is invalid. A
        // save event carrying the built driver is pushed only when every field passes.
        getViewState().getSubmitRequested().setValue(Boolean.TRUE);
        if (getViewState().isFormValid()) {
            pushState(new OnSaveEvent(getViewState().buildSecondDriver()));
        }
    }
}
