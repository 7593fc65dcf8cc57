/*
 * Drives navigation for a rating step from the shared DetailViewModel state. Back and next push
 * navigation events, and next also logs an analytics event.
 */
package carregistration;

import app.analytics.events.EventSink;
import app.analytics.events.RatingEvent;
import app.base4.BaseViewModel;

public final class VehicleStepViewModel extends BaseViewModel {
    private final EventSink navigator;
    private final DetailViewModel state;

    public VehicleStepViewModel(DetailViewModel state, EventSink navigator) {
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public DetailViewModel getViewState() {
        return this.state;
    }

    public final void onStepBack() {
        // Back pushes NavigateToNextStep with the current rating unchanged.
        pushState(new NavigateToNextStep(getViewState().getRating()));
    }

    public final void onStepNext() {
        // Goes to the success screen when the platform is already rated, and to platform rating
        // otherwise; both receive rating.asEmpty(). The logged event records whether the user is
        // the owner.
        pushState(getViewState().getPlatformRated() ? new NavigateToSuccessScreen(false, getViewState().getRating().asEmpty()) : new NavigateToPlatformRating(getViewState().getRating().asEmpty()));
        this.navigator.trackEvent(new RatingEvent.RatingLaterButton(getViewState().isOwner()));
    }
}
