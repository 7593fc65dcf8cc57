/*
 * Turns handover-related UI actions into HandoverEvent objects and sends them to one EventSink.
 * Each instance is bound to a HandoverSource, and most events carry that source's analytics name
 * so the same action can be told apart by screen; trackTransactionRole and trackTransactionType
 * carry no source. Role and type strings come from the FeedCardHandoverUI, HandoverTransactionType
 * or HandoverStates helpers that are passed in. Some methods choose between a hand-in and a
 * hand-out event from flags or handover state, and they send nothing when neither applies.
 */
package app.analytics.events;

import app.util.HandoverStates;
import app.util.HandoverTypeKt;

import cz.telsatia.smilecarweb.data.model.UserRole;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType;
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class HandoverAnalytics {
    /**
     * Receives every event built here; it is shared by all tracking methods and is set once in the
     * constructor.
     */
    @NotNull
    private final EventSink sink;
    /**
     * Fixed per instance; its analytics name, for example "homescreen" for FEED, is the screen
     * value attached to most events.
     */
    @NotNull
    private final HandoverSource source;

    public HandoverAnalytics(@NotNull EventSink sink, @NotNull HandoverSource source) {
        this.sink = sink;
        this.source = source;
    }

    /**
     * Has the same effect as calling sink.trackEvent directly, which some methods below do.
     */
    private final void send(HandoverEvent event) {
        this.sink.trackEvent(event);
    }

    /**
     * Reports the primary feed-card action with the card's role and type analytics names, followed
     * by the source name, in that order.
     */
    public final void trackFeedCardAction(@NotNull FeedCardHandoverUI handover) {
        this.send(new HandoverEvent.HandoverContinueBtn(handover.getHandoverRoleAnalyticsName(), handover.getHandoverTypeAnalyticsName(), this.source.getAnalyticsName()));
    }

    /**
     * Uses the same argument layout as trackFeedCardAction but reports the secondary action, so
     * the two events can be compared by role and type.
     */
    public final void trackFeedCardSecondaryAction(@NotNull FeedCardHandoverUI handover) {
        this.send(new HandoverEvent.HandoverFinishInsteadOtherBtn(handover.getHandoverRoleAnalyticsName(), handover.getHandoverTypeAnalyticsName(), this.source.getAnalyticsName()));
    }

    /**
     * Sends only the target role and the API form of the target handover type from
     * HandoverTypeKt.toApiValue. No source is included, so this event looks the same from every
     * screen.
     */
    public final void trackTransactionRole(@NotNull HandoverTransactionType type) {
        this.send(new HandoverEvent.HandoverTakeOverBtn(type.getToUserRole().toString(), HandoverTypeKt.toApiValue(type.getToHandoverType())));
    }

    /**
     * Sends the generic type's analytics name, the transaction type's toString form and the target
     * role; unlike most methods here, it reads no source.
     */
    public final void trackTransactionType(@NotNull HandoverTransactionType type, @NotNull HandoverGenericType handoverGenericType) {
        this.sink.trackEvent(new HandoverEvent.HandoverGuideBtn(handoverGenericType.getAnalyticsName(), type.toString(), type.getToUserRole().toString()));
    }

    /**
     * The flag is passed through unchanged next to the source name, so one event type covers both
     * choices.
     */
    public final void trackHandoverChoice(boolean userHandin) {
        this.sink.trackEvent(new HandoverEvent.HandoverRecommendationBtn(this.source.getAnalyticsName(), userHandin));
    }

    /**
     * The role comes from HandoverStates.getMappedUserRole on the underlying handover, not from
     * the UI model's role analytics name.
     */
    public final void trackHandoverDetails(@NotNull FeedCardHandoverUI handover) {
        this.sink.trackEvent(new HandoverEvent.HandoverNotAvailableView(this.source.getAnalyticsName(), HandoverStates.getMappedUserRole(handover.getHandover()).toString()));
    }

    /**
     * Hand-in is tested first, so a type with both flags set reports only the hand-in
     * confirmation. A type with neither flag sends nothing.
     */
    public final void trackHandInOrOut(@NotNull HandoverTransactionType type) {
        if (type.getHandIn()) {
            this.send(new HandoverEvent.HandoverHandInConfirmBtn(this.source.getAnalyticsName(), type.getToUserRole().toString()));
        } else if (type.getHandOut()) {
            this.send(new HandoverEvent.HandoverHandOutConfirmBtn(this.source.getAnalyticsName(), type.getToUserRole().toString()));
        }

    }

    /**
     * Hand-in states take priority: when the handover is waiting for hand-in or a hand-in is in
     * progress, a hand-in start event is sent. Otherwise a hand-out start event is sent only when
     * a trip or a hand-out is in progress, and any other state sends nothing. For example, a
     * handover with a hand-out in progress and no hand-in state yields HandOutStartBtn with the
     * mapped role.
     */
    public final void trackFeedCardHandover(@NotNull FeedCardHandoverUI handover) {
        if (!HandoverStates.isWaitingForHandin(handover.getHandover()) && !HandoverStates.isHandinInProgress(handover.getHandover())) {
            if (HandoverStates.isTripInProgress(handover.getHandover()) || HandoverStates.isHandoutInProgress(handover.getHandover())) {
                this.send(new HandoverEvent.HandoverHandOutStartBtn(this.source.getAnalyticsName(), HandoverStates.getMappedUserRole(handover.getHandover()).toString()));
            }
        } else {
            this.send(new HandoverEvent.HandoverHandInStartBtn(this.source.getAnalyticsName(), HandoverStates.getMappedUserRole(handover.getHandover()).toString()));
        }

    }

    /**
     * The caller supplies the role directly, and it is sent as its toString value together with
     * the source.
     */
    public final void trackUserRole(@NotNull UserRole userRole) {
        this.sink.trackEvent(new HandoverEvent.HandoverStartsheetBackBtn(this.source.getAnalyticsName(), userRole.toString()));
    }

    /**
     * Mirrors trackHandInOrOut but with start-sheet events: hand-in takes priority, and when
     * neither flag is set no event is sent.
     */
    public final void trackHandDirection(@NotNull HandoverTransactionType type) {
        if (type.getHandIn()) {
            this.send(new HandoverEvent.HandoverHandInStartsheetStartBtn(this.source.getAnalyticsName(), type.getToUserRole().toString()));
        } else if (type.getHandOut()) {
            this.send(new HandoverEvent.HandoverHandOutStartsheetStartBtn(this.source.getAnalyticsName(), type.getToUserRole().toString()));
        }

    }

    /**
     * MY_CARS and TRIP_LIST share "trips_overview", so events from those two sources carry the
     * same value and cannot be told apart from that field.
     */
    public static enum HandoverSource {
        FEED("homescreen"),
        MY_CARS("trips_overview"),
        TRIP_LIST("trips_overview"),
        TRIP_DETAIL("trip_detail");

        private static final EnumEntries<HandoverSource> $ENTRIES;
        @NotNull
        private final String analyticsName;

        static {
            HandoverSource[] constants;
            constants = new HandoverSource[]{
                    FEED,
                    MY_CARS,
                    TRIP_LIST,
                    TRIP_DETAIL
            };
            // Kotlin entries list in declaration order: FEED, MY_CARS, TRIP_LIST, TRIP_DETAIL.
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private HandoverSource(String analyticsName) {
            this.analyticsName = analyticsName;
        }

        @NotNull
        public final String getAnalyticsName() {
            return this.analyticsName;
        }
    }
}
