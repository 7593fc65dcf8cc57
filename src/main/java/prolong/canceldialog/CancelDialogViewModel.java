/*
 * Drives the prolongation cancel dialog. A cancel request keyed by the state's trip hash is
 * collected with success and error callbacks that push result or message events, while back and
 * close both push a navigate-back event. Each user action is also tracked in analytics with its
 * own action value.
 */
package prolong.canceldialog;

import app.account.TripApi;
import app.analytics.events.EventSink;
import app.analytics.events.MytripsCancelRequestDriverView;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.util.ThrowableUtils;
import prolongcancel.MessageEvent;
import prolongcancel.NavigateBackEvent;
import prolongcancel.ResultEvent;
import cz.telsatia.smilecarweb.data.remote.Result;
import kotlin.Unit;

public final class CancelDialogViewModel extends BaseViewModel {
    private final TripApi repository;
    private final CancelDialogState state;
    private final EventSink events;

    public CancelDialogViewModel(CancelDialogState state, TripApi repository, EventSink events) {
        this.state = state;
        this.repository = repository;
        this.events = events;
    }

    @Override
    public CancelDialogState getViewState() {
        return state;
    }

    /**
     * Requests the cancellation for the trip hash held in state. The outcome is pushed as either
     * ResultEvent or MessageEvent.
     */
    public void cancelProlongation() {
        collectFlow(repository.loadTrip(getViewState().getText()), builder ->
                bindRequest(CancelDialogViewModel.this, builder)
        );
        // Tracked right after the request is started, without waiting for or depending on its
        // outcome.
        events.trackEvent(
                new MytripsCancelRequestDriverView(MytripsCancelRequestDriverView.CancelRequestDriverAction.CANCEL)
        );
    }

    /**
     * The static helpers return Unit.INSTANCE because the builder's callbacks are Kotlin functions
     * that return Unit.
     */
    private static Unit bindRequest(CancelDialogViewModel clazz, ResultCallbacks.Builder builder) {
        builder.setOnSuccess(result -> onRequestSuccess(clazz, (Result) result));
        builder.setOnError(throwable -> onRequestError(clazz, (Throwable) throwable));
        return Unit.INSTANCE;
    }

    /**
     * The Result payload is ignored; only the fact of success is signalled, through ResultEvent.
     */
    private static Unit onRequestSuccess(CancelDialogViewModel clazz, Result result) {
        clazz.pushState(ResultEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    private static Unit onRequestError(CancelDialogViewModel clazz, Throwable throwable) {
        clazz.pushState(new MessageEvent(ThrowableUtils.messageOrEmpty(throwable)));
        return Unit.INSTANCE;
    }

    public void onBackPressed() {
        pushState(NavigateBackEvent.INSTANCE);
        events.trackEvent(
                new MytripsCancelRequestDriverView(MytripsCancelRequestDriverView.CancelRequestDriverAction.BACK)
        );
    }

    /**
     * Same navigation as onBackPressed; the two differ only in the analytics action recorded, BACK
     * versus CLOSE.
     */
    public void close() {
        pushState(NavigateBackEvent.INSTANCE);
        events.trackEvent(
                new MytripsCancelRequestDriverView(MytripsCancelRequestDriverView.CancelRequestDriverAction.CLOSE)
        );
    }
}
