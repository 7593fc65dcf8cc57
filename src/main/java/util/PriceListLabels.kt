package util

import android.content.res.Resources
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.PriceListValue
import kotlin.math.roundToInt

/**
 * The price-list tier's name: "From 3 days", with its discount when it has one, e.g.
 * "From 7 days (−10 %)".
 */
fun PriceListValue.getDiscountLabel(resources: Resources): String {
    val days = resources.getQuantityString(R.plurals.search_detail_price_tier_days, minDays, minDays)
    val discount = flexibleDiscount?.takeIf { it > 0f }?.let { if (it <= 1f) it * 100f else it }?.roundToInt()
    return if (discount != null) resources.getString(R.string.search_detail_price_tier_discount, days, discount) else days
}
