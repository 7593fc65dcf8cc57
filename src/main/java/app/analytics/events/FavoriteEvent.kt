/*
 * Describes favorite-related UI events as a sealed EventData family. The base class takes params
 * and providers from the EventData defaults, and each of the five subclasses extends its provider
 * set with MoEngage. The two button events that carry page context replace the default params with
 * entries drawn from nested enums. The data objects have no fields, so each is a single instance
 * whose toString is its name.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import app.analytics.EventData
import app.analytics.withProvider
import java.util.EnumSet

sealed class FavoriteEvent private constructor(
    private val eventName: String,
) : EventData {

    override val params: Map<String, Any?>
        get() = EventData.EventDataDefaults.defaultParams(this)

    override val name: String
        get() = eventName

    override val providers: EnumSet<AnalyticsProvider>
        get() = EventData.EventDataDefaults.defaultProviders(this)

    /**
     * It declares no fields, so it keeps the base default params.
     */
    data object FavoriteFindCarBtn : FavoriteEvent("favorite_find_car_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data class FavoriteAddButton(
        val pageId: FavoriteAddButtonPage,
        val type: FavoriteAddButtonLoginState,
    ) : FavoriteEvent("favorite_add_btn") {

        /**
         * The keys Page_ID and TYPE are sent exactly as written, and the values are the enums'
         * mapped strings. For example, CAR_DETAIL with ANONYMOUS gives Page_ID=car_detail and
         * TYPE=logged_out.
         */
        override val params: Map<String, Any?>
            get() = buildMap {
                put("Page_ID", pageId.pageName)
                put("TYPE", type.typeName)
            }

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        /**
         * This enum is separate from FavoriteRemoveButtonPage, which also has FAVORITES; both map
         * SEARCH and CAR_DETAIL to the same strings.
         */
        enum class FavoriteAddButtonPage(
            val pageName: String,
        ) {
            SEARCH("search_list"),
            CAR_DETAIL("car_detail"),
            ;
        }

        enum class FavoriteAddButtonLoginState(
            val typeName: String,
        ) {
            USER("logged_in"),
            ANONYMOUS("logged_out"),
            ;
        }
    }

    data class FavoriteRemoveButton(
        val pageId: FavoriteRemoveButtonPage,
    ) : FavoriteEvent("favorite_remove_btn") {

        override val params: Map<String, Any?>
            get() = buildMap {
                // Only the page is sent and there is no login-state entry; for example, FAVORITES
                // yields Page_ID=favorite_list.
                put("Page_ID", pageId.pageName)
            }

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        enum class FavoriteRemoveButtonPage(
            val pageName: String,
        ) {
            SEARCH("search_list"),
            CAR_DETAIL("car_detail"),
            FAVORITES("favorite_list"),
            ;
        }
    }

    data object FavoriteRemoveDeletedBtn : FavoriteEvent("favorite_remove_deleted_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }

    data object MyProfileFavoriteBtn : FavoriteEvent("myprofile_favorite_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)
    }
}
