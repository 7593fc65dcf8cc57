/*
 * Drives the vehicle photo screen over a CyvoNiaState. Each resume reloads the vehicle summary,
 * and choosing a photo type sends an update of the vehicle note. Both flows keep the busy flag set
 * while they run, and on success they post the returned list into photos, which refreshes
 * canSubmit and buttons. Errors from either flow are only logged. Button handlers push navigation
 * events through pushState and record analytics through the event sink.
 */
package app.cyvonia;

import app.analytics.events.EventSink;

import app.analytics.events.ScreenEvent2;

import app.account.VehicleApi;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import logging.Logger2.AppLogger;

import app.util.ResultFlowKt;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CyvoNiaViewModel extends BaseViewModel {
    private final CyvoNiaState state;
    private final VehicleApi repository;
    /**
     * Analytics sink; every call made on it here is trackEvent.
     */
    private final EventSink uploader;
    
    public CyvoNiaViewModel(CyvoNiaState state, VehicleApi repository, EventSink uploader) {
        this.state = state;
        this.repository = repository;
        this.uploader = uploader;
    }
    
    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        loadCyvoNia();
        if ((getViewState().isEditable() ? this : null) != null) {
            uploader.trackEvent(ScreenEvent2.AddcarCyvoNiaView.INSTANCE);
        }
    }
    
    public final void onPhotoTypeSelected(String selected) {
        // The selected value is sent as this car's vehicle note; its result takes the same
        // applyResult path as a load.
        CyvoNiaViewModel viewModel = this;
        collectFlow(ResultFlowKt.showLoadingWhile(repository.updateVehicleNote(getViewState().getCarId(), selected), getViewState().getBusy()), (Function1<ResultCallbacks.Builder, Unit>) builder -> observeUpload(viewModel, builder));
    }
    
    private final void loadCyvoNia() {
        CyvoNiaViewModel viewModel = this;
        collectFlow(ResultFlowKt.showLoadingWhile(repository.getVehicleSummary(getViewState().getCarId()), getViewState().getBusy()), (Function1<ResultCallbacks.Builder, Unit>) builder -> observeLoad(viewModel, builder));
    }
    
    @Override
    public CyvoNiaState getViewState() {
        return state;
    }
    
    /**
     * Pushes the checklist event first, then records the continue-later analytics event through
     * uploadPhotos.
     */
    public final void onAddPhotosClicked() {
        pushState(ChecklistEvent.INSTANCE);
        Unit unit = Unit.INSTANCE;
        uploadPhotos();
    }
    
    
    public final void onPhotoFlowDone() {
        pushState(AnotherPhotoEvent.INSTANCE);
        Unit unit = Unit.INSTANCE;
        uploader.trackEvent(ScreenEvent2.AddcarCyvoNiaAddmoreBtn.INSTANCE);
    }
    
    
    public final void onCancelClicked() {
        pushState(SupportScreenEvent.INSTANCE);
    }
    
    
    public final void onNextClicked() {
        pushState(NavigateUpEvent.INSTANCE);
    }
    
    
    /**
     * uploading is set to true before the photo check, so it stays true even when no event
     * follows. With photos, registration mode pushes a VerificationEvent for this car and any
     * other mode pushes NavigateUpEvent. Without photos, nothing is pushed.
     */
    public final void onContinueClicked() {
        boolean pushedVerification;
        getViewState().getUploading().setValue(true);
        if (getViewState().hasPhotos()) {
            CyvoNiaViewModel cyvoNiaViewModel = null;
            if (getViewState().isEditable()) {
                cyvoNiaViewModel = this;
            }
            if (cyvoNiaViewModel != null) {
                pushState(new VerificationEvent(getViewState().getCarId()));
                pushedVerification = true;
            } else {
                pushedVerification = false;
            }
            if (!pushedVerification) {
                pushState(NavigateUpEvent.INSTANCE);
                Unit unit = Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Only records an analytics event carrying the screen name and the car id; it starts no
     * upload.
     */
    private final void uploadPhotos() {
        uploader.trackEvent(new ScreenEvent2.AddcarContinueLaterBtn("addcar_photos", getViewState().getCarId()));
    }
    
    /**
     * A result with no success data leaves photos at its last value. postValue allows this to run
     * off the main thread, with observers updated afterwards.
     */
    private final void applyResult(Result result) {
        List data = (List) result.getSuccessData();
        if (data != null) {
            getViewState().getPhotos().postValue(data);
        }
    }
    
    private static final Unit handleLoadError(Throwable error) {
        AppLogger.e(error);
        return Unit.INSTANCE;
    }
    
    private static final Unit handleLoadSuccess(CyvoNiaViewModel viewModel, Result result) {
        viewModel.applyResult(result);
        return Unit.INSTANCE;
    }
    
    /**
     * Registers the success and error callbacks for the summary load; observeUpload below
     * registers the same pair for the note update.
     */
    private static final Unit observeLoad(CyvoNiaViewModel viewModel, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> handleLoadSuccess(viewModel, result));
        builder.setOnError((Function1<Throwable, Unit>) error -> handleLoadError(error));
        return Unit.INSTANCE;
    }
    
    private static final Unit handleUploadError(Throwable error) {
        AppLogger.e(error);
        return Unit.INSTANCE;
    }
    
    private static final Unit observeUpload(CyvoNiaViewModel viewModel, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> handleUploadSuccess(viewModel, result));
        builder.setOnError((Function1<Throwable, Unit>) error -> handleUploadError(error));
        return Unit.INSTANCE;
    }
    
    private static final Unit handleUploadSuccess(CyvoNiaViewModel viewModel, Result result) {
        viewModel.applyResult(result);
        return Unit.INSTANCE;
    }
}
