/*
 * Drives the mileage and fuel step of a vehicle handover: it loads the handover's document status,
 * fills the mileage text and fuel percent on the shared MileageFuelViewModel state, checks the
 * entered mileage against the loaded limits and submits mileage plus rounded fuel back through
 * DocumentApi. Load and submit both wrap the repository flow with showLoadingWhile on the saving
 * flag and pass a ResultCallbacks builder to collectFlow; load results feed applyLoadedInfo,
 * submit results feed routeByState, and either error pushes a ReviewsViewState carrying the
 * throwable's message. Analytics events are built from the current user role, falling back to an
 * empty string, and the transaction type's API value.
 */
package app.handover2;

import app.account.DocumentApi;
import app.analytics.events.EventSink;
import app.analytics.events.HandoverEvent;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.core.BuildInfo;
import app.util.BuildTypeUtils;
import app.util.FloatMath;
import app.util.HandoverTypeKt;
import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.HandoverInfo;
import cz.telsatia.smilecarweb.data.model.UserRole;
import cz.telsatia.smilecarweb.data.remote.Result;

import handover.ErrorState;
import handover.InAppHelper;
import handover.NavigateUpEvent;
import handover.ReviewsEffect;
import handover.ReviewsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

public final class HandoverViewModel
        extends BaseViewModel {

    /**
     * Screen state that every read and write in this class goes through, since getViewState
     * returns this field.
     */
    private final MileageFuelViewModel state;
    private final DocumentApi repository;
    private final EventSink analytics;
    private final BuildInfo featureFlags;

    public HandoverViewModel(
            MileageFuelViewModel viewState,
            DocumentApi repository,
            EventSink analytics,
            BuildInfo featureFlags
    ) {
        state = viewState;
        this.repository = repository;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        // Loading starts before the view event is built, so the handover info read just below may
        // still be null; the role then becomes an empty string.
        loadHandoverInfo();
        String tripUser = null;
        HandoverInfo handoverInfo = getViewState().getHandoverInfo().getValue(); {
            if (handoverInfo != null) {
                UserRole info = handoverInfo.getUserRole();
                tripUser = info != null ? info.toString() : null;
            }
        }
        String tripUserSafe = tripUser != null ? tripUser : "";

        String docType = HandoverTypeKt.toApiValue(this.getViewState().getTransactionType().getToHandoverType()); {
            analytics.trackEvent(new HandoverEvent.HandoverFuelKmView(docType, tripUserSafe));
        }
    }

    /**
     * Requests the document status for the current handover id; the saving flag is shown as
     * loading while the flow runs, and results are routed through bindLoadResult.
     */
    private void loadHandoverInfo() {
        Flow<Result<HandoverInfo>> flows = repository.loadDocumentStatus(getViewState().getHandoverId()); {
            Flow<Result<HandoverInfo>> loading = ResultFlowKt.showLoadingWhile(flows, getViewState().getSaving());
            collectFlow(
                loading,
                b -> bindLoadResult(HandoverViewModel.this,b)
           );
        }
    }

    /**
     * Submit callbacks: success decides the next screen in routeByState, failure pushes an error
     * view state.
     */
    private static Unit bindSubmitResult(HandoverViewModel vm, ResultCallbacks.Builder b) {
        b.setOnSuccess((Function1<Result<HandoverInfo>, Unit>) result ->
            routeByState(vm, result));

        b.setOnError((Function1<Throwable, Unit>) error ->
                emitError(vm, error));

        return Unit.INSTANCE;
    }

    /**
     * Load callbacks: success copies the loaded fields into the view state, failure pushes an
     * error view state.
     */
    private static Unit bindLoadResult(HandoverViewModel vm, ResultCallbacks.Builder b) {

        b.setOnSuccess((Function1<Result<HandoverInfo>, Unit>) result ->
                applyLoadedInfo(vm, result));

        b.setOnError((Function1<Throwable, Unit>) error ->
                emitLoadError(vm, error));

        return Unit.INSTANCE;
    }

    /**
     * A result without success data changes nothing, so fields already on screen are kept.
     */
    private static Unit applyLoadedInfo(
            HandoverViewModel vm,
            Result<HandoverInfo> result
    ) {
        HandoverInfo info = result.getSuccessData();
        if (info != null) {
            LiveDataCombiner.setMutableValue(vm.getViewState().getHandoverInfo(), info);

            // Mileage is rounded to a whole number for the text field, for example 1234.6 becomes
            // "1235"; a missing mileage clears the field.
            LiveDataCombiner.setMutableValue(
                    vm.getViewState().getMileageText(),
                    info.getMileage()!=null
                            ? String.valueOf(MathKt.roundToInt(info.getMileage()))
                            : ""
            );

            Integer fuelLevel = info.getFuelLevel();
            // Fuel is only written when the server sent a level, so an existing slider value is
            // not reset.
            if (fuelLevel != null) {
                LiveDataCombiner.setMutableValue(
                        vm.getViewState().getFuelPercent(),
                        (float) fuelLevel
                );
            }

            // In builds where isDebugOrStaging reports true, the mileage text is replaced by the
            // last known mileage truncated plus one, for example 1234.7 gives (int) 1234 + 1 =
            // "1235", which makes the range check in confirmMileage pass.
            if (BuildTypeUtils.isDebugOrStaging(vm.featureFlags)) {
                int mileage = (int) info.getMileageLastKnown() + 1;
                LiveDataCombiner.setMutableValue(
                        vm.getViewState().getMileageText(),
                        String.valueOf(mileage)
                );
            }
        }
        return Unit.INSTANCE;
    }

    private static Unit emitError(HandoverViewModel vm, Throwable error) {
        vm.pushState(
                new ReviewsViewState(ThrowableUtils.messageOrEmpty(error))
        );
        return Unit.INSTANCE;
    }

    private static Unit emitLoadError(HandoverViewModel vm, Throwable error) {
        vm.pushState(
                new ReviewsViewState(ThrowableUtils.messageOrEmpty(error))
        );
        return Unit.INSTANCE;
    }

    /**
     * The checks run in order: an editable handover navigates up; otherwise an owner whose trip is
     * not finished goes to reviews; everyone else waits for confirmation, and the event carries
     * the transaction type.
     */
    private static Unit routeByState(HandoverViewModel vm, Result<HandoverInfo> result) {
        if (vm.getViewState().isEditable()) {
            vm.pushState(NavigateUpEvent.INSTANCE);
        } else if (vm.getViewState().isOwner() && !vm.getViewState().isTripFinished()) {
            vm.pushState(ReviewsEffect.INSTANCE);
        } else {
            vm.pushState(new ShowWaitingForConfirmationEvent(vm.getViewState().getTransactionType()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Issues the same load again; a successful result overwrites the handover info, mileage and,
     * when present, fuel.
     */
    public final void retryLoad() {
       loadHandoverInfo();
    }

    @Override
    public MileageFuelViewModel getViewState() {
        return state;
    }

    public final void onBack() {
        pushState(InAppHelper.INSTANCE);
    }

    /**
     * Navigates up first, then records a back-arrow tap tagged "fuel" with the role and document
     * type.
     */
    public final void startFuelHandover() {
        pushState(NavigateUpEvent.INSTANCE);

        String tripUser = null;
        HandoverInfo handoverInfo = getViewState().getHandoverInfo().getValue();; {
            if (handoverInfo != null ) {
                UserRole info = handoverInfo.getUserRole();
                tripUser = info != null ? info.toString() : null;
            }
        }
        String tripUserSafe = tripUser != null ? tripUser : "";

        String docType = HandoverTypeKt.toApiValue(this.getViewState().getTransactionType().getToHandoverType());
        analytics.trackEvent(
                new HandoverEvent.HandoverBackArrowBtn(
                        tripUserSafe,
                        docType,
                        "fuel")
        );
    }

    // Returns true when the mileage is not above the last known value or not below the expected maximum.
    private boolean isMileageValid(float mileage) {
        // Without loaded handover info the check yields false, so confirmMileage goes on to
        // submit.
        HandoverInfo handoverInfo = getViewState().getHandoverInfo().getValue(); {
            Boolean mileageValid = handoverInfo != null
                    ? (!(handoverInfo.getMileageLastKnown() < mileage) || !(mileage < handoverInfo.getMileageExpectedMax()))
                    : null;

            return mileageValid == null ? false : mileageValid;
        }
    }

    /**
     * Text that is missing or does not parse as a float is passed to floatOrZero as null; fuel is
     * sent rounded, for example 37.6 becomes 38.
     */
    private void submitMileage() {

        String mileageText = this.getViewState().getMileageText().getValue();
        Flow<Result<HandoverInfo>> flows = repository.submitDocumentScore(
                getViewState().getHandoverId(),
                FloatMath.floatOrZero(
                        mileageText != null ? StringsKt.toFloatOrNull(mileageText) : null
                ),
                MathKt.roundToInt(
                        FloatMath.floatOrZero(getViewState().getFuelPercent().getValue())
                )
        );
        {
            Flow<Result<HandoverInfo>> loading = ResultFlowKt.showLoadingWhile(flows, getViewState().getSaving());
            collectFlow(loading, b -> bindSubmitResult(this, b));
        }
    }

    public final void submit(){
        submitMileage();
    }

    /**
     * Validates the typed mileage and either shows the error state or submits; a save event is
     * tracked only for editable handovers.
     */
    public final void confirmMileage() {

        // The fuel flag is set to valid before the mileage check, whichever branch follows.
        getViewState().getFuelValid().setValue(true);

        String mileageText = getViewState().getMileageText().getValue();
        float mileage = FloatMath.floatOrZero(
                mileageText != null ? StringsKt.toFloatOrNull(mileageText) : null);
        // A true result means out of range and blocks the submit: with last known 1000 and
        // expected max 1500, 900 and 1600 give true and show the error, while 1200 gives false and
        // submits.
        if (isMileageValid(mileage)) {
            pushState(ErrorState.INSTANCE);

        } else{
            submitMileage();
            boolean isEditable = this.getViewState().isEditable();
            if (isEditable) {
                String tripUser = null;
                HandoverInfo handoverInfo = getViewState().getHandoverInfo().getValue();
                 {
                    if (handoverInfo != null ) {
                        UserRole info = handoverInfo.getUserRole();
                        tripUser = info != null ? info.toString() : null;
                    }
                }
                String tripUserSafe = tripUser != null ? tripUser : "";

                String docType = HandoverTypeKt.toApiValue(this.getViewState().getTransactionType().getToHandoverType());

                analytics.trackEvent(
                        new HandoverEvent.HandoverEditFormSaveBtn(
                                tripUserSafe,
                                docType,
                                "fuel")
                );
            }
        }
    }
}
