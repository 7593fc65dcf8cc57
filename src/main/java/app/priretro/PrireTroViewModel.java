/*
 * Drives the vehicle address screen on top of PrireTroFormState. Construction immediately starts
 * loading the vehicle detail, which fills the form, and the first batch of addresses, so the state
 * and repositories must be usable before the constructor runs. User actions push screen states
 * through pushState and record analytics events through the EventSink. onSubmit marks the form
 * submitted and, only when every text field is filled, sends the location update, whose outcome
 * pushes a follow-up or Failed state. Each flow is collected with collectFlow and a builder
 * callback that registers onSuccess and onError handlers.
 */
package app.priretro;

import app.account.VehicleApi;
import app.account.VehicleListSource;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent2;
import app.analytics.events.MycarsEvent;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import logging.Logger2.AppLogger;
import app.util.CountryMapperKt;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrireTroViewModel extends BaseViewModel {
    private final PrireTroFormState state;
    private final VehicleListSource addressRepository;
    private final VehicleApi vehicleRepository;
    private final EventSink navigator;

    /**
     * Sends the current form values for this vehicle; the state's validated LiveData is passed to
     * showLoadingWhile together with the request flow.
     */
    private final void sendLocationUpdate() {
        this.collectFlow(
                ResultFlowKt.showLoadingWhile(
                        this.vehicleRepository.updateLocation(
                                this.getViewState().getVehicleId(),
                                this.getViewState().buildUpdateRequest()
                        ),
                        this.getViewState().getValidated()
                ), (Function1) (new Function1() {
                    // Bridge for the untyped Function1 interface: it casts the argument, delegates
                    // to the typed invoke and returns Unit. The same pattern repeats for each
                    // callback below.
                    public Object invoke(Object value) {
                        this.invoke((ResultCallbacks.Builder) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ResultCallbacks.Builder callbacks) {
                        callbacks.setOnSuccess((Function1) (new Function1() {
                            public Object invoke(Object value) {
                                this.invoke((Result) value);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Result result) {
                                // After a successful save, registration moves on to
                                // EditPrireTro for the same vehicle, while editing goes back
                                // to Idle.
                                if (PrireTroViewModel.this.getViewState().isRegistration()) {
                                    PrireTroViewModel.this.pushState(new EditPrireTro(PrireTroViewModel.this.getViewState().getVehicleId()));
                                } else {
                                    PrireTroViewModel.this.pushState(Idle.INSTANCE);
                                }

                            }
                        }));
                        callbacks.setOnError((Function1) (new Function1() {
                            public Object invoke(Object value) {
                                this.invoke((Throwable) value);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Throwable e) {
                                // The error is logged, then its message, or an empty string, is
                                // carried by Failed to the view.
                                AppLogger.INSTANCE.e(e);
                                PrireTroViewModel.this.pushState(new Failed(ThrowableUtils.messageOrEmpty(e)));
                            }
                        }));
                    }
                })
        );
    }

    private final void navigateToAddCarAddress() {
        // Only records an analytics event carrying the screen name and the vehicle id.
        this.navigator.track(new ScreenEvent2.AddcarContinueLaterBtn("addcar_address", this.getViewState().getVehicleId()));
    }

    private final void navigateToNextScreen() {
        // Records the continue button when registering and the save button when editing; it runs
        // right after the update is started, not after it succeeds.
        this.navigator.track(this.getViewState().isRegistration() ? new ScreenEvent2.AddcarContinueBtn("addcar_address") : MycarsEvent.MycarsAddressSaveBtn.INSTANCE);
    }

    private final void loadAddresses() {
        // take(1) keeps only the first emission of loadMore and then ends the collection; no
        // onError handler is set, so a failure pushes no state.
        this.collectFlow(
                FlowKt.take(this.addressRepository.loadMore(), 1),
                (Function1) (new Function1() {
                    public Object invoke(Object value) {
                        this.invoke((ResultCallbacks.Builder) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ResultCallbacks.Builder callbacks) {
                        callbacks.setOnSuccess((Function1) (new Function1() {
                            public Object invoke(Object value) {
                                this.invoke((List) value);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(List addresses) {
                                PrireTroViewModel.this.pushState(new AddressesLoaded(addresses));
                            }
                        }));
                    }
                })
        );
    }

    private final void loadVehicleDetail() {
        this.collectFlow(
                ResultFlowKt.showLoadingWhile(
                        this.vehicleRepository.getVehicleDetail(this.getViewState().getVehicleId()),
                        this.getViewState().getValidated()
                ), (Function1) (new Function1() {
                    public Object invoke(Object value) {
                        this.invoke((ResultCallbacks.Builder) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ResultCallbacks.Builder callbacks) {
                        callbacks.setOnSuccess((Function1) (new Function1() {
                            public Object invoke(Object value) {
                                this.invoke((Result) value);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Result result) {
                                VehicleDetail vehicleDetail = (VehicleDetail) result.getSuccessData();
                                // A success without data changes nothing in the form.
                                if (vehicleDetail != null) {
                                    // Order matters here: the country is first set from the
                                    // vehicle's country, then fillFromVehicle may overwrite it
                                    // with the first location's code, so the location's code wins
                                    // when present.
                                    PrireTroViewModel.this.getViewState().getEvents().setValue(vehicleDetail);
                                    PrireTroViewModel.this.getViewState().getCountry().setValue(CountryMapperKt.toUserCountryUI(vehicleDetail.getCountry()));
                                    PrireTroViewModel.this.getViewState().fillFromVehicle(vehicleDetail);
                                }

                            }
                        }));
                        callbacks.setOnError((Function1) (new Function1() {
                            public Object invoke(Object value) {
                                this.invoke((Throwable) value);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Throwable e) {
                                AppLogger.INSTANCE.e(e);
                                PrireTroViewModel.this.pushState(new Failed(ThrowableUtils.messageOrEmpty(e)));
                            }
                        }));
                    }
                })
        );
    }

    @Override
    public PrireTroFormState getViewState() {
        return this.state;
    }

    public PrireTroViewModel(
            PrireTroFormState state,
            VehicleListSource addressRepository,
            VehicleApi vehicleRepository,
            EventSink navigator
    ) {
        this.state = state;
        this.addressRepository = addressRepository;
        this.vehicleRepository = vehicleRepository;
        this.navigator = navigator;
        // Both loads start from the constructor, so they run once per view model, not on each
        // resume.
        this.loadVehicleDetail();
        this.loadAddresses();
    }

    public final void resetState() {
        this.pushState(Idle.INSTANCE);
    }

    public final void onSubmit() {
        // submitted is set before the check, so the invalid flags and their error texts show
        // blanks even when the submit is rejected.
        this.getViewState().getSubmitted().setValue(Boolean.TRUE);
        if (this.getViewState().isComplete()) {
            this.sendLocationUpdate();
            this.navigateToNextScreen();
        }
    }

    public final void onSaved() {
        // Pushes the checklist navigation state and records the continue-later event.
        this.pushState(NavigateToChecklistEvent.INSTANCE);
        this.navigateToAddCarAddress();
    }

    public final void onCancel() {
        // Pushes Cancelled and records the support button event with the address screen name.
        this.pushState(Cancelled.INSTANCE);
        this.navigator.track(new ScreenEvent2.AddcarSupportBtn("addcar_address"));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // The address view event is recorded on every resume, so returning to the screen records
        // it again.
        this.navigator.track(ScreenEvent2.AddcarAddressView.INSTANCE);
    }
}
