/*
 * Drives the electric technical data step. On construction it requests the vehicle detail and,
 * once that has loaded, fills the form state and sets electricLocked. onNextClicked turns on
 * validation and sends the update request only when the form is valid. A successful submit pushes
 * one of two navigation states depending on skipElectric, and a failure of either request pushes a
 * ShowMessage with the error text. The other handlers push navigation states and record analytics
 * events through navigator.
 */
package app.addcar.electric;

import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent2;

import app.account.VehicleApi;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import logging.Logger2;

import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElectricStepViewModel extends BaseViewModel {

    private final VehicleApi vehicleRepository;
    private final EventSink navigator;
    private final ElectricFormViewModel state;

    public ElectricStepViewModel(ElectricFormViewModel state, VehicleApi vehicleRepository, EventSink navigator) {
        this.state = state;
        this.vehicleRepository = vehicleRepository;
        this.navigator = navigator;
        // loadVehicleDetail is private and called only here, so the detail request is issued once
        // per view model instance.
        this.loadVehicleDetail();
    }

    private final void loadVehicleDetail() {
        // electricEnabled is passed to showLoadingWhile along with the detail flow, and the
        // builder callback wires up the success and error handlers.
        collectFlow(ResultFlowKt.showLoadingWhile(this.vehicleRepository.getVehicleDetail(this.getViewState().getVehicleId()), this.getViewState().getElectricEnabled()), (Function1<ResultCallbacks.Builder, Unit>) builder -> onVehicleDetailResult(this, builder));
    }

    @Override
    public ElectricFormViewModel getViewState() {
        return this.state;
    }

    @Override
    public void onResume(LifecycleOwner viewLifecycleOwner) {
        super.onResume(viewLifecycleOwner);
        // The screen view event is sent on every resume, not only once per creation.
        this.navigator.trackEvent(new ScreenEvent2.AddcarRalrino2View("electric"));
    }

    public final void showInitialState() {
        this.pushState(NavigateBack.INSTANCE);
    }

    public final void restartAddCar() {
        // Navigation is pushed first; navigateToAddCarData only records an analytics event.
        this.pushState(NavigateToChecklist.INSTANCE);
        this.navigateToAddCarData();
    }

    private final void navigateToAddCarData() {
        this.navigator.trackEvent(new ScreenEvent2.AddcarContinueLaterBtn("addcar_data2", this.getViewState().getVehicleId()));
    }

    private final void submitRegistration() {
        this.collectFlow(ResultFlowKt.showLoadingWhile(this.vehicleRepository.updateRegistrationAttributes(this.getViewState().getVehicleId(), this.getViewState().buildUpdateRequest()), this.getViewState().getElectricVisible()), (Function1<ResultCallbacks.Builder, Unit>) builder -> onSubmitResult(this, builder));
    }

    public final void onNextClicked() {
        // Validation is turned on before the check, so blank fields show their error texts even
        // when nothing is submitted.
        this.getViewState().getShowValidation().setValue(true);
        if (this.getViewState().isFormValid()) {
            this.submitRegistration();
            // The continue event is tracked only for a valid form, after the request has been
            // started.
            this.navigator.trackEvent(new ScreenEvent2.AddcarContinueBtn("addcar_data2"));
        }

    }

    public final void onCancelClicked() {
        this.pushState(NavigateToSupportScreen.INSTANCE);
        this.navigator.trackEvent(new ScreenEvent2.AddcarSupportBtn("addcar_data2"));
    }

    private static final Unit onSubmitResult(ElectricStepViewModel viewModel, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> onSubmitSuccess(viewModel, builder, result));
        builder.setOnError((Function1<Throwable, Unit>) e -> onSubmitError(viewModel, e));
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitSuccess(ElectricStepViewModel viewModel, ResultCallbacks.Builder builder, Result result) {
        // e.g. skipElectric true leads to NavigateToTechnicalDataExtended and false leads to
        // NavigateToNextStep; both carry the vehicle id.
        boolean skipElectric = BooleanUtilsKt.isTrue((Boolean) viewModel.getViewState().getSkipElectric().getValue());
        RatingBaseModel nextState = null;
        // builder was already dereferenced in onSubmitResult, so it is non-null here and this test
        // reduces to skipElectric.
        if ((!skipElectric ? null : builder) != null) {
            nextState = new NavigateToTechnicalDataExtended(viewModel.getViewState().getVehicleId());
        }

        viewModel.pushState(nextState == null ? new NavigateToNextStep(viewModel.getViewState().getVehicleId()) : nextState);
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitError(ElectricStepViewModel viewModel, Throwable e) {
        viewModel.pushState(new ShowMessage(ThrowableUtils.messageOrEmpty(e)));
        return Unit.INSTANCE;
    }

    private static final Unit onVehicleDetailResult(ElectricStepViewModel viewModel, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> onVehicleDetailLoaded(viewModel, result));
        builder.setOnError((Function1<Throwable, Unit>) e -> onVehicleDetailError(viewModel, e));
        return Unit.INSTANCE;
    }

    private static final Unit onVehicleDetailLoaded(ElectricStepViewModel viewModel, Result result) {
        // A null success payload leaves the form untouched and electricLocked false.
        VehicleDetail newState = (VehicleDetail) result.getSuccessData();
        if (newState != null) {
            // Order matters: the raw detail is published first, then the fields are overwritten
            // from it, and then electricLocked is set.
            LiveDataCombiner.setMutableValue(viewModel.getViewState().getResultLiveData(), newState);
            viewModel.getViewState().populateFromVehicle(newState);
            viewModel.getViewState().getElectricLocked().setValue(true);
        }

        return Unit.INSTANCE;
    }

    private static final Unit onVehicleDetailError(ElectricStepViewModel viewModel, Throwable e) {
        // Unlike a submit failure, a load failure is also logged before the message is shown.
        Logger2.AppLogger.e(e);
        viewModel.pushState(new ShowMessage(ThrowableUtils.messageOrEmpty(e)));
        return Unit.INSTANCE;
    }
}
