/*
 * Drives the bank-account step. On construction it loads the account and payment-variable choices
 * and the vehicle's saved values into BankAccountState. On save it turns on validation, sends the
 * update when an account is entered, and emits effects through pushState. Each repository flow
 * goes to collectFlow with a ResultCallbacks builder: successes update state or push effects, and
 * errors are logged and pushed as ErrorMessageEffect with the throwable's message or empty text.
 * Analytics events go to the EventSink on resume, next and save.
 */
package bankaccount;

import app.account.VehicleApi;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent2;
import app.analytics.events.MycarsEvent;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import logging.Logger2.AppLogger;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.BankAccounts;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ViewModel for the bank account step of the add-vehicle flow.
 */
/**
 * ViewModel dla kroku bankowego z flow dodawania pojazdu.
 */
public final class BankAccountViewModel extends BaseViewModel implements DefaultLifecycleObserver {
    private final VehicleApi repository;
    private final EventSink navigation;
    private final BankAccountState state;

    @Override
    public BankAccountState getViewState() {
        return state;
    }


    public BankAccountViewModel(BankAccountState state, VehicleApi repository, EventSink navigation) {

        super();
        this.state = state;
        this.repository = repository;
        this.navigation = navigation;
        // Runs after all fields are assigned, because its callbacks read state and repository;
        // both loads start as soon as the view model exists.
        loadData();
    }

    /**
     * Pushes the same InAppHelper effect used after a successful save when no bank account is
     * required.
     */
    public final void onDismissed() {
        pushState(InAppHelper.INSTANCE);
    }

    public final void onNextClicked() {
        pushState(ReviewsEffect.INSTANCE);
        // navigateToAddCar only sends an analytics event; the ReviewsEffect pushed just before is
        // the only effect.
        navigateToAddCar();
    }

    /** Tracks the continue-later button event.
     *
     * Rejestruje zdarzenie przycisku "kontynuuj pozniej".
     */
    private final void navigateToAddCar() {
        // Carries the "addcar_bank" screen key and the vehicle id.
        navigation.track(new ScreenEvent2.AddcarContinueLaterBtn("addcar_bank", getViewState().getVehicleId()));
    }

    /**
     * Handles the close/back action.
     */
    /**
     * Obsluguje zamkniecie/powrot.
     */
    public final void onCloseClicked() {
        pushState(BaseSortBinding.INSTANCE);
    }

    /**
     * Handles the save/continue action.
     */
    /**
     * Obsluguje zapis/przejscie dalej.
     */
    public final void onSaveClicked() {


        // Set first so that a blank account shows the required error even though no request is
        // sent.
        getViewState().getShowValidation().setValue(true);
        // With a blank input nothing is sent, but the event below is still tracked.
        if (getViewState().hasBankAccountInput()) {
            BankAccountViewModel viewModel = this;
            // showLoadingWhile keeps the submitting flag tied to the update request.
            collectFlow(ResultFlowKt.showLoadingWhile(repository.updateBankAccount(getViewState().getVehicleId(), getViewState().buildUpdateRequest()), getViewState().getSubmitting()), (Function1<ResultCallbacks.Builder, Unit>) (builder) -> {
                builder.setOnSuccess((Function1<Result, Unit>) (result) -> {
                    // In the registration case it pushes ErrorState with the vehicle id; otherwise
                    // handled stays null and InAppHelper is pushed instead.
                    boolean bankRequired = viewModel.getViewState().isBankRequired();
                    ResultCallbacks.Builder callbacks = bankRequired ? builder : null;
                    Unit handled;
                    if (callbacks != null) {
                        viewModel.pushState(new ErrorState(viewModel.getViewState().getVehicleId()));
                        handled = Unit.INSTANCE;
                    } else {
                        handled = null;
                    }

                    if (handled == null) {
                        viewModel.pushState(InAppHelper.INSTANCE);
                    }

                    return Unit.INSTANCE;
                });
                // A failed update is logged and surfaced as a message; the form keeps its inputs
                // for a retry.
                builder.setOnError((Function1<Throwable, Unit>) (it) -> {
                    AppLogger.INSTANCE.error(it);
                    viewModel.pushState(new ErrorMessageEffect(ThrowableUtils.messageOrEmpty(it)));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }

        // Tracked on every save click, whatever the validation result or request outcome. The
        // registration case sends the add-car continue event, and other cases send the my-cars
        // save event.
        navigation.track(getViewState().isBankRequired()
                ? new ScreenEvent2.AddcarContinueBtn("addcar_bank")
                : MycarsEvent.MycarsBankAccountSaveBtn.INSTANCE);
    }

    @Override
    public void onResume(LifecycleOwner owner) {

        super.onResume(owner);
        // Fires on each resume, not just the first display.
        navigation.track(ScreenEvent2.AddcarBankAccountView.INSTANCE);
    }

    private final void loadData() {

        BankAccountViewModel viewModel = this;
        // The getVehicles result is cast to BankAccounts; this load and the detail load below have
        // separate callbacks, so an error in one still lets the other apply.
        collectFlow(repository.getVehicles(), (Function1<ResultCallbacks.Builder, Unit>) (builder)  -> {
            builder.setOnSuccess((Function1<Result, Unit>) (result) -> {
                BankAccounts successData = (BankAccounts) result.getSuccessData();
                // Null success data leaves both choice lists empty, as initialized.
                if (successData != null) {
                    BankAccountState viewState = viewModel.getViewState();
                    viewState.applyBankAccounts(successData);
                }

                return Unit.INSTANCE;
            });
            builder.setOnError((Function1<Throwable, Unit>) (it) -> {
                AppLogger.INSTANCE.error(it);
                viewModel.pushState(new ErrorMessageEffect(ThrowableUtils.messageOrEmpty(it)));
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        });

        // Fills the form inputs with the vehicle's saved values; null fields leave the current
        // input untouched.
        collectFlow(repository.getVehicleDetail(this.getViewState().getVehicleId()), (Function1<ResultCallbacks.Builder, Unit>) (builder) -> {
            builder.setOnSuccess((Function1<Result, Unit>) (result) -> {
                VehicleDetail successData = (VehicleDetail) result.getSuccessData();
                if (successData != null) {
                    BankAccountState viewState = viewModel.getViewState();
                    viewState.applyVehicleDetail(successData);
                }

                return Unit.INSTANCE;
            });
            builder.setOnError((Function1<Throwable, Unit>) (errors) -> {
                AppLogger.INSTANCE.error(errors);
                viewModel.pushState(new ErrorMessageEffect(ThrowableUtils.messageOrEmpty(errors)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }


}
