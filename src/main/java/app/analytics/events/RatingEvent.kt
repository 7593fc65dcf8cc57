/*
 * Defines the rating-related analytics events as a sealed hierarchy of EventData of the same
 * shape: the constructor fixes the event name, and the base supplies name, default params and the
 * inherited providers. Cases that carry data override params with a getter that maps their fields
 * to parameter strings, chiefly a "Trip_user" role and a "Page_ID" or "TYPE" value taken from
 * nested enums. Those getters build a new map on each read and include no defaultParams entries.
 * No case here changes providers.
 */
package app.analytics.events

import app.analytics.EventData
import java.util.EnumSet
import app.analytics.AnalyticsProvider

sealed class RatingEvent(private val eventName: String) : EventData {

    override val name: String
        get() = eventName

    override val params: Map<String, String>
        get() = EventData.EventDataDefaults.defaultParams(this)

    override val providers: EnumSet<AnalyticsProvider>
        get() = super.providers

    /**
     * Keeps the generated data-class toString, unlike the other cases in this hierarchy.
     */
    data class HandoverRatingView(
        val asOwner: Boolean,
        val pageId: HandoverSource,
    ) : RatingEvent("handover_rating_view") {

        /**
         * asOwner true selects PartyRole.OWNER.eventName and false selects
         * PartyRole.DRIVER.eventName; Page_ID carries the source string, so TRIP_DETAIL sends
         * "trip_detail".
         */
        override val params: Map<String, String>
            get() = mapOf(
                "Trip_user" to if (asOwner) PartyRole.OWNER.eventName else PartyRole.DRIVER.eventName,
                "Page_ID" to pageId.eventName,
            )

        /**
         * Each constant carries the lowercase string sent as the parameter value; the constant
         * name itself is never sent.
         */
        enum class HandoverSource(val eventName: String) {
            HANDOVER("handover"),
            HOMESCREEN("homescreen"),
            TRIP_DETAIL("trip_detail"),
        }
    }

    data object CarRatingButton : RatingEvent("mycars_car_rating_btn") {

        override fun toString(): String {
            return "MyCarsCarRatingBtn"
        }
    }

    data class DriverReviewButton(
        val source: DriverReviewSource,
    ) : RatingEvent("mycars_driver_review_btn") {

        override val params: Map<String, String>
            get() = mapOf(
                "Page_ID" to source.eventName,
            )

        /**
         * $source prints the enum constant name, so DriverReviewButton(TRIP_CARD) renders as
         * "MyCarsDriverReviewBtn(pageId=TRIP_CARD)", not the "trip_card" value sent in params.
         */
        override fun toString(): String {
            return "MyCarsDriverReviewBtn(pageId=$source)"
        }

        enum class DriverReviewSource(val eventName: String) {
            TRIP_DETAIL("trip_detail"),
            TRIP_CARD("trip_card"),
        }
    }

    data object MyProfileRatingButton : RatingEvent("myprofile_rating_btn") {

        override fun toString(): String {
            return "MyProfileRatingBtn"
        }
    }

    data class CarDetailButton(
        val source: CarDetailSource,
    ) : RatingEvent("mytrips_car_detail_btn") {

        override val params: Map<String, String>
            get() = mapOf(
                "Page_ID" to source.eventName,
            )

        override fun toString(): String {
            return "MyTripsCarDetailBtn(pageId=$source)"
        }

        /**
         * Same constants and strings as DriverReviewSource, but a separate type, so a value of one
         * cannot be passed where the other is expected.
         */
        enum class CarDetailSource(val eventName: String) {
            TRIP_DETAIL("trip_detail"),
            TRIP_CARD("trip_card"),
        }
    }

    data object OwnerDetailButton : RatingEvent("mytrips_owner_detail_btn") {

        override fun toString(): String {
            return "MyTripsOwnerDetailBtn"
        }
    }

    data object PublicReviewButton : RatingEvent("profile_public_review_btn") {

        override fun toString(): String {
            return "ProfilePublicReviewBtn"
        }
    }

    data class RatingTabButton(
        val tab: RatingTab,
    ) : RatingEvent("profile_rating_tab_btn") {

        override val params: Map<String, String>
            get() = mapOf(
                "Page_ID" to tab.eventName,
            )

        /**
         * As with the other enum-carrying cases, this shows the constant name, e.g.
         * "ProfileRatingTabBtn(pageId=PUBLIC)", while params sends "public".
         */
        override fun toString(): String {
            return "ProfileRatingTabBtn(pageId=$tab)"
        }

        enum class RatingTab(val eventName: String) {
            PRIVATE("private"),
            PUBLIC("public"),
        }
    }

    data class RatingHgCloseButton(
        val asOwner: Boolean,
    ) : RatingEvent("rating_hg_close_btn") {

        /**
         * Only the role is sent; the same asOwner mapping is repeated in InviteFriendButton,
         * RatingLaterButton and RatingSkipButton, so a change to the role values must be made in
         * each.
         */
        override val params: Map<String, String>
            get() = mapOf(
                "Trip_user" to if (asOwner) PartyRole.OWNER.eventName else PartyRole.DRIVER.eventName,
            )

        override fun toString(): String {
            return "RatingHgCloseBtn(asOwner=$asOwner)"
        }
    }

    data object RatingHgViewButton : RatingEvent("rating_hg_view") {

        override fun toString(): String {
            return "RatingHgView"
        }
    }

    data class InviteFriendButton(
        val asOwner: Boolean,
    ) : RatingEvent("rating_invite_friend_btn") {

        override val params: Map<String, String>
            get() = mapOf(
                "Trip_user" to if (asOwner) PartyRole.OWNER.eventName else PartyRole.DRIVER.eventName,
            )

        override fun toString(): String {
            return "RatingInviteFriendBtn(asOwner=$asOwner)"
        }
    }

    data class RatingLaterButton(
        val asOwner: Boolean,
    ) : RatingEvent("rating_later_btn") {

        override val params: Map<String, String>
            get() = mapOf(
                "Trip_user" to if (asOwner) PartyRole.OWNER.eventName else PartyRole.DRIVER.eventName,
            )

        override fun toString(): String {
            return "RatingLaterBtn(asOwner=$asOwner)"
        }
    }

    data class RatingSkipButton(
        val asOwner: Boolean,
        val screen: SkipScreen,
    ) : RatingEvent("rating_skip_btn") {

        /**
         * Example: RatingSkipButton(asOwner = false, screen = TRIP_NOTE) yields Trip_user =
         * PartyRole.DRIVER.eventName and TYPE = "trip_text".
         */
        override val params: Map<String, String>
            get() = mapOf(
                "Trip_user" to if (asOwner) PartyRole.OWNER.eventName else PartyRole.DRIVER.eventName,
                "TYPE" to screen.eventName
            )

        override fun toString(): String {
            return "RatingSkipBtn(asOwner=$asOwner, screen=$screen)"
        }

        /**
         * Constant names and sent strings differ here: TRIP_NOTE sends "trip_text" and
         * PLATFORM_NOTE sends "hg_text", so renaming a constant does not change the tracked value.
         */
        enum class SkipScreen(val eventName: String) {
            TRIP_CATEGORY("trip_category"),
            TRIP_NOTE("trip_text"),
            PLATFORM_NOTE("hg_text"),
        }
    }
}
