/*
 * Maps a trip's TripState, together with the caller's role and the payment, prolongation,
 * cancellation and handover-review flags, to display resources: a description text, a title string
 * id, a theme colour attribute and an icon drawable id. It also maps a state and role to a
 * handover transaction type. The text, string-id and icon methods first check for a payment
 * problem in the waiting-for-handin, handin-in-progress and trip-in-progress states and return
 * early when one applies. A switch over TripState then picks the value, and any constant without a
 * case throws NoWhenBranchMatchedException. Stage predicates built from fixed state sets group the
 * states into handin, handout, completion and pending phases, and several of them call each other,
 * so changing one set widens or narrows others. All methods are static and keep no state, so call
 * order does not matter.
 */
package app.util;

import android.content.res.Resources;

import cz.telsatia.smilecarweb.data.model.TripCancelledBy;
import cz.telsatia.smilecarweb.data.model.TripState;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType;
import cz.telsatia.smilecarweb.design.l10n.R;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Pomocné funkce pro číselníky rezervací
 */
public abstract class TripStates {

    /**
     * Dá ti text jak se má zobrazit výsledek
     *
     * @param tripState     - Stav jízdy, ze kterého odvozuji
     * @param callerIsOwner - určuji zda jsi majitel.
     *                      false - nejsi majitel,
     *                      true - jsi majitel
     */
    public static CharSequence getStatusDescription(TripState tripState,
                                                    Resources resources,
                                                    boolean callerIsOwner,
                                                    Boolean isAllowedtoDrive,
                                                    Date expirationDate,
                                                    boolean isProlonged) {
        // Stays null for every state the switch below leaves on break, so callers get null for
        // drafts, expirations, declines, cancellations, handin, handout and trip-in-progress
        // states, and for a request with no expiration date, unless a payment-issue branch
        // returned first.
        CharSequence statusDescription = null;

        // Payment problems count only in the three states accepted by isHandinOrTripActive.
        // isProlonged splits them into this first-confirmation case and the prolongation case
        // below, so at most one of the two flags is true.
        boolean IsDriverConfirmedButHasPaymentIssue = isHandinOrTripActive(tripState) &&
                BooleanUtilsKt.isFalse(isAllowedtoDrive) && !isProlonged;

        boolean IsDriverProlongedButHasPaymentIssue = isHandinOrTripActive(tripState) &&
                BooleanUtilsKt.isFalse(isAllowedtoDrive) && isProlonged;

        // Picks the driver or owner wording by callerIsOwner and returns at once, skipping the
        // state switch.
        if (IsDriverConfirmedButHasPaymentIssue) {
            if (!callerIsOwner) {
                statusDescription =
                        resources.getString(R.string.trip_status_driver_confirmed_but_payment_issue_description);
                return statusDescription;
            }
            if (callerIsOwner) {
                statusDescription =
                        resources.getString(R.string.trip_status_confirmed_owner_payment_issue_description);
                return statusDescription;
            }
            statusDescription =
                    resources.getString(R.string.trip_status_driver_confirmed_but_payment_issue_description);
            return statusDescription;
        }

        // The four combinations of role and pending state cover every case, so this block always
        // returns. isReservationPending overlaps the active states only at WAITING_FOR_HANDIN, so
        // a non-owner in WAITING_FOR_HANDIN gets the confirmed-but-prolong text, while
        // HANDIN_IN_PROGRESS or TRIP_IN_PROGRESS gets the in-progress one.
        if (IsDriverProlongedButHasPaymentIssue) {
            if (!callerIsOwner && isReservationPending(tripState)) {
                statusDescription =
                        resources.getString(R.string.trip_status_driver_confirmed_but_prolong_payment_issue_description);
                return statusDescription;
            }
            if (!callerIsOwner && !isReservationPending(tripState)) {
                statusDescription =
                        resources.getString(R.string.trip_status_driver_in_progress_but_prolong_payment_issue_description);
                return statusDescription;
            }
            if (callerIsOwner && !isReservationPending(tripState)) {
                statusDescription =
                        resources.getString(R.string.trip_status_owner_in_progress_but_prolong_payment_issue_description);
                return statusDescription;
            }
            if (callerIsOwner && isReservationPending(tripState)) {
                statusDescription =
                        resources.getString(R.string.trip_status_owner_confirmed_but_prolong_payment_issue_description);
                return statusDescription;
            }
        }

        int statusDescriptionRes;

        // A null tripState throws NullPointerException here, because switching on an enum reads
        // its ordinal.
        switch (tripState) {
            // These states have no description text and break out to return null.
            case RESERVATION_DRAFT:
            case RESERVATION_EXPIRED:
            case RESERVATION_DECLINED:
            case TRIP_CANCELED:
            case RESERVATION_CANCELED:
            case RESERVATION_CANCELED_BY_SYSTEM:
            case RESERVATION_CANCELED_DUE_PAYMENT:
            case WAITING_FOR_HANDIN:
            case HANDIN_IN_PROGRESS:
            case HANDOUT_IN_PROGRESS:
            case TRIP_IN_PROGRESS:
                break;
            // Only requests with a known expiration date get a countdown. Without one the case
            // breaks and null is returned.
            case RESERVATION_REQUEST:
                if (expirationDate != null) {
                    // Both counts are rounded from the time left until expirationDate, measured
                    // against the current clock, so a date in the past yields negative values.
                    int hours = MathKt.roundToInt(
                            DurationUtilsKt.toHours(expirationDate.getTime() - new Date().getTime())
                    );
                    // The minute count is used only when hours rounds to zero. Hours of 1 or more,
                    // or below zero, select the hour plurals, with hours passed both as the plural
                    // quantity and as the format argument.
                    Integer minutes = MathKt.roundToInt(DurationUtilsKt.toMinutes(expirationDate.getTime() - new Date().getTime()));
                    // Negative minutes are handed to countOrZero as null rather than as a negative
                    // number.
                    int count = NumberDefaultsKtKt.countOrZero(minutes.intValue() >= 0 ? minutes : null);
                    // méně než hodina do vypršení se zobrazuje v minutách
                    return hours < 1 && hours >= 0
                            ?
                            resources.getQuantityString(
                                    callerIsOwner
                                            ? R.plurals.trip_status_owner_new_request_remaining_response_minutes
                                            : R.plurals.trip_status_driver_new_request_remaining_response_minutes,
                                    count,
                                    new Object[]{count})
                            :
                            resources.getQuantityString(
                                    callerIsOwner
                                            ? R.plurals.trip_status_owner_new_request_remaining_response_hours
                                            : R.plurals.trip_status_driver_new_request_remaining_response_hours,
                                    hours,
                                    hours);
                }
                break;
            // Completion and finished states get fixed texts, chosen only by role.
            case WAITING_FOR_COMPLETION:
                statusDescriptionRes = (callerIsOwner
                        ? R.string.trip_status_owner_waiting_for_completion_description
                        : R.string.trip_status_driver_waiting_for_completion_description);

                return resources.getString(statusDescriptionRes);
            case FINISHED:
                statusDescriptionRes = (callerIsOwner
                        ? R.string.trip_status_owner_finished_description
                        : R.string.trip_status_driver_finished_description);

                return resources.getString(statusDescriptionRes);
            // Reached only by a TripState constant with no case above, so an unhandled state fails
            // with an exception instead of returning a value.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Returns null here for the break cases. Payment-issue branches and the countdown,
        // completion and finished cases all return earlier.
        return statusDescription;
    }

    /**
     * Returns a theme attribute id, not a colour, so callers must resolve it against a theme.
     * Cancelled, declined and expired states use the critical attribute; draft, request and
     * waiting-for-completion use the primary one; handin, handout, trip-in-progress and finished
     * use the secondary one.
     */
    public static int getStatusColorAttr(TripState tripState) {
        int attrRes;
        switch (tripState) {
            case RESERVATION_DRAFT:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorPrimary;
                break;
            case RESERVATION_REQUEST:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorPrimary;
                break;
            case RESERVATION_EXPIRED:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_semantic_critical;
                break;
            case RESERVATION_DECLINED:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_semantic_critical;
                break;
            case TRIP_CANCELED:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_semantic_critical;
                break;
            case RESERVATION_CANCELED:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_semantic_critical;
                break;
            case RESERVATION_CANCELED_BY_SYSTEM:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_semantic_critical;
                break;
            case RESERVATION_CANCELED_DUE_PAYMENT:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_semantic_critical;
                break;
            case WAITING_FOR_HANDIN:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorSecondary;
                break;
            case HANDIN_IN_PROGRESS:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorSecondary;
                break;
            case HANDOUT_IN_PROGRESS:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorSecondary;
                break;
            case WAITING_FOR_COMPLETION:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorPrimary;
                break;
            case TRIP_IN_PROGRESS:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorSecondary;
                break;
            case FINISHED:
                attrRes = cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorSecondary;
                break;
            // Only a TripState constant without a case reaches this throw, so a new state needs
            // its own attribute here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return attrRes;
    }


    /**
     * True for WAITING_FOR_HANDIN, HANDIN_IN_PROGRESS and TRIP_IN_PROGRESS. This is the same set
     * that isHandinOrTripRunning and isHandinOrTripActive check, so changing one of them alone
     * makes them disagree.
     */
    public static boolean isHandinOrTripInProgress(TripState tripState) {
        // A new EnumSet is built on each call. EnumSet.contains returns false for null rather than
        // throwing.
        Set<TripState> stages = EnumSet.of(
                TripState.WAITING_FOR_HANDIN,
                TripState.HANDIN_IN_PROGRESS,
                TripState.TRIP_IN_PROGRESS
        );
        return stages.contains(tripState);
    }


    /**
     * Adds HANDOUT_IN_PROGRESS and WAITING_FOR_COMPLETION to the three active states, so it is
     * true for five states and false for FINISHED, drafts, requests and every cancelled or expired
     * state.
     */
    public static boolean isHandoverOrTripOngoing(TripState status) {
        List<TripState> activeTripStates = CollectionsKt.listOf(
                TripState.WAITING_FOR_HANDIN,

                TripState.HANDIN_IN_PROGRESS,
                TripState.TRIP_IN_PROGRESS,

                TripState.HANDOUT_IN_PROGRESS,

                TripState.WAITING_FOR_COMPLETION
        );

        return activeTripStates.contains(status);
    }



    /**
     * Checks the same three states as isHandinOrTripInProgress and isHandinOrTripActive.
     */
    public static boolean isHandinOrTripRunning(TripState tripState) {
        Set<TripState> inProgressStages = EnumSet.of(
                TripState.WAITING_FOR_HANDIN,
                TripState.HANDIN_IN_PROGRESS,
                TripState.TRIP_IN_PROGRESS
        );
        return inProgressStages.contains(tripState);
    }



    /**
     * The phase check goes through isHandinStage, which also accepts every handout stage. The
     * result is therefore true for WAITING_FOR_HANDIN, HANDIN_IN_PROGRESS, TRIP_IN_PROGRESS,
     * HANDOUT_IN_PROGRESS, WAITING_FOR_COMPLETION, FINISHED and TRIP_CANCELED, and false for
     * drafts, requests and reservation cancellations.
     */
    public static boolean isEndedOrCancelled(TripState tripState) {
        boolean PhaseEnded = isHandinStage(tripState);
        boolean statusEnded = EnumSet.of(
                TripState.TRIP_CANCELED).contains(
                tripState);
        return PhaseEnded || statusEnded;
    }

    /**
     * Returns a drawable id chosen in priority order: first an owner-side payment problem, then a
     * handover review this user must do, then the state itself.
     */
    public static int getStatusIconRes(TripState tripState, Boolean isAllowedToDrive, boolean callerIsOwner, FeedCardHandoverUI reviewHandover) {
        int statusIconRes;

        // Unlike the text methods, this check ignores prolongation and fires only for the owner:
        // it needs an active state and isAllowedToDrive judged false by BooleanUtilsKt.isFalse.
        boolean IsDriverProlongedButHasPaymentIssue =
                isHandinOrTripActive(tripState) &&
                        BooleanUtilsKt.isFalse(isAllowedToDrive) &&
                        callerIsOwner;

        if (IsDriverProlongedButHasPaymentIssue) {
            return cz.telsatia.smilecarweb.design.assets.R.drawable.ic_error_24_highlight_negative;
        }

        // Combines HandoverStates.isHandoverAwaitingConfirmation for the handover with
        // isReviewDoingThisUser, each passed through booleanOrFalse. A missing reviewHandover or
        // handover passes null instead of calling HandoverStates, which avoids dereferencing null.
        boolean needsToReview =
                BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                        BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);

        if (needsToReview) {
            return cz.telsatia.smilecarweb.design.assets.R.drawable.ic_error_24_copy_link;
        }
        // Expired, declined and all cancelled states share the cross icon. Draft, request, handin,
        // handout and waiting-for-completion share the clock icon; WAITING_FOR_HANDIN, FINISHED
        // and TRIP_IN_PROGRESS each have their own icon.
        switch (tripState) {
            case RESERVATION_EXPIRED:
            case RESERVATION_DECLINED:
                statusIconRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_cross_circle_24_hightlight_negative;
                break;
            case WAITING_FOR_HANDIN:
                statusIconRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_check_icon;
                break;
            case FINISHED:
                statusIconRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_check_circle;
                break;
            case RESERVATION_DRAFT:
            case RESERVATION_REQUEST:
                statusIconRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_clock_4h_24;
                break;
            case HANDIN_IN_PROGRESS:
            case HANDOUT_IN_PROGRESS:
                statusIconRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_clock_4h_24;
                break;
            case WAITING_FOR_COMPLETION:
                statusIconRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_clock_4h_24;
                break;
            case TRIP_CANCELED:
            case RESERVATION_CANCELED:
            case RESERVATION_CANCELED_BY_SYSTEM:
            case RESERVATION_CANCELED_DUE_PAYMENT:
                statusIconRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_cross_circle_24_hightlight_negative;
                break;
            case TRIP_IN_PROGRESS:
                statusIconRes = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_car_outline;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return statusIconRes;
    }



    /**
     * Lists only the two handin states but also returns true for every state isHandoutStage
     * accepts, so it covers six states: the two handin states plus TRIP_IN_PROGRESS,
     * HANDOUT_IN_PROGRESS, WAITING_FOR_COMPLETION and FINISHED.
     */
    public static boolean isHandinStage(TripState status) {
        List<TripState> stagesHandin = CollectionsKt.listOf(
                TripState.WAITING_FOR_HANDIN,

                TripState.HANDIN_IN_PROGRESS
        );

        // This delegation is what makes isEndedOrCancelled and isPendingOrActive include the
        // handout states.
        return stagesHandin.contains(status) || isHandoutStage(status);
    }


    /**
     * Counts TRIP_IN_PROGRESS and FINISHED as handout stages along with HANDOUT_IN_PROGRESS and
     * WAITING_FOR_COMPLETION. CollectionsKt.listOf builds a new list on each call, and contains
     * compares by equals, so null gives false.
     */
    public static boolean isHandoutStage(TripState status) {
        List<TripState> stagesHandout = CollectionsKt.listOf(
                TripState.TRIP_IN_PROGRESS,

                TripState.HANDOUT_IN_PROGRESS,

                TripState.WAITING_FOR_COMPLETION,
                TripState.FINISHED
        );

        return stagesHandout.contains(status);
    }

    /**
     * True only for WAITING_FOR_COMPLETION and FINISHED.
     */
    public static boolean isCompletionStage(TripState status) {
        List<TripState> completionStages = CollectionsKt.listOf(
                TripState.WAITING_FOR_COMPLETION,

                TripState.FINISHED
        );

        return completionStages.contains(status);
    }

    /**
     * Like isHandoutStage but without TRIP_IN_PROGRESS, so it is true only for
     * HANDOUT_IN_PROGRESS, WAITING_FOR_COMPLETION and FINISHED.
     */
    public static boolean isHandoutOrLaterStage(TripState status) {
        List<TripState> handoutAndLater = CollectionsKt.listOf(
                TripState.HANDOUT_IN_PROGRESS,

                TripState.WAITING_FOR_COMPLETION,
                TripState.FINISHED
        );

        return handoutAndLater.contains(status);
    }

    /**
     * Treats WAITING_FOR_HANDIN as pending, together with drafts and requests. That state is the
     * only overlap with isHandinOrTripActive. It decides both the confirmed-versus-in-progress
     * payment texts and whether getHandoverTransactionType returns a handin or a handout type.
     */
    public static boolean isReservationPending(TripState tripState) {
        Set<TripState> pendingStates = EnumSet.of(
                TripState.RESERVATION_DRAFT,
                TripState.RESERVATION_REQUEST,
                TripState.WAITING_FOR_HANDIN
        );
        return pendingStates.contains(tripState);
    }



    /**
     * Gates every payment-issue check in this class, using the same three states as
     * isHandinOrTripInProgress.
     */
    public static boolean isHandinOrTripActive(TripState tripState) {
        Set<TripState> activeStates = EnumSet.of(
                TripState.WAITING_FOR_HANDIN,
                TripState.HANDIN_IN_PROGRESS,
                TripState.TRIP_IN_PROGRESS
        );
        return activeStates.contains(tripState);
    }



    /**
     * True for RESERVATION_REQUEST and for the six states isHandinStage accepts, which already
     * include the handout stages. Drafts, expirations, declines and cancellations give false.
     */
    public static boolean isPendingOrActive(TripState status) {
        List<TripState> pendingOrActive = CollectionsKt.listOf(
                TripState.RESERVATION_REQUEST
        );

        return pendingOrActive.contains(status) || isHandinStage(status) || isHandoutStage(status);
    }




    /**
     * Plain identity check, so null gives false.
     */
    public static boolean isReservationRequest(TripState tripState) {
        return tripState == TripState.RESERVATION_REQUEST;
    }


    /**
     * Dá ti id textu jak se má zobrazit výsledek
     *
     * @param tripState - Stav jízdy, ze kterého odvozuji.
     * @param isOwner   - určuji zda jsi majitel.
     *                  false - nejsi majitel,
     *                  true - jsi majitel,
     */
    public static int getStatusStringRes(TripState tripState, boolean isOwner, Boolean isAllowedtoDrive, TripCancelledBy cancelledBy, FeedCardHandoverUI reviewHandover, boolean isProlonged) {
        // Returns a string id rather than text. It uses the same payment-issue precedence as
        // getStatusDescription, and also uses cancelledBy for cancelled states and reviewHandover
        // for handover states.
        int statusStringRes;

        // Same split as getStatusDescription: an active state with driving not allowed is a
        // first-confirmation payment problem when isProlonged is false, and a prolongation problem
        // when it is true.
        boolean IsDriverConfirmedButHasPaymentIssue = isHandinOrTripActive(tripState) &&
                BooleanUtilsKt.isFalse(isAllowedtoDrive) && !isProlonged;

        boolean IsDriverProlongedButHasPaymentIssue = isHandinOrTripActive(tripState) &&
                BooleanUtilsKt.isFalse(isAllowedtoDrive) && isProlonged;

        if (IsDriverConfirmedButHasPaymentIssue) {
            if (!isOwner) {
                statusStringRes =
                        R.string.trip_status_driver_confirmed_but_payment_issue;
                return statusStringRes;
            }
            if (isOwner) {
                statusStringRes =
                        R.string.trip_status_confirmed_owner_payment_issue;
                return statusStringRes;
            }
            statusStringRes =
                    R.string.trip_status_driver_confirmed_but_payment_issue;
            return statusStringRes;
        }

        // Each of the four combinations of role and pending state returns. For example, an owner
        // in TRIP_IN_PROGRESS gets the owner in-progress prolong text, and an owner in
        // WAITING_FOR_HANDIN gets the owner confirmed one.
        if (IsDriverProlongedButHasPaymentIssue) {
            if (!isOwner && isReservationPending(tripState)) {
                statusStringRes =
                        R.string.trip_status_driver_confirmed_but_prolong_payment_issue;
                return statusStringRes;
            }
            if (!isOwner && !isReservationPending(tripState)) {
                statusStringRes =
                        R.string.trip_status_driver_in_progress_but_prolong_payment_issue;
                return statusStringRes;
            }
            if (isOwner && !isReservationPending(tripState)) {
                statusStringRes =
                        R.string.trip_status_owner_in_progress_but_prolong_payment_issue;
                return statusStringRes;
            }
            if (isOwner && isReservationPending(tripState)) {
                statusStringRes =
                        R.string.trip_status_owner_confirmed_but_prolong_payment_issue;
                return statusStringRes;
            }
        }

        // Reached for every state when no payment-issue branch returned, including active states
        // where driving is not judged disallowed.
        switch (tripState) {
            // A draft uses the same new-request text as a request.
            case RESERVATION_DRAFT:
            case RESERVATION_REQUEST:
                statusStringRes = (isOwner
                        ? R.string.trip_status_owner_new_request
                        : R.string.trip_status_driver_new_request);
                break;

            // An expired reservation reuses the cancelled-by-system texts, as does
            // RESERVATION_CANCELED_DUE_PAYMENT below.
            case RESERVATION_EXPIRED:
                statusStringRes = (isOwner
                        ? R.string.trip_status_owner_reservation_cancelled_by_system
                        : R.string.trip_status_driver_reservation_cancelled_by_system);

                break;
            // Declined and cancelled reservations are told apart only by cancelledBy. A null or
            // unlisted cancelledBy falls back to the cancelled-by-driver text for either role.
            case RESERVATION_DECLINED:
            case RESERVATION_CANCELED:
                if (isOwner && (cancelledBy == TripCancelledBy.DRIVER)) {
                    statusStringRes = R.string.trip_status_owner_reservation_cancelled_by_driver;
                } else if (!isOwner && (cancelledBy == TripCancelledBy.DRIVER)) {
                    statusStringRes = R.string.trip_status_driver_reservation_cancelled_by_driver;
                } else if (isOwner && (cancelledBy == TripCancelledBy.OWNER)) {
                    statusStringRes = R.string.trip_status_owner_reservation_declined_by_owner;
                } else if (!isOwner && (cancelledBy == TripCancelledBy.OWNER)) {
                    statusStringRes = R.string.trip_status_driver_reservation_declined_by_owner;
                } else if (isOwner && (cancelledBy == TripCancelledBy.ADMIN)) {
                    statusStringRes = R.string.trip_status_owner_trip_cancelled_by_admin;
                } else if (!isOwner && (cancelledBy == TripCancelledBy.ADMIN)) {
                    statusStringRes = R.string.trip_status_driver_trip_cancelled_by_admin;
                } else {
                    statusStringRes = isOwner ? R.string.trip_status_owner_reservation_cancelled_by_driver : R.string.trip_status_driver_reservation_cancelled_by_driver;
                }
                break;
            // Same cancelledBy ladder for a started trip, but the fallback is the generic
            // trip-cancelled text rather than a by-driver one.
            case TRIP_CANCELED:
                if (isOwner
                        && (cancelledBy == TripCancelledBy.DRIVER)) {
                    statusStringRes = R.string.trip_status_owner_trip_cancelled_by_driver;
                } else if (!isOwner
                        && (cancelledBy == TripCancelledBy.DRIVER)) {
                    statusStringRes = R.string.trip_status_driver_trip_cancelled_by_driver;
                } else if (isOwner && (cancelledBy == TripCancelledBy.OWNER)) {
                    statusStringRes = R.string.trip_status_owner_trip_cancelled_by_owner;
                } else if (!isOwner && (cancelledBy == TripCancelledBy.OWNER)) {
                    statusStringRes = R.string.trip_status_driver_trip_cancelled_by_owner;
                } else if (isOwner && (cancelledBy == TripCancelledBy.ADMIN)) {
                    statusStringRes = R.string.trip_status_owner_trip_cancelled_by_admin;
                } else if (!isOwner && (cancelledBy == TripCancelledBy.ADMIN)) {
                    statusStringRes = R.string.trip_status_driver_trip_cancelled_by_admin;
                } else {
                    statusStringRes = isOwner ? R.string.trip_status_owner_trip_cancelled : R.string.trip_status_driver_trip_cancelled;
                }

                break;
            case RESERVATION_CANCELED_BY_SYSTEM:
                statusStringRes = (isOwner
                        ? R.string.trip_status_owner_reservation_cancelled_by_system
                        : R.string.trip_status_driver_reservation_cancelled_by_system);
                break;
            case RESERVATION_CANCELED_DUE_PAYMENT:
                statusStringRes = (isOwner
                        ? R.string.trip_status_owner_reservation_cancelled_by_system
                        : R.string.trip_status_driver_reservation_cancelled_by_system);
                break;
            // With no payment issue, waiting for handin shows the confirmed wording for each role.
            case WAITING_FOR_HANDIN:
                statusStringRes = (isOwner
                        ? R.string.trip_status_owner_confirmed
                        : R.string.trip_status_driver_confirmed);
                break;
            case FINISHED:
                statusStringRes = (isOwner
                        ? R.string.trip_status_owner_finished
                        : R.string.trip_status_driver_finished);
                break;

            // Owner checks run first and always end the case, because waitsForOtherPartner and
            // canContinue are exact opposites for an owner. The driver checks further down are
            // therefore reached only by non-owners.
            case HANDIN_IN_PROGRESS:
                // This user must review: the awaiting-confirmation check and isReviewDoingThisUser
                // both pass through booleanOrFalse. A missing reviewHandover or handover yields
                // null instead of a HandoverStates call.
                boolean needsToReview =
                        BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                                BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);

                // Partner must review: the same awaiting-confirmation check, but with
                // booleanOrFalse of isReviewDoingThisUser negated.
                boolean needsToReviewPartner =
                        BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                                !BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);


                // The owner waits for the driver when booleanOrTrue of isHandoverDoingThisUser is
                // false. canContinue below is its exact complement for an owner.
                boolean waitsForOtherPartner =
                        isOwner && !BooleanUtilsKt.booleanOrTrue(reviewHandover != null ? reviewHandover.isHandoverDoingThisUser() : null);

                boolean canContinue =
                        isOwner && BooleanUtilsKt.booleanOrTrue(reviewHandover != null ? reviewHandover.isHandoverDoingThisUser() : null);

                // Order matters: a pending review outranks the waiting and in-progress texts, so
                // an owner who is the reviewer gets the do-review text whoever is doing the
                // handover.
                if (isOwner && needsToReview) {
                    statusStringRes = R.string.trip_status_owner_handin_do_review;

                    break;
                }

                if (isOwner && needsToReviewPartner) {
                    statusStringRes = R.string.trip_status_owner_handin_waiting_for_review;

                    break;
                }

                if (waitsForOtherPartner) {
                    statusStringRes = R.string.trip_status_owner_handin_waiting_for_driver;

                    break;
                }

                if (canContinue) {
                    statusStringRes = R.string.trip_status_owner_handin_in_progress;

                    break;
                }

                // Reached only by non-owners, so these flags mirror the owner ones above with the
                // driver texts.
                boolean needsToReviewDriver =
                        !isOwner && BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                                BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);

                boolean needsToReviewPartnerDriver =
                        !isOwner && BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                                !BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);


