/*
 * Handles the actions on the prolongation price detail screen. Continue sends an analytics event.
 * It then either pops back when payment is unavailable, or submits the prolongation request and
 * reports success or error as pushed events. Back pushes a back event.
 */
package cz.telsatia.smilecarweb.ui.prolong.pricing;

import app.analytics.events.EventSink;
import app.analytics.events.ProlongSummarySendRequestBtn;

import app.account.OrderApi;

import androidx.annotation.NonNull;

import app.base4.BaseViewModel;

import app.util.ThrowableUtils;

import kotlin.Unit;

public final class ProlongPricingViewModel extends BaseViewModel {

    private final PricingDetailState state;
    private final OrderApi repository;
    private final EventSink navigator;

    public ProlongPricingViewModel(
        @NonNull PricingDetailState state,
        @NonNull OrderApi repository,
        @NonNull EventSink navigator
    ) {
        this.state = state;
        this.repository = repository;
        this.navigator = navigator;
    }

    @Override
    public PricingDetailState getViewState() {
        return state;
    }

    public final void onBackClicked() {
        pushState(BackEvent.INSTANCE);
    }

    /**
     * The analytics event is sent before the payment check, so it is recorded on both paths.
     */
    public final void onContinueClicked() {
        navigator.trackEvent(new ProlongSummarySendRequestBtn(ProlongSummarySendRequestBtn.ProlongSummaryPage.PRICE_DETAIL));
        if (!getViewState().isPaymentAvailable()) {
            pushState(PopBackEvent.INSTANCE);
        } else {
            // Sends the trip's hash code and the stored request from the screen data; the outcome
            // arrives through the success and error callbacks.
            collectFlow(
                repository.createProlong(
                    getViewState().getData().getTripDetail().getHashCode(),
                    getViewState().getData().getRequest()
                    ),
                builder -> {
                    builder.setOnSuccess(result -> {
                        // The success screen shows the trip as the request left it.
                        if (result.getSuccessData() != null) {
                            // Replaces the trip detail on the shared data object; strings already
                            // built in the state are not recomputed.
                            getViewState().getData().setTripDetail(result.getSuccessData());
                        }
                        // Pushed whether or not success data came back.
                        pushState(ShowSuccessScreenEvent.INSTANCE);
                        return Unit.INSTANCE;
                    });
                    builder.setOnError(e -> {
                        // A throwable without a message yields an empty string rather than null.
                        pushState(new ShowErrorEvent(ThrowableUtils.messageOrEmpty(e)));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            );
        }
    }
}
