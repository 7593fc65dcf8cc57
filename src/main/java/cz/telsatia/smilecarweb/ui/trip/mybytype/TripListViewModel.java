/*
 * Loads the driver's trips for one list type into a shared view state and turns user actions into
 * navigation events. The constructor starts the first load, and reload repeats the same request.
 * While the request runs, the state's loading flag is set. On success the item list (or an empty
 * list) is written and the error is cleared; on failure the list is emptied and the throwable is
 * stored. Each click handler pushes one event through pushState, and opening a trip also records
 * an analytics screen event.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype;

import app.analytics.events.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import app.account.TripApi;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.util.ResultFlowKt;

import kotlinx.coroutines.flow.Flow;

import app.data.observable.NonNullLiveData;




import cz.telsatia.smilecarweb.data.model.SearchCriteria;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.TripGroup;
import cz.telsatia.smilecarweb.data.model.Trips;
import cz.telsatia.smilecarweb.data.model.UserRole;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.ui.TripListType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TripListViewModel extends BaseViewModel {

    private final TripListViewState state;

    private final TripApi tripRepository;

    private final AnalyticsTracker analytics;

    public TripListViewModel(TripListViewState state, TripApi tripRepository, AnalyticsTracker analytics) {
        this.state = state;
        this.tripRepository = tripRepository;
        this.analytics = analytics;
        // The state must be complete before this call, because loading reads the list type and the
        // loading flag from it.
        loadTrips();
    }

    // Loads the driver's first 100 trips of the group matching the list type
    private void loadTrips() {
        TripListType type = getViewState().getTripListType();
        Flow trips;
        switch (type) {
            // List types map onto trip groups by case: RENTED asks for IN_PROGRESS, and CANCELLED
            // asks for CANCELED.
            case RENTED:
                // The mask 16 marks the fifth parameter, passed here as null, so that it takes its
                // declared default.
                trips = TripApi.DefaultImpls.fetchTrips$default(tripRepository, UserRole.DRIVER, TripGroup.IN_PROGRESS, 1, 100, null, 16, null);
                break;
            case PLANNED:
                trips = TripApi.DefaultImpls.fetchTrips$default(tripRepository, UserRole.DRIVER, TripGroup.PLANNED, 1, 100, null, 16, null);
                break;
            case REQUESTED:
                trips = TripApi.DefaultImpls.fetchTrips$default(tripRepository, UserRole.DRIVER, TripGroup.REQUESTED, 1, 100, null, 16, null);
                break;
            case CANCELLED:
                trips = TripApi.DefaultImpls.fetchTrips$default(tripRepository, UserRole.DRIVER, TripGroup.CANCELED, 1, 100, null, 16, null);
                break;
            case FINISHED:
                trips = TripApi.DefaultImpls.fetchTrips$default(tripRepository, UserRole.DRIVER, TripGroup.FINISHED, 1, 100, null, 16, null);
                break;
            default:
                // Reached only by a list type missing from the cases above.
                throw new NoWhenBranchMatchedException();
        }
        TripListViewModel viewModel = this;
        // showLoadingWhile ties the state's loading LiveData to the running flow; the lambda
        // registers the success and error handlers on the callbacks builder.
        collectFlow(ResultFlowKt.showLoadingWhile(trips, getViewState().getLoading()), (Function1<ResultCallbacks.Builder, Unit>) builder -> onLoadTrips(viewModel, builder));
    }

    private static Unit onLoadTrips(TripListViewModel viewModel, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> onTripsLoaded(viewModel, result));
        builder.setOnError((Function1<Throwable, Unit>) e -> onTripsFailed(viewModel, e));
        return Unit.INSTANCE;
    }

    private static Unit onTripsLoaded(TripListViewModel viewModel, Result result) {
        NonNullLiveData trips = viewModel.getViewState().getTrips();
        Trips successData = (Trips) result.getSuccessData();
        List<TripDetail> items;
        // Null success data and a null item list both end up as an empty list, so the non-null
        // trips value always receives a list.
        if (successData != null) {
            items = successData.getItems();
        } else {
            items = null;
        }
        trips.setValue(items == null ? CollectionsKt.emptyList() : items);
        viewModel.getViewState().getError().setValue(null);
        return Unit.INSTANCE;
    }

    private static Unit onTripsFailed(TripListViewModel viewModel, Throwable e) {
        // Failure clears the list, so hasTrips turns false; the error stays set until the next
        // successful load clears it.
        viewModel.getViewState().getTrips().setValue(CollectionsKt.emptyList());
        viewModel.getViewState().getError().setValue(e);
        return Unit.INSTANCE;
    }

    @Override
    public TripListViewState getViewState() {
        return state;
    }

    public final void onSearchClick() {
        // The search action pushes a back-navigation event rather than opening a search screen.
        pushState(NavigateBackEvent.INSTANCE);
    }

    public final void onOpenTripById(String tripId) {
        if (tripId != null) {
            // A null id pushes nothing; a non-null trip id leads to a chat navigation event.
            pushState(new NavigateToChatEvent(tripId));
        }
    }

    public final void onOpenVehicle(String vehicleId) {
        if (vehicleId != null) {
            // A non-null vehicle id is passed to a phone-dial event; a null id pushes nothing.
            pushState(new DialPhoneEvent(vehicleId));
        }
    }

    public final void onSearchWithCriteria(String address, SearchCriteria criteria) {
        pushState(new NavigateToNewOrderEvent(address, criteria));
    }

    public final void reload() {
        // Each call starts a new collection of the same request.
        loadTrips();
    }

    public final void onTripClick(TripDetail detail) {
        pushState(new NavigateToTripDetailEvent(detail));
        // The screen event uses fixed name and role strings and is sent after the navigation event
        // is pushed.
        analytics.track(new AnalyticsEvent.ScreenEvent("trip_overview", "driver"));
    }
}
