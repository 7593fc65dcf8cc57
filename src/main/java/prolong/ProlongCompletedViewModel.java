/*
 * Tracks the prolong success view once on creation and, when done is clicked, pushes
 * NavigateToDashboardEvent so the view can return to the dashboard.
 */
package prolong;

import app.analytics.events.EventSink;
import app.analytics.events.ProlongSuccessView;

import app.base4.BaseViewModel;

public final class ProlongCompletedViewModel extends BaseViewModel {
    private final ProlongCompletedState state;
    private final EventSink router;

    public ProlongCompletedViewModel(ProlongCompletedState prolongCompletedState, EventSink router) {
        this.state = prolongCompletedState;
        this.router = router;
        router.track(ProlongSuccessView.INSTANCE);
    }

    @Override
    public ProlongCompletedState getViewState() {
        return this.state;
    }
    public final void onDoneClicked() {
        pushState(NavigateToDashboardEvent.INSTANCE);
    }
}
