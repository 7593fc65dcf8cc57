/*
 * Handles user actions on the vehicle-data form backed by RalriNoExtendedFormState. Navigation and
 * hint buttons push one-off events, and the hint buttons also send analytics events. The equipment
 * buttons clear all three equipment flags and then set one. Saving first turns on showErrors, then
 * submits only if isValid passes. The request goes through the vehicle API with the form's saving
 * flag, and the result becomes a success event carrying the vehicle id or an error event carrying
 * the exception text.
 */
package addcar;

import app.account.VehicleApi;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent2;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.util.ResultFlowKt;
import app.util.LiveDataCombiner;
import app.util.ThrowableUtils;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public final class RalriNoExtendedViewModel extends BaseViewModel {
    private final EventSink navigator;
    private final RalriNoExtendedFormState formState;
    private final VehicleApi repository;

    public RalriNoExtendedViewModel(RalriNoExtendedFormState formState, VehicleApi repository, EventSink eventSink) {
        this.formState = formState;
        this.repository = repository;
        this.navigator = eventSink;
    }

    @Override
    public RalriNoExtendedFormState getViewState() {
        return this.formState;
    }

    public final void onBackClicked() {
        pushState(NavigateUpEvent.INSTANCE);
    }

    public final void onDateClicked() {
        // Opens the date picker seeded with the currently picked date, which is null before any
        // pick.
        pushState(new ShowDatePickerEvent((DateTime) getViewState().getDateEvents().getValue()));
    }

    public final void onPreviewClicked() {
        // Clears all three equipment flags, then sets winter tires, so it ends up as the only one
        // set.
        clearErrors();
        LiveDataCombiner.setMutableValue(getViewState().getWinterTires(), true);
    }

    public final void onWinterTiresClicked() {
        // Clears the equipment flags, then sets ABS alone.
        clearErrors();
        LiveDataCombiner.setMutableValue(getViewState().getAbs(), true);
    }

    public final void onAbsClicked() {
        // Clears the equipment flags, then sets air conditioning alone.
        clearErrors();
        LiveDataCombiner.setMutableValue(getViewState().getAirConditioned(), true);
    }

    public final void onRegPlateClicked() {
        // Each hint button pushes its own show event and logs the same screen name with a distinct
        // button key.
        pushState(ShowFirstRegEvent.INSTANCE);
        this.navigator.trackEvent(new ScreenEvent2.AddcarHintBtn("addcar_data3", "reg_pl"));
    }

    public final void onImportedClicked() {
        pushState(ShowImportedEvent.INSTANCE);
        this.navigator.trackEvent(new ScreenEvent2.AddcarHintBtn("addcar_data3", "imported"));
    }

    public final void onNonEuClicked() {
        pushState(ShowNonEuEvent.INSTANCE);
        this.navigator.trackEvent(new ScreenEvent2.AddcarHintBtn("addcar_data3", "non_eur"));
    }

    public final void onAddPhotoClicked() {
        // Shows the checklist and logs a continue-later event with the vehicle id; no data is
        // sent.
        pushState(ShowChecklistEvent.INSTANCE);
        trackSubmit();
    }

    public final void onSaveClicked() {
        // showErrors is set before validating so that every blank field shows its error when
        // validation fails. An invalid form sends nothing and logs no continue event.
        getViewState().getShowErrors().setValue(true);
        if (getViewState().isValid()) {
            submitData();
            this.navigator.trackEvent(new ScreenEvent2.AddcarContinueBtn("addcar_data3"));
        }
    }

    public final void onSkipClicked() {
        pushState(ShowElectricEvent.INSTANCE);
        this.navigator.trackEvent(new ScreenEvent2.AddcarSupportBtn("addcar_data3"));
    }

    public final void setDate(DateTime date) {
        // Writes into the form's date input, which updates formattedDate and the date error.
        getViewState().getDateEvents().setValue(date);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        this.navigator.trackEvent(ScreenEvent2.AddcarRalrino3View.INSTANCE);
    }

    private final void submitData() {
        final RalriNoExtendedViewModel ralriNoExtendedViewModel = this;
        // The update call and the form's saving flag go to showLoadingWhile; collectFlow then gets
        // callbacks configured by bindSubmitCallbacks.
        collectFlow(ResultFlowKt.showLoadingWhile(this.repository.updateRegistrationAttributes(getViewState().getVehicleId(), getViewState().buildRequest()), getViewState().getSaving()), new Function1() {
            @Override
            public final Object invoke(Object callbacks) {
                return RalriNoExtendedViewModel.bindSubmitCallbacks(ralriNoExtendedViewModel, (ResultCallbacks.Builder) callbacks);
            }
        });
    }

    private static final Unit bindSubmitCallbacks(final RalriNoExtendedViewModel viewModel, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess(new Function1() {
            @Override
            public final Object invoke(Object result) {
                return RalriNoExtendedViewModel.onSubmitSuccess(viewModel, (Result) result);
            }
        });
        callbacks.setOnError(new Function1() {
            @Override
            public final Object invoke(Object error) {
                return RalriNoExtendedViewModel.onSubmitFailure(viewModel, (Throwable) error);
            }
        });
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitSuccess(RalriNoExtendedViewModel viewModel, Result it) {
        // The success event carries the vehicle id from the form state.
        viewModel.pushState(new ShowMessageEvent(viewModel.getViewState().getVehicleId()));
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitFailure(RalriNoExtendedViewModel viewModel, Throwable it) {
        // The error event carries the text produced by ThrowableUtils.messageOrEmpty for the
        // throwable.
        viewModel.pushState(new ShowErrorEvent(ThrowableUtils.messageOrEmpty(it)));
        return Unit.INSTANCE;
    }

    // Resets all equipment options so only one stays selected.
    private final void clearErrors() {
        LiveDataCombiner.setMutableValue(getViewState().getAirConditioned(), false);
        LiveDataCombiner.setMutableValue(getViewState().getWinterTires(), false);
        LiveDataCombiner.setMutableValue(getViewState().getAbs(), false);
    }

    private final void trackSubmit() {
        this.navigator.trackEvent(new ScreenEvent2.AddcarContinueLaterBtn("addcar_data3", getViewState().getVehicleId()));
    }
}
