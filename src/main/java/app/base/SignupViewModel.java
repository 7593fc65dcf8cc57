/*
 * Exposes the account-exists state and turns the two button clicks into one-off events pushed to
 * the view. Building the view model records a screen-view event.
 */
package app.base;

import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent;
import app.base4.BaseViewModel;

public final class SignupViewModel extends BaseViewModel {
    private final AccountExistsData viewState;
    private final EventSink analytics;

    @Override
    public AccountExistsData getViewState() {
        return viewState;
    }

    public final void onEditEmailClicked() {
        pushState(EditEmailEvent.INSTANCE);
    }

    public final void onChangePasswordClicked() {
        pushState(ChangePasswordEvent.INSTANCE);
    }

    public SignupViewModel(AccountExistsData accountExistsData, EventSink eventSink) {
        viewState = accountExistsData;
        analytics = eventSink;
        // Sent from the constructor, so the event fires once for each view-model instance.
        analytics.trackEvent(new ScreenEvent.SignupEmailExistsView("edit_email"));
    }
}
