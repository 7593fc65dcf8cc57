/*
 * View model for the prolongation summary screen. On construction it logs a price-detail view and
 * starts a price calculation for the current trip, then stores the returned price in the view
 * state or pushes an error action. User actions become pushed one-off actions: back, next, open
 * summary and error. Submission first forces the insurance flag on, then validates the message,
 * and only then sends the create request. All screen data is read and written through the
 * ProlongSummaryViewModel held as view state.
 */
package app.prolong.summary;

import app.account.OrderApi;

import app.analytics.events.EventSink;
import app.analytics.events.ProlongPriceDetailView;
import app.analytics.events.ProlongSummarySendRequestBtn;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.StringUtilsKt;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.ProlongCalculatePrice;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.design.l10n.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Navigator extends BaseViewModel {

    private final ProlongSummaryViewModel state;
    private final OrderApi tripRepository;
    private final EventSink navigator;

    public Navigator(ProlongSummaryViewModel viewState, OrderApi repository, EventSink eventSink) {
        // The state field must be assigned before collectFlow below, because the request arguments
        // are read through getViewState(), which returns this field.
        this.state = viewState;
        this.tripRepository = repository;
        this.navigator = eventSink;
        // The price-detail view is tracked exactly once per instance, at construction.
        this.navigator.track(ProlongPriceDetailView.INSTANCE);

        // The trip hash code, the price request and the insurance flag are evaluated once here,
        // when the flow is built. Later edits to the view state do not change this call.
        this.collectFlow(
                ResultFlowKt.showLoadingWhile(
                        tripRepository.calculateProlongPrice(
                                getViewState().getTripDetail().getHashCode(),
                                getViewState().buildPriceRequest()
                        ),
                        getViewState().getInsuranceChecked()
                ),
                (Function1<ResultCallbacks.Builder, Unit>) builder -> {
                    builder.setOnSuccess((Function1<Result, Unit>) result -> {
                        // On success, the calculated price is written into the view state's
                        // calculatedPrice LiveData.
                        LiveDataCombiner.setMutableValue(getViewState().getCalculatedPrice(), (ProlongCalculatePrice) result.getSuccessData());
                        return Unit.INSTANCE;
                    });
                    builder.setOnError((Function1<Throwable, Unit>) throwable -> {
                        // An error does not touch state; it is reported as a ShowErrorAction
                        // carrying the text from ThrowableUtils.messageOrEmpty.
                        this.pushState(new ShowErrorAction(ThrowableUtils.messageOrEmpty(throwable)));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
        );
    }

    public final void onBackPressed() {
        this.pushState(NavigateBackAction.INSTANCE);
    }

    @Override
    public final ProlongSummaryViewModel getViewState() {
        return this.state;
    }

    public final void onNextClick() {
        this.pushState(NextClickAction.INSTANCE);
    }

    public final void onSubmitClick() {
        ProlongSummaryViewModel state = this.getViewState();
        // The insurance flag is set to true before validation, so it stays set even when the
        // message check fails and the method returns early.
        state.getInsuranceCheckedSource().setValue(Boolean.TRUE);
        // An invalid message shows the minimum-length error and stops here. No create request is
        // sent and the submit event is not tracked.
        if (!state.isMessageValid()) {
            this.showMinCharsError();
            return;
        }
        this.collectFlow(
                this.tripRepository.createProlong(
                        state.getTripDetail().getHashCode(),
                        state.buildCreateRequest()
                ),
                (Function1<ResultCallbacks.Builder, Unit>) builder -> {
                    builder.setOnSuccess((Function1<Result, Unit>) result -> {
                        // A null success payload keeps the existing trip detail, but
                        // OpenSummaryAction is still pushed.
                        TripDetail successData = (TripDetail) result.getSuccessData();
                        if (successData != null) {
                            getViewState().setTripDetail(successData);
                        }
                        this.pushState(OpenSummaryAction.INSTANCE);
                        return Unit.INSTANCE;
                    });
                    builder.setOnError((Function1<Throwable, Unit>) error -> {
                        this.pushState(new ShowErrorAction(ThrowableUtils.messageOrEmpty(error)));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
        );
        // Tracking sits outside the callbacks, so the submit event is logged for every request
        // that passed validation, whether that request later succeeds or fails.
        this.navigator.track(new ProlongSummarySendRequestBtn(ProlongSummarySendRequestBtn.ProlongSummaryPage.SUMMARY));
    }

    public final void showMinCharsError() {
        ProlongSummaryViewModel state = this.getViewState();
        // The value 30 both selects the plural form and fills the format argument. The resulting
        // string is parsed as HTML before it is posted to the events LiveData.
        CharSequence error = StringUtilsKt.fromHtml(
                state.getResources().getQuantityString(
                        R.plurals.plural_message_min_chars_error,
                        30,
                        Integer.valueOf(30)
                )
        );
        LiveDataCombiner.setMutableValue(state.getEvents(), error);
    }
}
