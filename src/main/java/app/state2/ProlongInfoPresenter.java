/*
 * Turns button taps on the prolong info screen into one-off view events through pushState. Four of
 * the five handlers also record an analytics event on the EventSink held in router. The view state
 * is the ProlongInfoState passed in, and onDateSelected uses it to build the prolong data from the
 * picked date.
 */
package app.state2;

import app.analytics.events.EventSink;
import app.analytics.events.ProlongContactSupportBtn;
import app.analytics.events.ProlongContinueBtn;
import app.analytics.events.ProlongLearnMoreBtn;
import app.analytics.events.ProlongStartProlongBtn;

import app.base4.BaseViewModel;

import app.util.DateUtil;

import java.util.Calendar;

public final class ProlongInfoPresenter extends BaseViewModel {
    private final ProlongInfoState state;
    private final EventSink router;

    public ProlongInfoPresenter(ProlongInfoState state, EventSink router) {
        this.state = state;
        this.router = router;
    }

    @Override
    public ProlongInfoState getViewState() {
        return this.state;
    }

    /**
     * The only handler that pushes an event without tracking anything.
     */
    public final void onLaterClicked() {
        pushState(NavigateToDashboardEvent.INSTANCE);
    }

    public final void onDateSelected(Calendar newDate) {
        // The Calendar becomes a Joda DateTime used as the new end, while the start stays the
        // trip's own. The event is pushed before the tap is tracked.
        pushState(new ShowDriverInfoEvent(getViewState().buildProlongData(DateUtil.calendarToDateTime(newDate))));
        this.router.track(ProlongContinueBtn.INSTANCE);
    }

    public final void onCancelClicked() {
        pushState(OpenSupportEvent.INSTANCE);
        this.router.track(ProlongContactSupportBtn.INSTANCE);
    }

    public final void onConfirmClicked() {
        pushState(DismissEvent.INSTANCE);
        this.router.track(ProlongStartProlongBtn.INSTANCE);
    }

    public final void onRetryClicked() {
        pushState(ShowBottomSheetEvent.INSTANCE);
        this.router.track(ProlongLearnMoreBtn.INSTANCE);
    }
}
