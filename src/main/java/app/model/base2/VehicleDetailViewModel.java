/*
 * Drives the vehicle description screen: on construction it loads the vehicle detail and copies
 * its description into the shared state, and on save it sends the trimmed description back through
 * the repository. Both requests go through collectFlow with a builder callback that registers a
 * success handler and an error handler, and each failure pushes a message event built from the
 * throwable. The load passes the submitting flag to showLoadingWhile, while the save passes
 * submitEnabled. A successful save and navigateBack both push SaveSucceeded.
 */
package app.model.base2;

import app.analytics.events.EventSink;
import app.analytics.events.MycarsEvent;

import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import app.account.VehicleApi;

import app.base4.BaseViewModel;

import app.api.result.ResultCallbacks;

import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.model.VehicleRentalLengthUpdate;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class VehicleDetailViewModel extends BaseViewModel {

    private final VehicleDetailState state;

    private final VehicleApi repository;

    private final EventSink analytics;

    public VehicleDetailViewModel(VehicleDetailState state, VehicleApi repository, EventSink analytics) {
        this.state = state;
        this.repository = repository;
        this.analytics = analytics;
        // Loading starts inside the constructor, so state and repository must be assigned before
        // this call, since loadDetail reads both.
        loadDetail();
    }

    private final void loadDetail() {
        VehicleDetailViewModel vehicleDetailViewModel = this;
        // The detail request is keyed by the vehicle id from the state, and handleDetailResult
        // fills in the callback builder.
        collectFlow(ResultFlowKt.showLoadingWhile(this.repository.getVehicleDetail(getViewState().getVehicleId()), getViewState().getSubmitting()), callbacks -> handleDetailResult(vehicleDetailViewModel, callbacks));
    }

    private static final Unit handleDetailResult(VehicleDetailViewModel viewModel, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess((Function1<Result, Unit>) result -> onDetailLoaded(viewModel, result));
        callbacks.setOnError((Function1<Throwable, Unit>) e -> onDetailError(viewModel, e));
        return Unit.INSTANCE;
    }

    // Fills the description input with the text stored for the vehicle.
    private static final Unit onDetailLoaded(VehicleDetailViewModel viewModel, Result result) {
        NonNullLiveData descriptionData = viewModel.getViewState().getDescription();
        VehicleDetail successData = (VehicleDetail) result.getSuccessData();
        String description;
        // A missing payload and a missing description are handled alike, since both end up as null
        // here.
        if (successData != null) {
            description = successData.getDescription();
        } else {
            description = null;
        }
        // Null is replaced by an empty string, so the description holder never receives null from
        // a load.
        LiveDataCombiner.setMutableValue(descriptionData, description == null ? "" : description);
        return Unit.INSTANCE;
    }

    private static final Unit onDetailError(VehicleDetailViewModel viewModel, Throwable e) {
        // The event carries the throwable's message text, obtained through messageOrEmpty.
        viewModel.pushState(new ShowMessageEvent(ThrowableUtils.messageOrEmpty(e)));
        return Unit.INSTANCE;
    }

    private static final Unit handleSaveResult(VehicleDetailViewModel viewModel, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess((Function1<Result, Unit>) result -> onDescriptionSaved(viewModel, result));
        callbacks.setOnError((Function1<Throwable, Unit>) e -> onSaveError(viewModel, e));
        return Unit.INSTANCE;
    }

    private static final Unit onDescriptionSaved(VehicleDetailViewModel viewModel, Result result) {
        viewModel.pushState(SaveSucceeded.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit onSaveError(VehicleDetailViewModel viewModel, Throwable e) {
        viewModel.pushState(new ShowMessageEvent(ThrowableUtils.messageOrEmpty(e)));
        return Unit.INSTANCE;
    }

    @Override
    public VehicleDetailState getViewState() {
        return this.state;
    }

    public final void navigateBack() {
        // Pushes the same SaveSucceeded event as a finished save, without sending any request.
        pushState(SaveSucceeded.INSTANCE);
    }

    public final void saveDescription() {
        // A null or false saveEnabled value is treated as false and stops the save, so nothing is
        // tracked or sent while the description is over 2000 characters or before the flag holds a
        // value.
        if (!BooleanUtilsKt.booleanOrFalse((Boolean) getViewState().getSaveEnabled().getValue())) {
            return;
        }
        // The event is recorded before the request starts, so it counts every attempt, including
        // attempts that later fail.
        this.analytics.track(MycarsEvent.MycarsDescriptionSaveBtn.INSTANCE);
        VehicleDetailViewModel vehicleDetailViewModel = this;
        // Only the description is sent, trimmed of whitespace at both ends, with the first two
        // fields of the update left null; the current description value is cast to String before
        // trimming.
        collectFlow(ResultFlowKt.showLoadingWhile(this.repository.updateRentalLength(getViewState().getVehicleId(), new VehicleRentalLengthUpdate(null, null, StringsKt.trim((String) getViewState().getDescription().getValue()).toString())), getViewState().getSubmitEnabled()), callbacks -> handleSaveResult(vehicleDetailViewModel, callbacks));
    }
}
