/*
 * Classifies a handover feed card by its trip state, handover state and user role, and derives
 * display values from it. Small predicates each test one of these, and the AsDriver and AsOwner
 * variants combine a state predicate with a role predicate. getHandoverGenericType runs through
 * those variants to pick one of four start types. A card in a hand-in or hand-out trip state is
 * either active or awaiting confirmation, depending on whether its handover state is
 * HANDOVER_WAITING_FOR_CONFIRMATION. The remaining methods choose a rating, a status color and
 * photo CDN identifiers for the card.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.Document;
import cz.telsatia.smilecarweb.data.model.FeedCardHandover;
import cz.telsatia.smilecarweb.data.model.HandoverState;
import cz.telsatia.smilecarweb.data.model.RatingData;
import cz.telsatia.smilecarweb.data.model.TripState;
import cz.telsatia.smilecarweb.data.model.UserRole;
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType;
import cz.telsatia.smilecarweb.design.colors.ColorResources;

import kotlin.collections.CollectionsKt;

import logging.Logger2;

public abstract class HandoverStates {

    public static final boolean isDriverRole(FeedCardHandover state) {
        return state.getUserRole() == UserRole.DRIVER;
    }

    /**
     * Any role other than DRIVER counts as owner, including a null role, so every card is exactly
     * one of driver or owner.
     */
    public static final boolean isOwnerRole(FeedCardHandover state) {
        return !isDriverRole(state);
    }

    public static final boolean isWaitingForHandin(FeedCardHandover state) {
        return state.getTripState() == TripState.WAITING_FOR_HANDIN;
    }

    public static final boolean isWaitingForHandinAsDriver(FeedCardHandover state) {
        return isWaitingForHandin(state) && isDriverRole(state);
    }

    public static final boolean isWaitingForHandinAsOwner(FeedCardHandover state) {
        return isWaitingForHandin(state) && isOwnerRole(state);
    }

    public static final boolean isTripInProgress(FeedCardHandover state) {
        return state.getTripState() == TripState.TRIP_IN_PROGRESS;
    }

    public static final boolean isTripInProgressAsDriver(FeedCardHandover state) {
        return isTripInProgress(state) && isDriverRole(state);
    }

    public static final boolean isTripInProgressAsOwner(FeedCardHandover state) {
        return isTripInProgress(state) && isOwnerRole(state);
    }

    /**
     * Owners get the user rating first; otherwise the vehicle rating, then the default.
     */
    public static final RatingData getRelevantRating(FeedCardHandover state) {
        // Example: an owner card with no user rating but with a vehicle rating returns the vehicle
        // rating, while a driver card never looks at the user rating. The result is never null.
        RatingData rating = null;
        if (isOwnerRole(state)) {
            rating = state.getUserRating();
        }
        if (rating == null) {
            rating = state.getVehicleRating();
        }
        return rating == null ? RatingData.Companion.getDefault() : rating;
    }

    public static final boolean isHandinInProgressAsDriver(FeedCardHandover state) {
        return isHandinInProgress(state) && isDriverRole(state);
    }

    public static final boolean isHandinInProgressAsOwner(FeedCardHandover state) {
        return isHandinInProgress(state) && isOwnerRole(state);
    }

    /**
     * True only for HANDIN_IN_PROGRESS with a handover state that is not
     * HANDOVER_WAITING_FOR_CONFIRMATION and that passes CollectionUtilsKt.isNotNull; the waiting
     * case is covered by isHandinConfirmation instead.
     */
    public static final boolean isHandinInProgress(FeedCardHandover state) {
        return isHandoverActive(state) &&
                state.getTripState() == TripState.HANDIN_IN_PROGRESS &&
                CollectionUtilsKt.isNotNull(state.getHandoverState());
    }

    public static final boolean isHandoutInProgressAsDriver(FeedCardHandover state) {
        return isHandoutInProgress(state) && isDriverRole(state);
    }

    public static final boolean isHandoutInProgressAsOwner(FeedCardHandover state) {
        return isHandoutInProgress(state) && isOwnerRole(state);
    }

    public static final boolean isHandoutInProgress(FeedCardHandover state) {
        return isHandoverActive(state) &&
                state.getTripState() == TripState.HANDOUT_IN_PROGRESS &&
                CollectionUtilsKt.isNotNull(state.getHandoverState());
    }

    /**
     * A hand-in or hand-out trip state alone is not enough, because the handover must also not be
     * waiting for confirmation; this makes it mutually exclusive with
     * isHandoverAwaitingConfirmation.
     */
    public static final boolean isHandoverActive(FeedCardHandover state) {
        return CollectionsKt.listOf(TripState.HANDIN_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS).contains(state.getTripState()) &&
                state.getHandoverState() != HandoverState.HANDOVER_WAITING_FOR_CONFIRMATION;
    }

    /**
     * The branches test disjoint conditions: trip states differ, owner and driver exclude each
     * other, and active excludes awaiting confirmation, so at most one branch matches. For
     * example, a driver card in HANDIN_IN_PROGRESS awaiting confirmation fails
     * isHandinInProgressAsDriver, matches isHandinConfirmationAsDriver and yields
     * START_HANDIN_DRIVER.
     */
    public static final HandoverGenericType getHandoverGenericType(FeedCardHandover state) {
        HandoverGenericType type;
        if (isWaitingForHandinAsOwner(state)) {
            type = HandoverGenericType.START_HANDIN_OWNER;
        } else if (isWaitingForHandinAsDriver(state)) {
            type = HandoverGenericType.START_HANDIN_DRIVER;
        } else if (isTripInProgressAsOwner(state)) {
            type = HandoverGenericType.START_HANDOUT_OWNER;
        } else if (isTripInProgressAsDriver(state)) {
            type = HandoverGenericType.START_HANDOUT_DRIVER;
        } else if (isHandinInProgressAsOwner(state)) {
            type = HandoverGenericType.START_HANDIN_OWNER;
        } else if (isHandinInProgressAsDriver(state)) {
            type = HandoverGenericType.START_HANDIN_DRIVER;
        } else if (isHandoutInProgressAsOwner(state)) {
            type = HandoverGenericType.START_HANDOUT_OWNER;
        } else if (isHandoutInProgressAsDriver(state)) {
            type = HandoverGenericType.START_HANDOUT_DRIVER;
        } else if (isHandinConfirmationAsOwner(state)) {
            type = HandoverGenericType.START_HANDIN_OWNER;
        } else if (isHandinConfirmationAsDriver(state)) {
            type = HandoverGenericType.START_HANDIN_DRIVER;
        } else if (isHandoutConfirmationAsOwner(state)) {
            type = HandoverGenericType.START_HANDOUT_OWNER;
        } else if (isHandoutConfirmationAsDriver(state)) {
            type = HandoverGenericType.START_HANDOUT_DRIVER;
        } else {
            // Any trip state outside the four tested above, such as WAITING_FOR_COMPLETION, is
            // logged at debug level with the card's string form and returns null, so callers must
            // handle null.
            String message = "Undefined state: " + state;
            Logger2.AppLogger.d(message);
            type = null;
        }
        return type;
    }

    public static final UserRole getMappedUserRole(FeedCardHandover state) {
        return TripDetailUtils.orDefaultRole(state.getUserRole());
    }


    /**
     * Only WAITING_FOR_COMPLETION takes its status color attribute from TripStates; every other
     * trip state gets the ColorResources attribute color_deprecated_colorOnSurface. A null trip
     * state throws NullPointerException at the enum switch.
     */
    public static final int getTripStateColorRes(FeedCardHandover state) {
        int statusColorAttr;
        switch (state.getTripState()) {
            case WAITING_FOR_COMPLETION:
                statusColorAttr = TripStates.getStatusColorAttr(state.getTripState());
                break;
            default:
                statusColorAttr = ColorResources.attr.color_deprecated_colorOnSurface;
                break;
        }
        return statusColorAttr;
    }

    public static final String getUserPhotoCdnIdent(FeedCardHandover state) {
        String cdnIdent;
        Document userPhoto = state.getUserPhoto();
        // Null when there is no photo or when the photo has no CDN identifier.
        return (userPhoto == null || (cdnIdent = userPhoto.getCdnIdent()) == null) ? null : cdnIdent;
    }

    public static final String getVehiclePhotoCdnIdent(FeedCardHandover state) {
        String cdnIdent;
        Document vehiclePhoto = state.getVehiclePhoto();
        if (vehiclePhoto != null) {
            cdnIdent = vehiclePhoto.getCdnIdent();
        } else {
            cdnIdent = null;
        }
        // Owner cards get null even when the vehicle has a photo with an identifier; only driver
        // cards show it.
        if (cdnIdent == null || !isDriverRole(state)) {
            return null;
        }
        return cdnIdent;
    }

    /**
     * Counterpart of isHandoverActive: the same two trip states, but here the handover state must
     * equal HANDOVER_WAITING_FOR_CONFIRMATION.
     */
    public static final boolean isHandoverAwaitingConfirmation(FeedCardHandover state) {
        return CollectionsKt.listOf(TripState.HANDIN_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS).contains(state.getTripState()) && state.getHandoverState() == HandoverState.HANDOVER_WAITING_FOR_CONFIRMATION && CollectionUtilsKt.isNotNull(state.getHandoverState())
                ;
    }

    public static final boolean isHandinConfirmationAsDriver(FeedCardHandover state) {
        return isHandinConfirmation(state) && isDriverRole(state);
    }

    public static final boolean isHandinConfirmationAsOwner(FeedCardHandover state) {
        return isHandinConfirmation(state) && isOwnerRole(state);
    }

    /**
     * Hand-in and hand-out confirmation split the awaiting-confirmation case by trip state, so
     * each awaiting card matches exactly one of them.
     */
    public static final boolean isHandinConfirmation(FeedCardHandover state) {
        return isHandoverAwaitingConfirmation(state) && state.getTripState() == TripState.HANDIN_IN_PROGRESS;
    }

    public static final boolean isHandoutConfirmationAsDriver(FeedCardHandover state) {
        return isHandoutConfirmation(state) && isDriverRole(state);
    }

    public static final boolean isHandoutConfirmationAsOwner(FeedCardHandover state) {
        return isHandoutConfirmation(state) && isOwnerRole(state);
    }

    public static final boolean isHandoutConfirmation(FeedCardHandover state) {
        return isHandoverAwaitingConfirmation(state) && state.getTripState() == TripState.HANDOUT_IN_PROGRESS;
    }
}
