/*
 * Wraps a handover feed card model with Android resources to decide which handover buttons, texts
 * and status a card shows. Each value is derived from the trip state and the card's role through
 * HandoverStates and TripStates. The start, continue, take-over and review texts come from the
 * first matching state check, and are null when none matches. Visibility and enabled flags combine
 * those checks with whether the current user started the handover or will do its review. The three
 * plain vals are computed once at construction, and every other property is recomputed on each
 * read.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.res.Resources
import app.util.HandoverStates
import app.util.TripStates
import app.util.defaultAddressFormat
import app.util.formatAddress
import app.util.formatDateTimeDefault
import app.util.toRatingData
import app.util.isFalse
import app.util.isInPast
import app.util.isNotNull
import app.util.isTrue
import cz.telsatia.smilecarweb.data.model.FeedCardHandover
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.design.l10n.R
import java.time.format.FormatStyle

/**
 * As a data class, equality and copy() cover resources and currentUserHash as well as the model.
 */
data class FeedCardHandoverUI(val handover: FeedCardHandover, val resources: Resources, val currentUserHash: String) {
    val isHandoverDoingThisUser: Boolean = handover.handoverStartedByCurrentUser
    val isReviewDoingThisUser: Boolean = handover.currentUserWillDoHandoverReview
    /**
     * Falls back to an empty string when the model has no address, so bindings get a non-null
     * value.
     */
    val address = handover.address?.formatAddress(defaultAddressFormat()) ?: ""

    /**
     * && binds tighter than ||, so payment is required only for a pending hand-in, not for a trip
     * in progress; the primary button goes to the owner role and the secondary button below to the
     * driver role.
     */
    val showStartHandoverPrimary: Boolean
        get() = (HandoverStates.isWaitingForHandin(handover) && handover.paid.isTrue()
            || HandoverStates.isTripInProgress(handover)) && HandoverStates.isOwnerRole(handover)
    val showStartHandoverSecondary: Boolean
        get() = (HandoverStates.isWaitingForHandin(handover) && handover.paid.isTrue()
            || HandoverStates.isTripInProgress(handover)) && HandoverStates.isDriverRole(handover)

    /**
     * Primary and secondary continue buttons exclude each other for an in-progress hand-in or
     * hand-out: primary when the current user started it, secondary otherwise.
     */
    val showContinueHandoverPrimary: Boolean
        get() = (HandoverStates.isHandinInProgress(handover) || HandoverStates.isHandoutInProgress(handover)) && isHandoverDoingThisUser

    val showContinueHandoverSecondary: Boolean
        get() = (HandoverStates.isHandinInProgress(handover) || HandoverStates.isHandoutInProgress(handover)) && !isHandoverDoingThisUser

    val continueHandoverText: String?
        get() = when {
        // Checked first, so an active handover run by someone else shows the review-and-confirm
        // text instead of any role-specific continue text below.
        HandoverStates.isHandoverActive(handover) && !isHandoverDoingThisUser -> {
            resources.getString(R.string.feed_card_handover_button_review_and_confirm_handin_driver)
        }
        HandoverStates.isHandinInProgressAsDriver(handover) -> {
            resources.getString(R.string.feed_card_handover_button_continue_handin_driver)
        }
        HandoverStates.isHandinInProgressAsOwner(handover) -> {
            resources.getString(R.string.feed_card_handover_button_continue_handin_owner)
        }
        HandoverStates.isHandoutInProgressAsDriver(handover) -> {
            resources.getString(R.string.feed_card_handover_button_continue_handout_driver)
        }
        HandoverStates.isHandoutInProgressAsOwner(handover) -> {
            resources.getString(R.string.feed_card_handover_button_continue_handout_owner)
        }
        else -> {
            null
        }
    }

    /**
     * Null unless an active handover is being run by another user; the text then depends on
     * whether the card is in the driver or owner role.
     */
    val takeOverHandoverText: String?
        get() = when {
        HandoverStates.isHandoverActive(handover) && HandoverStates.isDriverRole(handover) && !isHandoverDoingThisUser -> {
            resources.getString(R.string.feed_card_handover_text_takeover_driver)
        }
        HandoverStates.isHandoverActive(handover) && HandoverStates.isOwnerRole(handover) && !isHandoverDoingThisUser -> {
            resources.getString(R.string.feed_card_handover_text_takeover_owner)
        }
        else -> {
            null
        }
    }

    /**
     * Hand-in texts apply while waiting for hand-in and hand-out texts while the trip is in
     * progress; unlike showStartHandover*, payment is not checked here.
     */
    val startHandoverText: String?
        get() = when {
        HandoverStates.isWaitingForHandinAsDriver(handover) -> {
            resources.getString(R.string.feed_card_handover_button_start_handin_driver)
        }
        HandoverStates.isWaitingForHandinAsOwner(handover) -> {
            resources.getString(R.string.feed_card_handover_button_start_handin_owner)
        }
        HandoverStates.isTripInProgressAsDriver(handover) -> {
            resources.getString(R.string.feed_card_handover_button_start_handout_driver)
        }
        HandoverStates.isTripInProgressAsOwner(handover) -> {
            resources.getString(R.string.feed_card_handover_button_start_handout_owner)
        }
        else -> {
            null
        }
    }

