/*
 * Turns the owner's close, back and decline actions on the prolongation-decline dialog into
 * effects sent through pushState. Each action is paired with an analytics event tagged with that
 * action. Decline starts a trip-history load keyed by the value held in OwnerDeclineInput and
 * answers asynchronously. A non-null trip detail becomes a SetResultEvent, and a failure becomes a
 * ShowMessageEvent with the error message or an empty string. The input state is set at
 * construction and never replaced.
 */
package prolong.owner;

import app.account.TripApi;
import app.analytics.events.EventSink;
import app.analytics.events.MycarsDeclineRequestOwnerView;
import app.base4.BaseViewModel;
import app.util.ThrowableUtils;
import prolongowner.NavigateUpEvent;
import prolongowner.SetResultEvent;
import prolongowner.ShowMessageEvent;

import cz.telsatia.smilecarweb.data.model.TripDetail;

import kotlin.Unit;

/** Presenter that declines a prolongation offer as an owner and exposes outcome effects. */
public final class ProlongDeclinePresenter extends BaseViewModel {

    private final TripApi tripRepository;
    private final EventSink eventBus;
    private final OwnerDeclineInput state;

    @Override
    public OwnerDeclineInput getViewState() {
        return state;
    }

    public final void onCloseClicked() {
        pushState(NavigateUpEvent.INSTANCE);
        eventBus.trackEvent(new MycarsDeclineRequestOwnerView(MycarsDeclineRequestOwnerView.DeclineRequestAction.CLOSE));
    }

    public final void onDeclineClicked() {
        // The DECLINE event below is tracked right after the flow is started, so it is recorded
        // before the load finishes and whatever its outcome.
        collectFlow(tripRepository.loadTripHistory(getViewState().getReason()), callbacks -> {
            callbacks.onSuccess(result -> {
                TripDetail detail = (TripDetail) result.getSuccessData();
                // A success that carries no data pushes nothing, leaving the dialog as it is with
                // no message.
                if (detail != null) {
                    pushState(new SetResultEvent(detail));
                }
                return Unit.INSTANCE;
            });
            callbacks.onError(error -> {
                pushState(new ShowMessageEvent(ThrowableUtils.messageOrEmpty(error)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        eventBus.trackEvent(new MycarsDeclineRequestOwnerView(MycarsDeclineRequestOwnerView.DeclineRequestAction.DECLINE));
    }

    public final void onBackPressed() {
        pushState(NavigateUpEvent.INSTANCE);
        eventBus.trackEvent(new MycarsDeclineRequestOwnerView(MycarsDeclineRequestOwnerView.DeclineRequestAction.BACK));
    }

    public ProlongDeclinePresenter(OwnerDeclineInput input, TripApi tripRepository, EventSink eventBus) {
        this.tripRepository = tripRepository;
        this.eventBus = eventBus;
        state = input;
    }
}
