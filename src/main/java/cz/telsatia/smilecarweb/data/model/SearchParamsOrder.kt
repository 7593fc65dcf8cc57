/*
 * Models the four sort orders a search can use, each fixing a field key and a direction, and is
 * Parcelable so it can be passed between components. getBy turns stored key and direction strings
 * back into a subclass, and getName gives each subclass its localized label.
 */
package cz.telsatia.smilecarweb.data.model

import android.content.Context
import android.os.Parcelable
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SearchParamsOrder(val by: String, val type: String) : Parcelable {
    companion object {
        /**
         * An unknown key falls back to Recommended. For the price key, any type other than the
         * ascending string gives MostExpensive, and the distance key ignores type.
         */
        fun getBy(by: String, type: String) = when (by) {
            OrderTypeBy.PRICE_PER_DAY.by -> if (type == OrderTypeOrder.ASC.order) Cheapest() else MostExpensive()
            OrderTypeBy.DISTANCE.by -> Nearest()
            OrderTypeBy.SMART_SEARCH_POINTS.by -> Recommended()
            else -> Recommended()
        }
    }

    @Parcelize
    class Cheapest : SearchParamsOrder(OrderTypeBy.PRICE_PER_DAY.by, OrderTypeOrder.ASC.order) {

    }

    @Parcelize
    class MostExpensive : SearchParamsOrder(OrderTypeBy.PRICE_PER_DAY.by, OrderTypeOrder.DESC.order) {
    }

    @Parcelize
    class Nearest : SearchParamsOrder(OrderTypeBy.DISTANCE.by, OrderTypeOrder.ASC.order) {
    }

    @Parcelize
    class Recommended : SearchParamsOrder(OrderTypeBy.SMART_SEARCH_POINTS.by, OrderTypeOrder.DESC.order) {
    }

    fun getName(context: Context) = when (this) {
        is Cheapest -> context.getString(R.string.filter_sort_by_cheapest)
        is MostExpensive -> context.getString(R.string.filter_sort_by_most_expensive)
        is Nearest -> context.getString(R.string.filter_sort_by_nearest)
        is Recommended -> context.getString(R.string.filter_sort_by_best_offer)
    }
}
