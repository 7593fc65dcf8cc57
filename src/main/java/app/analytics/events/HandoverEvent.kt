/*
 * Defines every handover-screen analytics event as a subtype of one sealed class that implements
 * EventData, so each event has a fixed snake_case name and, where needed, a map of parameters.
 * Events with no context are data objects. Events tied to a page, a trip user or a handover type
 * are data classes that copy their constructor values into params when the instance is built. The
 * key strings live in a private companion object, so callers supply only values and never choose
 * keys. Because the hierarchy is sealed, a when over HandoverEvent can be exhaustive.
 */
package app.analytics.events

import app.analytics.EventData

/**
 * Each subtype passes its literal event name up through eventName. The field is private and is
 * read only through name, so the string cannot change after construction.
 */
sealed class HandoverEvent(private val eventName: String) : EventData {

    /**
     * This getter has no backing field of its own and returns the constructor string on every
     * read; for example, HandoverIdentityView.name is "handover_identity_view".
     */
    override val name get() = eventName

    /**
     * Data objects are singletons with generated equals and toString, so every report of a
     * parameterless event reuses the same instance, and these objects declare no params of their
     * own.
     */
    data object HandoverOnboardingOkBtn : HandoverEvent("handover_onboarding_ok_btn")

    data object HandoverTakePhotoRotateBtn : HandoverEvent("handover_take_photo_rotate_btn")

    data object HandoverTakePhotoFlashBtn : HandoverEvent("handover_take_photo_flash_btn")

    data object HandoverTakePhotoIconBtn : HandoverEvent("handover_take_photo_icon_btn")

    data object HandoverTakePhotoViewBtn : HandoverEvent("handover_take_photo_view_btn")

    data object HandoverTakePhotoNextBtn : HandoverEvent("handover_take_photo_next_btn")

    data object HandoverTakePhotoCloseBtn : HandoverEvent("handover_take_photo_close_btn")

    data object HandoverTakePhotoAgainBtn : HandoverEvent("handover_take_photo_again_btn")

    data object HandoverTakePhotoDeleteBtn : HandoverEvent("handover_take_photo_delete_btn")

    data object HandoverIdentityView : HandoverEvent("handover_identity_view")

    data object HandoverIdentityErrorView : HandoverEvent("handover_identity_error_view")

    /**
     * This event takes a non-null page id, and its map is built from a string literal rather than
     * the shared PAGE_ID constant.
     */
    data class HandoverOnboardingSkipBtn(
        val pageId: String
    ) : HandoverEvent("handover_onboarding_skip_btn"){
        // Upper-case key, unlike the other events.
        override val params = mapOf("PAGE_ID" to pageId)
    }

    data class HandoverOnboardingView(
        val pageId: String?
    ) : HandoverEvent("handover_onboarding_view"){
        /**
         * The map is built once, when the instance is created. If pageId is null, the map still
         * holds the key "Page_ID" mapped to null. This view reports its page under "Page_ID",
         * while the skip button above uses "PAGE_ID".
         */
        override val params = mapOf(PAGE_ID to pageId)
    }

    data class HandoverFuelKmView(
        val type: String?,
        val tripUser: String?
    ) : HandoverEvent("handover_fuel_km_view"){
        /**
         * mapOf keeps insertion order, so code iterating this map sees TYPE before Trip_user.
         * Events further down list Trip_user first, so key order varies between events even when
         * they share the same keys.
         */
        override val params = mapOf(TYPE to type, TRIP_USER to tripUser)
    }

    data class HandoverWarningKmView(
        val type: String?,
        val tripUser: String?
    ) : HandoverEvent("handover_warning_km_view"){
        override val params = mapOf(TYPE to type, TRIP_USER to tripUser)
    }

    data class HandoverWarningKmEditBtn(
        val tripUser: String, val type: String)
        : HandoverEvent("handover_warning_km_edit_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverPhotoGuideBtn(
        val tripUser: String,
        val type: String
    ) : HandoverEvent("handover_photo_guide_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverTakenPhotoViewDetailBtn(
        val type: String
    ) : HandoverEvent("handover_taken_photo_view_detail_btn"){
        override val params = mapOf(TYPE to type)
    }

