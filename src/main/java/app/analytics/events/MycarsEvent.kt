/*
 * Defines the analytics events for the car-owner screens as one sealed hierarchy. Each subtype
 * passes its fixed event name string to the base constructor, and the base class returns it as
 * name. Events without arguments are singleton data objects. Events with arguments are data
 * classes that build their params map once, when they are constructed. Where a page is chosen from
 * a nested enum, the enum's ga4name string is sent rather than the constant's name.
 */
package app.analytics.events

import app.analytics.EventData

/**
 * Sealed, so every MycarsEvent subtype is declared in this file. The name is kept in a private
 * constructor property and exposed only through the name override.
 */
sealed class MycarsEvent(private val eventName: String) : EventData {
    override val name: String
        get() = eventName

    /**
     * Parameterless events are data objects: a single instance each, with value equality and a
     * readable toString.
     */
    data object AddcarCalendarHintBtn : MycarsEvent("addcar_calendar_hint_btn")
    data object AddcarCarDetailHintBtn : MycarsEvent("addcar_car_detail_hint_btn")
    data object MycarsAddNewCarBtn : MycarsEvent("mycars_add_new_car_btn")
    data object MycarsAddressBtn : MycarsEvent("mycars_address_btn")
    data object MycarsAddressSaveBtn : MycarsEvent("mycars_address_save_btn")
    data object MycarsAvailabilityCalendarBtn : MycarsEvent("mycars_availability_calendar_btn")
    data object MycarsAvailabilityRentalLenghtBtn : MycarsEvent("mycars_availability_rental_lenght_btn")
    data object MycarsBankAccountBtn : MycarsEvent("mycars_bank_account_btn")
    data object MycarsBankAccountSaveBtn : MycarsEvent("mycars_bank_account_save_btn")
    data object MycarsBasicInformationBtn : MycarsEvent("mycars_basic_information_btn")
    data object MycarsBenefitsBtn : MycarsEvent("mycars_benefits_btn")
    data object MycarsBenefitsSaveBtn : MycarsEvent("mycars_benefits_save_btn")
    data object MycarsCalendarChangesBtn : MycarsEvent("mycars_calendar_changes_btn")

    /**
     * params is computed once at construction. For example, MycarsCallDriverBtn(TRIP_CARD) yields
     * a map from "Page_ID" to "trip_card".
     */
    data class MycarsCallDriverBtn(private val pageId: MycarsCallDriverPage) : MycarsEvent("mycars_call_driver_btn") {
        override val params: Map<String, String> = mapOf("Page_ID" to pageId.ga4name)

        /**
         * The sent value can differ from the constant name: MY_CARS_HANDOVER_CARD sends
         * "trips_overview".
         */
        enum class MycarsCallDriverPage(val ga4name: String) {
            HOMESCREEN("homescreen"),
            MY_CARS_HANDOVER_CARD("trips_overview"),
            TRIP_CARD("trip_card"),
            TRIP_DETAIL("trip_detail")
        }
    }

    data object MycarsCancelTripBtn : MycarsEvent("mycars_cancel_trip_btn")

    /**
     * buttonType is placed under the "TYPE" key unchanged, so any string is accepted, an empty one
     * included.
     */
    data class MycarsCancelTripSheetBtn(private val buttonType: String) : MycarsEvent("mycars_cancel_trip_sheet_btn") {
        override val params: Map<String, String> = mapOf("TYPE" to buttonType)
    }

    data object MycarsCarAvailabilityBtn : MycarsEvent("mycars_car_availability_btn")
    data object MycarsCarDetailBtn : MycarsEvent("mycars_car_detail_btn")
    data object MycarsCarRatingBtn : MycarsEvent("mycars_car_rating_btn")
    data object MycarsConfirmedBookingsBtn : MycarsEvent("mycars_confirmed_bookings_btn")
    data object MycarsDeactivateBtn : MycarsEvent("mycars_deactivate_btn")
    data object MycarsDescriptionBtn : MycarsEvent("mycars_description_btn")
    data object MycarsDescriptionSaveBtn : MycarsEvent("mycars_description_save_btn")
    data object MycarsEquipmentSaveBtn : MycarsEvent("mycars_equipment_save_btn")
    data object MycarsHandInDetailsBtn : MycarsEvent("mycars_hand_in_details_btn")
    data object MycarsHandOutDetailsBtn : MycarsEvent("mycars_hand_out_details_btn")
    data object MycarsHistoryBtn : MycarsEvent("mycars_history_btn")
    data object MycarsHomeView : MycarsEvent("mycars_home_view")
    data object MycarsIncomingRequestsBtn : MycarsEvent("mycars_incoming_requests_btn")
    data object MycarsPhotosBtn : MycarsEvent("mycars_photos_btn")
    data object MycarsPriceListBtn : MycarsEvent("mycars_price_list_btn")
    data object MycarsPriceSaveBtn : MycarsEvent("mycars_price_save_btn")
    data object MycarsQuipmentBtn : MycarsEvent("mycars_quipment_btn")
    data object MycarsRemoveBtn : MycarsEvent("mycars_remove_btn")
    data object MycarsRentalLenghtChangesBtn : MycarsEvent("mycars_rental_lenght_changes_btn")
    data object MycarsShareCarBtn : MycarsEvent("mycars_share_car_btn")
    data object MycarsTripDetailView : MycarsEvent("mycars_trip_detail_view")

    /**
     * Built the same way as MycarsCallDriverBtn, but it has its own page enum holding the same
     * four constant/value pairs.
     */
    data class MycarsTextDriverBtn(private val pageId: MycarsTextDriverPage) : MycarsEvent("mycars_text_driver_btn") {
        override val params: Map<String, String> = mapOf("Page_ID" to pageId.ga4name)

        enum class MycarsTextDriverPage(val ga4name: String) {
            HOMESCREEN("homescreen"),
            MY_CARS_HANDOVER_CARD("trips_overview"),
            TRIP_CARD("trip_card"),
            TRIP_DETAIL("trip_detail")
        }
    }
    /**
     * equipmentCode goes under the same "TYPE" key that MycarsCancelTripSheetBtn uses, with no
     * transformation.
     */
    data class MycarEquipmentHintBtn(private val equipmentCode: String) : MycarsEvent("mycar_equipment_hint_btn") {
        override val params: Map<String, String> = mapOf("TYPE" to equipmentCode)
    }

    /**
     * This event carries two keys, "Page_ID" and "Trip_role". Both come straight from free-form
     * strings rather than an enum, so callers choose the exact values sent.
     */
    data class TripDetailBtn(private val pageId: String, private val role: String) : MycarsEvent("trip_detail_btn") {
        override val params: Map<String, String> = mapOf("Page_ID" to pageId, "Trip_role" to role)
    }

    /**
     * It has the same two param keys as TripDetailBtn and differs only in its event name.
     */
    data class TripsShowMoreEventsBtn(private val pageId: String, private val role: String) : MycarsEvent("trips_show_more_events_btn") {
        override val params: Map<String, String> = mapOf("Page_ID" to pageId, "Trip_role" to role)
    }

    /**
     * ga4name values are sent exactly as written, so IncompleteCar sends "Incomplete_car" with its
     * capital letter.
     */
    data class AddcarGuideBtn(private val pageId: AddcarGuidePage) : MycarsEvent("addcar_guide_btn") {
        override val params: Map<String, String> = mapOf("Page_ID" to pageId.ga4name)

        enum class AddcarGuidePage(val ga4name: String) {
            AddCar("addcar"),
            IncompleteCar("Incomplete_car")
        }
    }
}
