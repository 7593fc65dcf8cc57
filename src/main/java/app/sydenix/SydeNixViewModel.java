/*
 * Loads the rating summary for the trip in GalnoLixState as soon as the view model is built and
 * stores the list in ratingsLive, or pushes a ShowMessageEvent on failure. The other methods push
 * navigation events, record a skip event, or update the selectedRatings map with per-key counts.
 */
package app.sydenix;

import app.account.RatingApi;

import app.analytics.events.EventSink;
import app.analytics.events.RatingEvent;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import androidx.lifecycle.MutableLiveData;

import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sydenix.NavigateToNextStepEvent;
import sydenix.NavigateUpEvent;
import sydenix.ShowMessageEvent;

public final class SydeNixViewModel extends BaseViewModel {

    private final EventSink navigator;
    private final RatingApi repository;
    private final GalnoLixState state;

    public SydeNixViewModel(GalnoLixState state, RatingApi repository, EventSink navigator) {
        this.state = state;
        this.repository = repository;
        this.navigator = navigator;
        // submitState is passed to showLoadingWhile alongside the summary request for the trip
        // hash code.
        collectFlow(ResultFlowKt.showLoadingWhile(repository.loadRatingSummary(getViewState().getTripHashCode()), getViewState().getSubmitState()), (Function1<ResultCallbacks.Builder, Unit>) builder -> onRatingsResult(this, builder));
    }

    @Override
    public GalnoLixState getViewState() {
        return this.state;
    }

    public final void loadTripCategories() {
        // The next step receives whatever buildTripUI returns at the moment of the call.
        pushState(new NavigateToNextStepEvent(getViewState().buildTripUI()));
    }

    public final void clearSelection() {
        pushState(NavigateUpEvent.INSTANCE);
    }

    /**
     * Adds or replaces the count under vehicleId; e.g. putting ("a", 2) and then ("a", 5) leaves
     * {a=5}. A missing map is replaced by a new LinkedHashMap, which keeps insertion order.
     */
    public final void putCategoryCount(String vehicleId, int count) {
        MutableLiveData selectedRatings = this.getViewState().getSelectedRatings();
        Object counts = this.getViewState().getSelectedRatings().getValue();
        if (counts == null) {
            counts = new LinkedHashMap();
        }

        ((Map) counts).put(vehicleId, count);
        // setValue is called with the same map object after it has been changed in place, so
        // observers are notified again even when no new map was created.
        selectedRatings.setValue(counts);
    }

    public final void openSydeNix() {
        // Pushes the next-step event before recording the skip analytics event for the
        // TRIP_CATEGORY screen.
        this.loadTripCategories();
        this.navigator.trackEvent(new RatingEvent.RatingSkipButton(this.getViewState().getOwner(), RatingEvent.RatingSkipButton.SkipScreen.TRIP_CATEGORY));
    }

    private static final Unit onRatingsResult(SydeNixViewModel viewModel, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> onRatingsLoaded(viewModel, result));
        builder.setOnError((Function1<Throwable, Unit>) e -> onRatingsError(viewModel, e));
        return Unit.INSTANCE;
    }

    private static final Unit onRatingsLoaded(SydeNixViewModel viewModel, Result result) {
        LiveDataCombiner.setMutableValue(viewModel.getViewState().getRatingsLive(), (java.util.List) result.getSuccessData());
        return Unit.INSTANCE;
    }

    private static final Unit onRatingsError(SydeNixViewModel viewModel, Throwable e) {
        viewModel.pushState(new ShowMessageEvent(ThrowableUtils.messageOrEmpty(e)));
        return Unit.INSTANCE;
    }
}
