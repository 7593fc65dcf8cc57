/*
 * Drives the price-detail screen. Back pushes NavigateBackState. Continue logs a
 * BookSummaryContinueBtn event for the price-detail page, then pushes DepositInfoState when the
 * view state's deposit flag is set and PaymentInfoState otherwise.
 */
package ui.pricing;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.EventSink;
import app.base4.BaseViewModel;

public final class PriceDetailViewModel extends BaseViewModel {

    private final EventSink analytics;
    private final PriceDetailItem uiState;

    public PriceDetailViewModel(PriceDetailItem uiState, EventSink analytics) {
        this.uiState = uiState;
        this.analytics = analytics;
    }

    @Override
    public PriceDetailItem getViewState() {
        return this.uiState;
    }

    public final void onBackClicked() {
        pushState(NavigateBackState.INSTANCE);
    }

    public final void onContinueClicked() {
        // The analytics event is sent before navigation, so it is logged whichever state follows.
        this.analytics.trackEvent(new AnalyticsEvent.BookSummaryContinueBtn(
                AnalyticsEvent.BookSummaryContinueBtn.SummaryContinuePage.PRICE_DETAIL));

        if (!this.getViewState().isDepositEnabled()) {
            pushState(PaymentInfoState.INSTANCE);
        } else {
            pushState(DepositInfoState.INSTANCE);
        }
    }

    public final void onClose() {
    }
}
