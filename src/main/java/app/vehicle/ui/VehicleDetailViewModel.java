/*
 * Drives a vehicle detail screen: on construction it starts collecting two Flows, recent searches
 * and the vehicle detail, and writes their results into the shared VehicleInfoViewModel view
 * state. Result handling is split into static callbacks that receive the view model explicitly.
 * Success values update LiveData in the view state, and detail errors are logged and pushed as a
 * ShowMessageEvent.
 */
package app.vehicle.ui;

import app.account.SearchApi;
import app.account.VehicleApi;
import app.analytics.events.EventSink;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleDetailViewModel extends BaseViewModel {
    private final VehicleInfoViewModel viewState;
    private final VehicleApi vehicleApi;
    private final SearchApi vehicleListApi;
    private final EventSink analyticsTracker;

    public VehicleDetailViewModel(VehicleInfoViewModel viewState, VehicleApi vehicleApi, SearchApi vehicleListApi, EventSink analyticsTracker) {
        this.viewState = viewState;
        this.vehicleApi = vehicleApi;
        this.vehicleListApi = vehicleListApi;
        this.analyticsTracker = analyticsTracker;

        // Both observers read the injected APIs, so the fields above must be assigned before these
        // calls.
        observeVehicleList();
        observeVehicleDetail();
    }

    private void observeVehicleDetail() {
        final VehicleDetailViewModel viewModel = this;
        // The vehicle id is read once here, so the detail flow is tied to the id present at
        // construction.
        Flow flow = vehicleApi.getVehicleDetail(getViewState().getVehicleId());

        // The flow is wrapped by showLoadingWhile with the view state's editable value, then
        // collected with the success and error callbacks that onDetailRequested registers.
        collectFlow(ResultFlowKt.showLoadingWhile(flow, getViewState().getEditable()), (Function1<ResultCallbacks.Builder, Unit>) builder -> onDetailRequested(viewModel, builder));

    }

    @Override
    public VehicleInfoViewModel getViewState() {
        return viewState;
    }

    public void onCreateView() {

    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRetry() {
        // Retrying pushes CloseEvent and does not restart either flow.
        pushState(CloseEvent.INSTANCE);
    }

    private static Unit onDetailRequested(VehicleDetailViewModel viewModel, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> onDetailLoaded(viewModel, result));
        builder.setOnError((Function1<Throwable, Unit>) throwable -> onDetailError(viewModel, throwable));
        return Unit.INSTANCE;
    }

    private static Unit onDetailLoaded(VehicleDetailViewModel viewModel, Result result) {
        // Success data is cast to VehicleDetail; a null payload leaves the view state untouched.
        VehicleDetail vehicle = (VehicleDetail) result.getSuccessData();

        if (vehicle != null) {
            LiveDataCombiner.setMutableValue(viewModel.getViewState().getVehicleDetail(), vehicle);
            viewModel.getViewState().populate(vehicle);
        }
        return Unit.INSTANCE;
    }

    private static Unit onDetailError(VehicleDetailViewModel viewModel, Throwable throwable) {
        timber.log.Timber.e(throwable);
        // A throwable with no message yields empty text, so the event is still pushed.
        viewModel.pushState(new ShowMessageEvent(ThrowableUtils.messageOrEmpty(throwable)));
        return Unit.INSTANCE;
    }

    private void observeVehicleList() {
        final VehicleDetailViewModel viewModel = this;
        Flow flow = vehicleListApi.loadRecentSearches();

        collectFlow(flow, (Function1<ResultCallbacks.Builder, Unit>) builder -> onListRequested(viewModel, builder));
    }

    private static Unit onListRequested(VehicleDetailViewModel viewModel, ResultCallbacks.Builder builder) {
        // Only a success callback is registered for recent searches; no error callback is set.
        builder.setOnSuccess((Function1<List, Unit>) list -> onListLoaded(viewModel, list));
        return Unit.INSTANCE;
    }

    private static Unit onListLoaded(VehicleDetailViewModel viewModel, List items) {
        viewModel.getViewState().getAttributeList().setValue(items);
        return Unit.INSTANCE;
    }

}