    val reviewAndConfirmHandoverText: String?
        get() = when {
        HandoverStates.isHandinConfirmationAsDriver(handover) -> {
            resources.getString(R.string.feed_card_handover_button_review_and_confirm_handin_driver)
        }
        HandoverStates.isHandinConfirmationAsOwner(handover) -> {
            resources.getString(R.string.feed_card_handover_button_review_and_confirm_handin_owner)
        }
        HandoverStates.isHandoutConfirmationAsDriver(handover) -> {
            resources.getString(R.string.feed_card_handover_button_review_and_confirm_handout_driver)
        }
        HandoverStates.isHandoutConfirmationAsOwner(handover) -> {
            resources.getString(R.string.feed_card_handover_button_review_and_confirm_handout_owner)
        }
        else -> {
            null
        }
    }

    /**
     * Enabled only when one of the four confirmation states above matched and the current user is
     * the one who will do the review.
     */
    val reviewAndConfirmButtonEnabled: Boolean
        get() = reviewAndConfirmHandoverText.isNotNull() && isReviewDoingThisUser

    /**
     * Enabled before any handover state exists or when this user started the handover;
     * isStartHandoverEnabled below applies the same rule.
     */
    fun isContinueHandoverEnabled(): Boolean {
        return handover.handoverState == null || isHandoverDoingThisUser
    }

    fun isStartHandoverEnabled(): Boolean {
        return handover.handoverState == null || isHandoverDoingThisUser
    }

    /**
     * Anything not waiting for or in hand-in is reported as hand_out, including states with no
     * handover at all.
     */
    val handoverTypeAnalyticsName: String
        get() {
            return if (HandoverStates.isWaitingForHandin(handover) || HandoverStates.isHandinInProgress(handover)) {
                "hand_in"
            } else {
                "hand_out"
            }
        }

    /**
     * Any card not in the owner role is reported as driver.
     */
    val handoverRoleAnalyticsName: String
        get() {
            return if (HandoverStates.isOwnerRole(handover)) {
                "owner"
            } else {
                "driver"
            }
        }

    val recommendedStartOwnerVisible: Boolean
        get() = HandoverStates.isWaitingForHandin(handover) || HandoverStates.isTripInProgress(handover)

    /**
     * Converts whichever rating HandoverStates picks as relevant for this card into display data.
     */
    val rating
        get() = HandoverStates.getRelevantRating(handover).toRatingData()

    /**
     * Each end uses a medium date with a short time; a missing end becomes an empty string in the
     * date_range format rather than failing.
     */
    val tripDate: String
        get() = resources.getString(R.string.date_range, handover.tripFrom?.formatDateTimeDefault(FormatStyle.MEDIUM, FormatStyle.SHORT)
            ?: "", handover.tripTo?.formatDateTimeDefault(FormatStyle.MEDIUM, FormatStyle.SHORT) ?: "")

    /**
     * Unpaid trips take priority and show TripStates' status description; otherwise a driver
     * waiting for hand-in gets the prepare-id text, and an active handover run by another user
     * gets the approval text.
     */
    val underTitleText: CharSequence?
        get() = when {
        handover.paid.isFalse() -> {
            TripStates.getStatusDescription(handover.tripState, resources, HandoverStates.isOwnerRole(handover), handover.paid, null, handover.isProlongToBePaid)
        }
        HandoverStates.isWaitingForHandinAsDriver(handover) -> {
            resources.getString(R.string.feed_card_handover_text_prepare_id)
        }
        HandoverStates.isHandoverActive(handover) && !isHandoverDoingThisUser -> {
            resources.getString(R.string.feed_card_handover_text_protocol_for_approval)
        }
        else -> {
            null
        }
    }

    /**
     * The owner flag is passed as the negation of the driver role, while tripStateIcon passes the
     * driver flag directly; both also pass this instance to TripStates.
     */
    val tripStateName: Int
        get() = TripStates.getStatusStringRes(handover.tripState, !HandoverStates.isDriverRole(handover), handover.paid, null, this, handover.isProlongToBePaid)

    val tripStateIcon: Int
        get() = TripStates.getStatusIconRes(handover.tripState, handover.paid, HandoverStates.isDriverRole(handover), this)

    /**
     * A card waiting for hand-in becomes available once handoverFrom is in the past; hand-in,
     * hand-out and trip in progress always are, and any other state, including null, is not.
     */
    fun isHandoverAvailable(): Boolean {
        return when (handover.tripState) {
            TripState.WAITING_FOR_HANDIN -> handover.handoverFrom.isInPast()
            TripState.HANDIN_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS, TripState.TRIP_IN_PROGRESS -> true
            else -> false
        }
    }
}
