/*
 * Defines a closed set of analytics events. Each event gives the sealed base a fixed event name,
 * optional string parameters and the providers it is sent to, all through the EventData
 * properties. Parameter values come either from raw strings that callers pass in or from nested
 * enums, where only the ga4name string is sent and never the Kotlin constant name. Most events
 * take the providers inherited from EventData and pass them through withProvider with MOENGAGE.
 * PaymentFailed, TripDetailContractPreviewBtn and ScreenEvent keep the inherited providers
 * unchanged.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import app.analytics.EventData
import app.analytics.withProvider
import java.util.EnumSet

/**
 * Analytics events with their event name, parameters and the providers they are sent to.
 */
sealed class AnalyticsEvent(private val eventName: String) : EventData {
    /**
     * Returns the constructor string unchanged, so the name sent is the string literal in each
     * subclass header and never the Kotlin type name; for example, BookRentableEquipmentMoreBtn
     * reports book_additional_equipment_more_btn.
     */
    override val name: String
        get() = eventName

    /**
     * A data object has no constructor values, so it is one shared instance, and it keeps whatever
     * params EventData supplies by default.
     */
    data object BookCarDetailMoreBtn : AnalyticsEvent("book_cardetail_more_btn") {
        /**
         * The getter runs on every read, so the provider set is built from super.providers each
         * time instead of being stored; every providers override below works the same way.
         */
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    /**
     * Declared as a plain class rather than a data class, so it gets no generated equals, hashCode
     * or toString; the type string is sent exactly as the caller passes it.
     */
    class BookCarDetailView(val type: String) : AnalyticsEvent("book_car_detail_view") {
        override val params: Map<String, String>
            get() = mapOf("TYPE" to type)

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data object BookCarReviewBtn : AnalyticsEvent("book_car_review_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data class BookCheckAvailabilityBtn(val type: CheckAvailabilityPlacement) :
        AnalyticsEvent("book_check_availability_btn") {

        /**
         * The TYPE value is the placement's ga4name, not its constant name: BOTTOM sends
         * TYPE=bottom.
         */
        override val params: Map<String, String>
            get() = mapOf("TYPE" to type.ga4name)

        enum class CheckAvailabilityPlacement(val ga4name: String) {
            DETAIL("detail"), BOTTOM("bottom")
        }

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data object BookContinueBtn : AnalyticsEvent("book_continue_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data object BookEditAvailabilityBtn : AnalyticsEvent("book_edit_availability_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data object BookEquipmentMoreBtn : AnalyticsEvent("book_equipment_more_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data class BookInsuranceDetailView(val pageId: InsuranceDetailPage) :
        AnalyticsEvent("book_insurance_detail_view") {

        /**
         * The Page_ID key keeps this exact mixed casing in every page-based event, unlike the
         * all-caps TYPE key; LIABILITY sends Page_ID=liability.
         */
        override val params: Map<String, String>
            get() = mapOf("Page_ID" to pageId.ga4name)

        enum class InsuranceDetailPage(val ga4name: String) {
            COMMERCIAL("commercial"),
            OWN("own"),
            LIABILITY("liability"),
        }

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data class BookInsuranceShowMoreBtn(val type: String) :
        AnalyticsEvent("book_insurance_show_more_btn") {
        /**
         * Unlike the getter-based params elsewhere, this map is built once when the instance is
         * created, which works because type is an immutable val.
         */
        override val params: Map<String, String> = mapOf("TYPE" to type)

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data object BookOwnerReviewBtn : AnalyticsEvent("book_owner_review_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data class BookPaymentInfoProceedBtn(val pageId: PaymentInfoProceedType) :
        AnalyticsEvent("book_payment_info_proceed_btn") {

        override val params: Map<String, String>
            get() = mapOf("Page_ID" to pageId.ga4name)

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        /**
         * These strings match PaymentInfoViewType's, so the view event and the proceed event for
         * the same payment flow report the same Page_ID value.
         */
        enum class PaymentInfoProceedType(val ga4name: String) {
            NORMAL("payment_normal"),
            INSTANT("payment_instant"),
        }
    }

    data object BookPriceDetailView : AnalyticsEvent("book_price_detail_view") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data object BookRentableEquipmentMoreBtn : AnalyticsEvent("book_additional_equipment_more_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data class BookSuccessBtn(
        val pageId: SuccessBtnPageId,
        val requestType: BookingRequestType,
    ) : AnalyticsEvent("book_success_btn") {

        /**
         * Both keys are always present, and each enum can be paired with any value of the other;
         * BookSuccessBtn(INSTANT, NEW_REQUEST) yields Page_ID=booking_instant and
         * TYPE=new_request.
         */
        override val params: Map<String, String>
            get() = mapOf(
                "Page_ID" to pageId.ga4name,
                "TYPE" to requestType.ga4name,
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        /**
         * Same strings as SuccessViewPageId, so the success screen and its button report matching
         * Page_ID values.
         */
        enum class SuccessBtnPageId(val ga4name: String) {
            SOON("booking_soon"),
            LONG("booking_long"),
            INSTANT("booking_instant"),
        }

        enum class BookingRequestType(val ga4name: String) {
            NEW_REQUEST("new_request"),
            WAIT_CONFIRMATION("wait_confirmation"),
        }
    }

    data class BookSummaryContinueBtn(val pageId: SummaryContinuePage) :
        AnalyticsEvent("book_summary_continue_btn") {

        override val params: Map<String, String>
            get() = mapOf(
                "Page_ID" to pageId.ga4name,
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        enum class SummaryContinuePage(val ga4name: String) {
            SUMMARY("summary"),
            PRICE_DETAIL("price_detail"),
        }
    }

    data object BookSummaryView : AnalyticsEvent("book_summary_view") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    /**
     * Page_ID records which screen the map button was pressed on, sent as car_detail or
     * trip_detail.
     */
    data class LocationMapBtn(val pageId: LocationMapSource) : AnalyticsEvent("location_map_btn") {

        override val params: Map<String, String>
            get() = mapOf("Page_ID" to pageId.ga4name)

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        enum class LocationMapSource(val ga4name: String) {
            CAR_DETAIL("car_detail"),
            TRIP_DETAIL("trip_detail"),
        }
    }

    data class PageViewBookPaymentInfoView(val pageId: PaymentInfoViewType) :
        AnalyticsEvent("book_payment_info_view") {

        override val params: Map<String, String>
            get() = mapOf("Page_ID" to pageId.ga4name)

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        enum class PaymentInfoViewType(val ga4name: String) {
            NORMAL("payment_normal"),
            INSTANT("payment_instant"),
        }
    }

    data class PageViewBookSuccessView(val pageId: SuccessViewPageId) :
        AnalyticsEvent("book_success_view") {

        override val params: Map<String, String>
            get() = mapOf("Page_ID" to pageId.ga4name)

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        enum class SuccessViewPageId(val ga4name: String) {
            SOON("booking_soon"),
            LONG("booking_long"),
            INSTANT("booking_instant"),
        }
    }

    /**
     * Both values are sent as raw strings, so no enum limits errorType. The keys are carID and
     * TYPE, and because providers is not overridden, the inherited set is used.
     */
    data class PaymentFailed(val errorType: String, val carId: String) : AnalyticsEvent("book_payment_failed") {
        override val params: Map<String, String>
            get() = mapOf(
                "carID" to carId,
                "TYPE" to errorType,
            )
    }

    /**
     * Overrides neither params nor providers, so both come from the defaults in EventData.
     */
    data object TripDetailContractPreviewBtn : AnalyticsEvent("mytrip_contract_preview_btn")

    /**
     * A screen opened, named with the role of the user who opened it (the trip list opens
     * "trip_overview" as "driver").
     */
    data class ScreenEvent(val screenName: String, val role: String) : AnalyticsEvent("screen_view") {
        /**
         * Both strings are sent as given. screenName goes under Page_ID, the same key the booking
         * events use for their page values.
         */
        override val params: Map<String, String>
            get() = mapOf("Page_ID" to screenName, "ROLE" to role)
    }
}
