/*
 * Drives the trip rating screen from the shared ReviewsViewState. Every resume reloads the trip
 * status, showing the loading state while it runs, then stores the trip and owner flag in the
 * state's live values and records a hand-out success event. Routing pushes ReviewsEffect for
 * owners and ReviewsErrorState otherwise. It runs on demand or after the ratings for the trip's
 * rating type load successfully. handleRatingReady pushes an InAppHelper effect when the state
 * holds a GalnoLix value, and always logs a rating-view event with the owner flag.
 */
package trip.rating;

import app.account.RatingApi;
import app.account.TripApi;
import app.analytics.events.EventSink;
import app.analytics.events.HandoverEvent;
import app.analytics.events.RatingEvent;
import app.base4.BaseViewModel;
import logging.Logger2.AppLogger;
import app.util.LiveDataCombiner;
import app.util.RatingMapperKt;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;
import app.util.TripDetailUtils;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI;

import kotlin.Unit;

/** Presenter that loads trip status and routes the rating screen by ownership. */
public final class TripRatingPresenter extends BaseViewModel {

    private final RatingApi ratingUseCase;
    private final TripApi tripRepository;
    private final EventSink eventBus;
    private final ReviewsViewState state;

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // This runs on each resume rather than once, so returning to the screen refetches the trip
        // and sends the hand-out event again.
        loadTripDetail();
    }

    @Override
    public ReviewsViewState getViewState() {
        return state;
    }

    public final void refreshRouting() {
        routeByRatingEnabled();
    }

    public final void handleRatingReady() {
        GalnoLixUI detail = getViewState().getGalnoLix();
        if (detail != null) {
            pushState(new InAppHelper(detail));
        } else {
            AppLogger.INSTANCE.d("Trip detail is null!");
        }
        boolean isOwner = getViewState().isOwner();
        eventBus.trackEvent(new RatingEvent.HandoverRatingView(isOwner, RatingEvent.HandoverRatingView.HandoverSource.HANDOVER));
    }

    public final void startRatingSubmit() {
        collectFlow(ratingUseCase.loadRatingsByType(
                getViewState().getTripHash(),
                RatingMapperKt.toRatingType(getViewState().getRatingType())
        ), callbacks -> {
            callbacks.onSuccess(result -> {
                // Success only triggers routing by the owner flag; on failure the error is logged
                // and no effect is pushed.
                routeByRatingEnabled();
                return Unit.INSTANCE;
            });
            callbacks.onError(error -> {
                AppLogger.INSTANCE.e(error);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private final void navigateToRating() {
        eventBus.trackEvent(new HandoverEvent.HandoverHandOutSuccessView(getViewState().getTripUser()));
    }

    private final void applyOwnerRole(TripDetail trip) {
        // The trip's user role passes through TripDetailUtils.orDefaultRole before the owner
        // check, and the resulting boolean is set on the state's ownerRole holder.
        getViewState().getOwnerRole().setValue(TripDetailUtils.orDefaultRole(trip.getUserRole()).isOwner());
    }

    private final void loadTripDetail() {
        collectFlow(ResultFlowKt.showLoadingWhile(
                tripRepository.loadTripStatus(getViewState().getTripHash()),
                getViewState().getLoadingState()
        ), callbacks -> {
            callbacks.onSuccess(result -> {
                TripDetail detail = (TripDetail) result.getSuccessData();
                // A success without data changes nothing; with data, the role, the trip detail and
                // the analytics event follow in that order.
                if (detail != null) {
                    applyOwnerRole(detail);
                    LiveDataCombiner.setMutableValue(getViewState().getTripDetail(), detail);
                    navigateToRating();
                }
                return Unit.INSTANCE;
            });
            callbacks.onError(error -> {
                pushState(new TripRatingError(ThrowableUtils.messageOrEmpty(error)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private final void routeByRatingEnabled() {
        // isOwner is read at call time, so routing that runs before the trip status has loaded
        // uses whatever owner value the state holds then.
        if (getViewState().isOwner()) {
            pushState(ReviewsEffect.INSTANCE);
        } else {
            pushState(ReviewsErrorState.INSTANCE);
        }
    }

    public TripRatingPresenter(ReviewsViewState input, RatingApi ratingUseCase, TripApi tripRepository, EventSink eventBus) {
        this.ratingUseCase = ratingUseCase;
        this.tripRepository = tripRepository;
        this.eventBus = eventBus;
        state = input;
    }
}
