/*
 * Drives the referral apply screen. On creation it starts loading profile preferences and only
 * logs any failure. On apply it marks the state as submitted and sends the code only if it is
 * non-blank. That request goes out as a profile base-info update, with the loading flag tracking
 * it, and it ends by pushing either a success action or an error action carrying the failure
 * message. Back presses push a navigate-back action.
 */
package app.referral.apply;

import app.account.ProfileUpdateApi;
import app.analytics.events.EventSink;
import app.analytics.events.MyProfileEvent2;
import app.base4.BaseViewModel;
import logging.Logger2;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.request.UpdateProfileBaseInfo;

import kotlin.Unit;

public final class ApplyReferralViewModel extends BaseViewModel {

    private final ApplyReferralState state;

    private final ProfileUpdateApi service;
    private final EventSink navigator;

    public ApplyReferralViewModel(
            ApplyReferralState state,
            ProfileUpdateApi service,
            EventSink navigator
    ) {
        this.state = state;

        this.service = service;
        this.navigator = navigator;

        // No success handler is set, so the loaded preferences are not used here; on failure the
        // error message, or empty text, is logged.
        collectFlow(service.loadPreferences(), builder -> {
            builder.setOnError(error -> {
                Logger2.AppLogger.d(ThrowableUtils.messageOrEmpty(error));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public ApplyReferralState getViewState() {
        return state;
    }

    public void onBackClicked() {
        pushState(NavigateBackAction.INSTANCE);
    }

    public void onApplyClicked() {
        // Setting submitted first makes the blank-code error show even when nothing is sent.
        state.getSubmitted().setValue(true);
        if (state.isPromoCodeFilled()) {
            sendApplyRequest();
            // The apply event is tracked only when a request was actually sent.
            navigator.trackEvent(MyProfileEvent2.MyProfileReferralAddApplyBtn.INSTANCE);
        }
    }

    private void sendApplyRequest() {
        // Only the promo code field is set; the other two fields are passed as null.
        // showLoadingWhile ties the loading flag to this request.
        collectFlow(
            ResultFlowKt.showLoadingWhile(
                service.updateBaseInfo(new UpdateProfileBaseInfo(
                    null,
                    null,
                    state.getPromoCode().getValue()
                )),
                state.getLoading()
            ),
            builder -> {
                builder.setOnSuccess(result -> {
                    pushState(ReferralAppliedAction.INSTANCE);
                    return Unit.INSTANCE;
                });
                builder.setOnError(error -> {
                    // The error message falls back to empty text when the throwable has none.
                    pushState(new ShowErrorAction(ThrowableUtils.messageOrEmpty(error)));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        );
    }
}