                boolean waitsForOtherPartnerDriver =
                        !isOwner && !BooleanUtilsKt.booleanOrTrue(reviewHandover != null ? reviewHandover.isHandoverDoingThisUser() : null);

                if (!isOwner && needsToReviewDriver) {
                    statusStringRes = R.string.trip_status_driver_handin_do_review;

                    break;
                }

                if (!isOwner && needsToReviewPartnerDriver) {
                    statusStringRes = R.string.trip_status_driver_handin_waiting_for_review;

                    break;
                }

                if (waitsForOtherPartnerDriver) {
                    statusStringRes = R.string.trip_status_driver_handin_waiting_for_owner;
                    break;
                }

                // A driver with no review pending, whose booleanOrTrue of isHandoverDoingThisUser
                // is true, ends here with the in-progress text.
                statusStringRes = R.string.trip_status_driver_handin_in_progress;
                break;

            case TRIP_IN_PROGRESS:
                statusStringRes = (isOwner
                        ? R.string.trip_status_owner_trip_in_progress
                        : R.string.trip_status_driver_trip_in_progress);
                break;
            // Same decision ladder as HANDIN_IN_PROGRESS, with the handout texts; an owner always
            // leaves through one of the four owner checks.
            case HANDOUT_IN_PROGRESS:
                boolean needsToReview2 =
                        BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                                BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);

                boolean needsToReviewPartner2 =
                        BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                                !BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);


                boolean waitsForOtherPartner2 =
                        isOwner && !BooleanUtilsKt.booleanOrTrue(reviewHandover != null ? reviewHandover.isHandoverDoingThisUser() : null);

                boolean canContinue2 =
                        isOwner && BooleanUtilsKt.booleanOrTrue(reviewHandover != null ? reviewHandover.isHandoverDoingThisUser() : null);

                // For example, an owner whose handover awaits confirmation with the review not
                // theirs gets needsToReview2 false and needsToReviewPartner2 true, so the
                // waiting-for-review text wins before the handover-doer checks.
                if (isOwner && needsToReview2) {
                    statusStringRes = R.string.trip_status_owner_handout_do_review;

                    break;
                }

                if (isOwner && needsToReviewPartner2) {
                    statusStringRes = R.string.trip_status_owner_handout_waiting_for_review;

                    break;
                }

                if (waitsForOtherPartner2) {
                    statusStringRes = R.string.trip_status_owner_handout_waiting_for_driver;

                    break;
                }

                if (canContinue2) {
                    statusStringRes = R.string.trip_status_owner_handout_in_progress;

                    break;
                }

                boolean needsToReviewDriver2 =
                        !isOwner && BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                                BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);

                boolean needsToReviewPartnerDriver2 =
                        !isOwner && BooleanUtilsKt.booleanOrFalse(reviewHandover != null && reviewHandover.getHandover() != null ? HandoverStates.isHandoverAwaitingConfirmation(reviewHandover.getHandover()) : null) &&
                                !BooleanUtilsKt.booleanOrFalse(reviewHandover != null ? reviewHandover.isReviewDoingThisUser() : null);


                boolean waitsForOtherPartnerDriver2 =
                        !isOwner && !BooleanUtilsKt.booleanOrTrue(reviewHandover != null ? reviewHandover.isHandoverDoingThisUser() : null);

                if (!isOwner && needsToReviewDriver2) {
                    statusStringRes = R.string.trip_status_driver_handout_do_review;

                    break;
                }

                if (!isOwner && needsToReviewPartnerDriver2) {
                    statusStringRes = R.string.trip_status_driver_handout_waiting_for_review;

                    break;
                }

                if (waitsForOtherPartnerDriver2) {
                    statusStringRes = R.string.trip_status_driver_handout_waiting_for_owner;
                    break;
                }

                // Default for a driver in handout with no review pending who is doing the
                // handover.
                statusStringRes = R.string.trip_status_driver_handout_in_progress;
                break;
            case WAITING_FOR_COMPLETION:
                statusStringRes = (isOwner
                        ? R.string.trip_status_owner_waiting_for_completion
                        : R.string.trip_status_driver_waiting_for_completion);
                break;
            // Unlisted TripState constants throw, so every new state needs its own string choice
            // here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return statusStringRes;
    }

    /**
     * Dá ti typ předávky podle stavu jízdy a role
     *
     * @param tripState - Stav jízdy, ze kterého odvozuji.
     * @param isOwner   - určuji zda jsi majitel.
     *                  false - nejsi majitel,
     *                  true - jsi majitel,
     */
    public static HandoverTransactionType getHandoverTransactionType(TripState tripState, boolean isOwner) {

        // Pending states (drafts, requests and WAITING_FOR_HANDIN) give a handin type. Every other
        // state, including cancelled, expired and finished ones, gives a handout type; for
        // example, TRIP_IN_PROGRESS for a driver returns HANDOUT_AS_DRIVER.
        if (isReservationPending(tripState) && isOwner) {
            return HandoverTransactionType.HANDIN_AS_OWNER;
        }

        // This role-free pending check must follow the owner one, or owners would also get the
        // driver handin type.
        if (isReservationPending(tripState)) {
            return HandoverTransactionType.HANDIN_AS_DRIVER;
        }

        // Only non-pending states reach this point, so the role alone chooses between the two
        // handout types.
        if (isOwner) {
            return HandoverTransactionType.HANDOUT_AS_OWNER;
        }

        return HandoverTransactionType.HANDOUT_AS_DRIVER;
    }
}
