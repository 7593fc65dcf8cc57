/*
 * Defines the search-screen analytics events as a sealed hierarchy implementing EventData. Each
 * subclass fixes its event name through the base constructor and may override params, providers or
 * both. Filter-selection events carry the chosen value under a "TYPE" key, either as a raw string
 * or through a nested enum's ga4name. Most overrides of providers add MOENGAGE via
 * AnalyticsProviderSets.withProvider. Subclasses that declare no override of providers, such as
 * SearchMapBtn, SearchSortBtn and SearchFiltersBtn, report only the base EventData set.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsProviderSets
import app.analytics.EventData
import java.util.EnumSet

/**
 * eventName is surfaced unchanged through name, so the string literal in each subclass is exactly
 * what gets logged.
 */
sealed class SearchEvent(private val eventName: String) : EventData {

    /**
     * With no overrides, this event gets defaultParams and the base provider set, without
     * MOENGAGE.
     */
    data object SearchMapBtn : SearchEvent("search_map_btn")

    data object SearchMapCarCardBtn : SearchEvent("search_map_car_card_btn")

    /**
     * Only params is overridden here, so this event is sent to the base provider set without
     * MOENGAGE.
     */
    data class SearchFiltersBtn(
        private val pageId: SearchFiltersPage
    ) : SearchEvent("search_filters_btn") {

        override val params: Map<String, Any>
            get() = mapOf(
                "Page_ID" to pageId.ga4name
            )

        /**
         * ga4name is the logged Page_ID value. Search gives "Search_result" and Map gives
         * "Map_view".
         */
        enum class SearchFiltersPage(val ga4name: String) {
            Search("Search_result"),
            Map("Map_view")
        }
    }

    /**
     * This event overrides both params and providers, so it logs the sort type and also goes to
     * MOENGAGE.
     */
    data class SearchSortSelectionBtn(private val type: SortType) :
        SearchEvent("search_sort_selection_btn") {

            override val params: Map<String, Any> get() = mapOf(
                "TYPE" to type.ga4name
            )

            override val providers: EnumSet<AnalyticsProvider>
                get() = AnalyticsProviderSets.withProvider(
                    super.providers,
                    AnalyticsProvider.MOENGAGE
                )

        /**
         * ga4name maps each entry to the logged TYPE value. For example, PriceLow gives
         * "Price_low" and Recommend gives "Recommend".
         */
        enum class SortType(val ga4name: String) {
            PriceLow("Price_low"),
            PriceHigh("Price_high"),
            Distance("Distance"),
            Recommend("Recommend"),
        }
    }

    /**
     * Unlike SearchSortSelectionBtn, this event has no params or providers override, so it uses
     * the SearchEvent defaults.
     */
    data object SearchSortBtn : SearchEvent("search_sort_btn")

    /**
     * The selected value is passed through unchanged under "TYPE", with no mapping or validation.
     * The model, make, gearbox, fuel and equipment events below follow the same shape.
     */
    data class SearchFilterCarTypeClick(
        private val selectedVehicleType: String
    ) : SearchEvent("search_filter_car_type_click") {
        override val params: Map<String, Any>
            get() = mapOf(
                "TYPE" to selectedVehicleType
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data class SearchFilterModelClick(
        private val selectedModel: String
    ) : SearchEvent("search_filter_model_click") {
        override val params: Map<String, Any>
            get() = mapOf(
                "TYPE" to selectedModel
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data class SearchFilterMakeClick(
        private val selectedBrand: String
    ) : SearchEvent("search_filter_make_click") {
        override val params: Map<String, Any>
            get() = mapOf(
                "TYPE" to selectedBrand
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * This event declares no overrides, so its params come from defaultParams(this) and its
     * providers are the base set. yearMin and yearMax still take part in the data class equals and
     * toString.
     */
    data class SearchFilterYearClick(
        private val yearMin: Float,
        private val yearMax: Float,
    ) : SearchEvent("search_filter_year_click")

    /**
     * This event is a parameterless object, so every price-filter click logs the same event with
     * the default params.
     */
    data object SearchFilterPriceClick : SearchEvent("search_filter_price_click") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SearchFilterPriceKmClick : SearchEvent("search_filter_price_km_click") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data class SearchFilterGearboxClick(
        private val selectedGearbox: String
    ) : SearchEvent("search_filter_gearbox_click") {
        override val params: Map<String, Any>
            get() = mapOf(
                "TYPE" to selectedGearbox
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data class SearchFilterFuelClick(
        private val selectedFuel: String
    ) : SearchEvent("search_filter_fuel_click") {
        override val params: Map<String, Any>
            get() = mapOf(
                "TYPE" to selectedFuel
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data class SearchFilterEquipmentClick(
        private val selectedEquipment: String
    ) : SearchEvent("search_filter_equipment_click") {
        override val params: Map<String, Any>
            get() = mapOf(
                "TYPE" to selectedEquipment
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * The favourite filter is logged through the enum's ga4name rather than through a free string.
     */
    data class SearchFilterFavoriteClick(
        private val type: FavoriteType
    ) : SearchEvent("search_filter_favorite_click") {
        override val params: Map<String, Any>
            get() = mapOf(
                "TYPE" to type.ga4name
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )

        /**
         * Several entries differ from their ga4name. Favorite gives "my_favorite", InstantBooking
         * gives "Instant" and Vat gives "VAT".
         */
        enum class FavoriteType(val ga4name: String) {
            OwnInsurance("Own_insurance"),
            Delivery("Delivery"),
            Abroad("Abroad"),
            Age25("Age_25"),
            Vat("VAT"),
            EngOwner("Eng_owner"),
            Favorite("my_favorite"),
            InstantBooking("Instant"),
        }
    }

    /**
     * Only providers is overridden, so seats is not placed in the logged params explicitly. The
     * params come from defaultParams(this).
     */
    data class SearchFilterSeatsClick(
        private val seats: Int
    ) : SearchEvent("search_filter_seats_click") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * As a plain class, two instances with identical arguments are not equal, unlike the data
     * classes in this file.
     */
    class SearchResultBtn(
        private val locationSearch: String,
        private val type: String,
        private val dateRange: String,
    ) : SearchEvent("search_result_btn") {
        /**
         * For example, SearchResultBtn("Berlin", "car", "2d") yields the keys Location_search,
         * TYPE and Date_Range with those three strings.
         */
        override val params: Map<String, Any>
            get() = mapOf(
                "Location_search" to locationSearch,
                "TYPE" to type,
                "Date_Range" to dateRange
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * This is the params used by every subclass that does not override it. The concrete event
     * instance is handed to defaultParams.
     */
    override val params: Map<String, Any>
        get() = EventData.EventDataDefaults.defaultParams(this)

    override val name: String get() = eventName

    /**
     * This delegates to EventData's default and serves as the super.providers that each MOENGAGE
     * override extends.
     */
    override val providers: EnumSet<AnalyticsProvider>
        get() = super.providers
}
