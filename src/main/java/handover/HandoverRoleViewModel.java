/*
 * View model for the mileage-check prompt during a handover. It exposes a MileageCheckState, turns
 * driver or owner choices into state events through pushState, and reports view and edit-button
 * analytics tagged with the handover's user role and API handover type.
 */
package handover;

import app.analytics.events.EventSink;
import app.analytics.events.HandoverEvent;
import app.base4.BaseViewModel;
import app.util.HandoverTypeKt;

public final class HandoverRoleViewModel extends BaseViewModel {

    public HandoverRoleViewModel(MileageCheckState state, EventSink events) {
        // Both fields are assigned before anything else because the view event below reads
        // getViewState and goes through sendEvent, which would otherwise see null fields.
        this.mileageState = state;
        this.events = events;

        String userRole = getViewState().getType().getToUserRole().name();
        String handoverType = HandoverTypeKt.toApiValue(getViewState().getType().getToHandoverType());

        sendEvent(new HandoverEvent.HandoverWarningKmView(handoverType,
                userRole));
    }

    private final MileageCheckState mileageState;
    private final EventSink events;

    private void sendEvent(HandoverEvent event) {
        events.trackEvent(event);
    }

    @Override
    public MileageCheckState getViewState() {
        return mileageState;
    }

    public void selectDriver() {
        pushState(DriverSelectedEvent.INSTANCE);
    }

    public void selectOwner() {
        pushState(OwnerSelectedEvent.INSTANCE);
    }

    /**
     * Pushes the same event as selectDriver, then records the edit-button analytics with the
     * current role and handover type.
     */
    public void confirm() {
        pushState(DriverSelectedEvent.INSTANCE);
        sendEvent(
                new HandoverEvent.HandoverWarningKmEditBtn(
                        getViewState().getType().getToUserRole().name(),
                        HandoverTypeKt.toApiValue(getViewState().getType().getToHandoverType())
                )
        );
    }

}
