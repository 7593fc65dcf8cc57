/*
 * Tracks one waiting-for-confirmation view event when created and turns the confirm action into a
 * HandoverConfirmedEvent for the view.
 */
package handover2;

import app.analytics.events.EventSink;
import app.analytics.events.HandoverEvent;

import app.base4.BaseViewModel;

public final class HandoverConfirmationViewModel extends BaseViewModel {
    private final HandoverConfirmationState state;
    private final EventSink router;

    public HandoverConfirmationViewModel(HandoverConfirmationState state, EventSink router) {
        this.state = state;
        this.router = router;

        // Hand-in is checked first, so a type reporting both flags is tracked only as hand-in, and
        // one reporting neither is not tracked. The role is sent as the toString of getToUserRole.
        if (getViewState().getTransactionType().getHandIn()) {
            router.track(new HandoverEvent.HandoverHandInWaitConfirmationView(
                    null, getViewState().getPartnerName(), getViewState().getTransactionType().getToUserRole().toString()));
        } else if (getViewState().getTransactionType().getHandOut()) {
            router.track(new HandoverEvent.HandoverHandOutWaitConfirmationView(
                    null, getViewState().getPartnerName(), getViewState().getTransactionType().getToUserRole().toString()));
        }
    }

    @Override
    public HandoverConfirmationState getViewState() {
        return this.state;
    }

    public final void onConfirmed() {
        pushState(HandoverConfirmedEvent.INSTANCE);
    }
}
