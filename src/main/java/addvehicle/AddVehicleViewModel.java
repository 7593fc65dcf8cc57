/*
 * Drives the add-vehicle screen. On construction it starts loading the vehicle list and the user's
 * OAuth data, then turns button clicks and the submit result into states for the view and
 * analytics events. The loaded OAuth object is written into the shared AddVehicleState, which
 * derives from it the country used in the request. submitVehicle builds its request from the
 * state's current form values, so the request carries whatever the form holds at the moment of the
 * call.
 */
package addvehicle;

import app.account.ProfileUpdateApi;
import app.account.VehicleApi;
import app.account.VehicleListSource;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent2;

import app.base4.BaseViewModel;

import app.util.ThrowableUtils;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.VehicleHashOnly;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlinx.coroutines.flow.FlowKt;

import logging.Logger2;

import kotlin.Unit;

public final class AddVehicleViewModel extends BaseViewModel {
    private final AddVehicleState state;
    private final ProfileUpdateApi userOauthSource;
    private final VehicleListSource vehicleSource;
    private final VehicleApi addVehicleUseCase;
    private final EventSink router;

    public AddVehicleViewModel(AddVehicleState addVehicleState, ProfileUpdateApi userOauthSource,
        VehicleListSource vehicleSource, VehicleApi addVehicleUseCase, EventSink router) {
        this.state = addVehicleState;
        this.userOauthSource = userOauthSource;
        this.vehicleSource = vehicleSource;
        this.addVehicleUseCase = addVehicleUseCase;
        this.router = router;

        // Both loads are started here through collectFlow; their results arrive asynchronously and
        // in no guaranteed order.
        loadVehicles();
        loadUserOauth();
    }

    private final void loadVehicles(){
        // take(..., 1) ends collection after the first emission, so only one VehicleListState is
        // pushed even if loadMore keeps emitting.
        collectFlow(FlowKt.take(vehicleSource.loadMore(), 1), (builder) -> {
            builder.setOnSuccess((list) -> {
                pushState(new VehicleListState(list));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private final void loadUserOauth(){
        collectFlow(userOauthSource.loadDocuments(), (builder) -> {
            builder.setOnSuccess((oauth) -> {
                (AddVehicleViewModel.this).getViewState().getUserOauth().setValue(oauth);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public AddVehicleState getViewState() {
        return this.state;
    }
    public final void onBackClicked() {
        pushState(BackClickedState.INSTANCE);
    }

    public final void onNextClicked() {
        // The navigation state is pushed before the analytics event is tracked; onSkipClicked
        // follows the same order.
        pushState(NextClickedState.INSTANCE);
        router.trackEvent(new ScreenEvent2.AddcarHintBtn("addcar_basic_data", null));
    }

    public final void onSkipClicked() {
        pushState(SkipClickedState.INSTANCE);
        router.trackEvent(new ScreenEvent2.AddcarSupportBtn("addcar_basic_data"));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        router.trackEvent(ScreenEvent2.AddcarBasicdataView.INSTANCE);
    }

    public final void submitVehicle(){
        collectFlow(addVehicleUseCase.addVehicle(getViewState().buildAddVehicleRequest()), builder -> {
            builder.setOnSuccess((result) -> {
                // A missing success payload or a null hash yields a VehicleAddedState with an
                // empty string rather than null.
                VehicleHashOnly successData = (VehicleHashOnly) ((Result) result).getSuccessData();
                String hash = successData != null ? successData.getHash() : null;
                pushState(new VehicleAddedState(hash == null ? "" : hash));
                return Unit.INSTANCE;
            });
            // Failures are logged first, then surfaced as an ErrorState carrying the throwable's
            // message through messageOrEmpty.
            builder.setOnError((throwable) -> {
                Logger2.AppLogger.e(throwable);
                (AddVehicleViewModel.this).pushState(new ErrorState(ThrowableUtils.messageOrEmpty(throwable)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