    data class HandoverPhotoTextBtn(
        val tripUser: String,
        val type: String
    ) : HandoverEvent("handover_photo_text_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverPhotoEmptyView(
        val type: String?,
        val tripUser: String?
    ) : HandoverEvent("handover_photo_empty_view"){
        override val params = mapOf(TYPE to type, TRIP_USER to tripUser)
    }

    data class HandoverPhotoErrorView(
        val type: String?,
        val tripUser: String?
    ) : HandoverEvent("handover_photo_error_view"){
        override val params = mapOf(TYPE to type, TRIP_USER to tripUser)
    }

    data class HandoverPhotoAddphotoBtn(
        val tripUser: String,
        val type: String
    ) : HandoverEvent("handover_photo_addphoto_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverPhotoCloseBtn(val tripUser: String,
                                     val type: String)
        : HandoverEvent("handover_photo_close_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverPhotoTakePhotoBtn(
        val tripUser: String, val type: String
    ) : HandoverEvent("handover_photo_take_photo_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverSummaryView(
        val type: String?,
        val tripUser: String?
    ) : HandoverEvent("handover_summary_view"){
        override val params = mapOf(TYPE to type, TRIP_USER to tripUser)
    }

    data class HandoverSummaryConfirmBtn(
        val tripUser: String,
        val type: String
    ) : HandoverEvent("handover_summary_confirm_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverSummaryEditBtn(
        val tripUser: String,
        val type: String
    ) : HandoverEvent("handover_summary_edit_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverEditFormSaveBtn(
        val tripUser : String,
        val type : String,
        val pageId : String
    ) : HandoverEvent("handover_edit_form_save_btn"){
        /**
         * Three-key events like this one copy all three non-null constructor values, giving for
         * instance {"Trip_user" to u, "TYPE" to t, "Page_ID" to p}.
         */
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type, PAGE_ID to pageId)
    }

    data class HandoverBackArrowBtn(
        val tripUser: String,
        val type: String,
        val pageId: String
    ) : HandoverEvent("handover_back_arrow_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type, PAGE_ID to pageId)
    }

    data class HandoverContinueBtn(
        val tripUser: String,
        val type: String,
        val pageId: String
    ) : HandoverEvent("handover_continue_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type, PAGE_ID to pageId)
    }

    data class HandoverFinishInsteadOtherBtn(
        val tripUser: String,
        val type: String,
        val pageId: String
    ) : HandoverEvent("handover_finish_instead_other_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type, PAGE_ID to pageId)
    }

    data class HandoverGuideBtn(
        val pageId: String,
        val tripUser: String,
        val type: String
    ) : HandoverEvent("handover_guide_btn"){
        override val params = mapOf(PAGE_ID to pageId, TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverHandOutStartsheetStartBtn(
        val pageId: String,
        val tripUser: String
    ) : HandoverEvent("handover_hand_out_startsheet_start_btn"){
        override val params = mapOf(PAGE_ID to pageId, TRIP_USER to tripUser)
    }

    /**
     * Every constructor argument defaults to null, so HandoverHandOutWaitConfirmationView() is
     * valid and yields a map of three keys, each mapped to null. The hand-in wait view further
     * down follows the same rule.
     */
    data class HandoverHandOutWaitConfirmationView(
        val pageId: String? = null,
        val type: String? = null,
        val tripUser: String? = null
    ) : HandoverEvent("handover_hand_out_wait_confirmation_view"){
        override val params = mapOf(PAGE_ID to pageId, TYPE to type, TRIP_USER to tripUser)
    }

    data class HandoverHandOutConfirmBtn(
        val tripUser: String,
        val pageId: String
    ) : HandoverEvent("handover_hand_out_confirm_btn"){
        override val params = mapOf(TRIP_USER to tripUser, PAGE_ID to pageId)
    }

    data class HandoverHandOutStartBtn(
        val pageId: String,
        val tripUser: String
    ) : HandoverEvent("handover_hand_out_start_btn"){
        override val params = mapOf(PAGE_ID to pageId, TRIP_USER to tripUser)
    }

    data class HandoverHandOutSuccessView(
        val tripUser: String?
    ) : HandoverEvent("handover_hand_out_success_view"){
        /**
         * This is a single-pair map: the success views send only the trip user, and a null value
         * is still stored under "Trip_user".
         */
        override val params = mapOf(TRIP_USER to tripUser)
    }

    data class HandoverStartsheetBackBtn(
        val pageId: String,
        val tripUser: String
    ) : HandoverEvent("handover_startsheet_back_btn"){
        override val params = mapOf(PAGE_ID to pageId, TRIP_USER to tripUser)
    }

    data class HandoverHandInStartsheetStartBtn(
        val pageId: String,
        val tripUser: String
    ) : HandoverEvent("handover_hand_in_startsheet_start_btn"){
        override val params = mapOf(PAGE_ID to pageId, TRIP_USER to tripUser)
    }

    data class HandoverHandInWaitConfirmationView(
        val pageId: String? = null,
        val type: String? = null,
        val tripUser: String? = null
    ) : HandoverEvent("handover_hand_in_wait_confirmation_view"){
        override val params = mapOf(PAGE_ID to pageId, TYPE to type, TRIP_USER to tripUser)
    }

    data class HandoverHandInStartBtn(
        val pageId: String,
        val tripUser: String
    ) : HandoverEvent("handover_hand_in_start_btn"){
        override val params = mapOf(PAGE_ID to pageId, TRIP_USER to tripUser)
    }

    data class HandoverHandInConfirmBtn(
        val tripUser: String,
        val pageId: String
    ) : HandoverEvent("handover_hand_in_confirm_btn"){
        override val params = mapOf(TRIP_USER to tripUser, PAGE_ID to pageId)
    }

    data class HandoverHandInSuccessView(
        val tripUser: String?
    ) : HandoverEvent("handover_hand_in_success_view"){
        override val params = mapOf(TRIP_USER to tripUser)
    }

    data class HandoverRecommendationBtn(
        val pageId: String,
        val isHandin: Boolean
    ) : HandoverEvent("handover_recommendation_btn"){
        /**
         * This is the only event that derives its type instead of taking a string. isHandin true
         * gives TYPE "hand_in" and false gives "hand_out", so HandoverRecommendationBtn("p1",
         * false).params is {"Page_ID" to "p1", "TYPE" to "hand_out"}.
         */
        override val params = mapOf(PAGE_ID to pageId, TYPE to if(isHandin) HAND_IN else HAND_OUT)
    }

    data class HandoverTakeOverBtn(
        val tripUser: String,
        val type: String
    ) : HandoverEvent("handover_take_over_btn"){
        override val params = mapOf(TRIP_USER to tripUser, TYPE to type)
    }

    data class HandoverNotAvailableView(
        val pageId: String?,
        val tripUser: String?
    ) : HandoverEvent("handover_not_available_view"){
        override val params = mapOf(PAGE_ID to pageId, TRIP_USER to tripUser)
    }

    data class HandoverInterruptedView(
        val type: String?,
        val tripUser: String?
    ) : HandoverEvent("handover_interrupted_view"){
        override val params = mapOf(TYPE to type, TRIP_USER to tripUser)
    }

    /**
     * The companion is private, so these keys are visible only inside HandoverEvent and its nested
     * subtypes; code elsewhere reaches them only through each event's params.
     */
    private companion object {
        const val TYPE = "TYPE"
        /**
         * The key spellings differ in case: "TYPE" is all upper case, while "Trip_user" and
         * "Page_ID" are mixed, and the map key is exactly this string.
         */
        const val TRIP_USER = "Trip_user"
        const val PAGE_ID = "Page_ID"

        /**
         * Only HandoverRecommendationBtn uses this constant and HAND_OUT; every other event takes
         * its type value from the caller as given.
         */
        const val HAND_IN = "hand_in"

        const val HAND_OUT = "hand_out"
    }
}
