/*
 * Describes one discount tier for rentals of at least minDays days. From the base daily price and
 * a percent value, it works out the discounted price and builds its display texts once, at
 * construction. Later changes to priceAmount do not update priceText or discountPercentageText.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import app.data.observable.NonNullLiveData
import app.util.fromHtml
import cz.telsatia.smilecarweb.data.model.FloatRange
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.design.l10n.R
import java.util.Locale
import kotlin.math.roundToInt

data class Discount(
    val minDays: Int,
    val title: String,
    val basePricePerDay: Price,
    private val priceAmountDefault: Float,
    val value: Float,
    val discountRange: FloatRange,
    private val resources: Resources,
    val stepSize: Float = 1f
) {

    fun valueFromText(context: Context): String {
        return context.getString(R.string.format_percent, discountRange.min.roundToInt())
    }

    fun valueToText(context: Context): String {
        return context.getString(R.string.format_percent, discountRange.max.roundToInt())
    }

    val priceAmount = NonNullLiveData(priceAmountDefault)
    val priceText: Spanned
    val discountPercentageText: String

    init {
        // Overwrites the default right after priceAmount is created, which is why its declaration
        // must stay above init; for example, a base of 1000 at 15 gives 850.
        priceAmount.value = basePricePerDay.amount * (1 - value / 100)
        val discountText = basePricePerDay.copy(amount = priceAmount.value).toFormattedPrice(resources)

        priceText = resources.getString(R.string.car_registration_price_setting_discount_section_description, discountText).fromHtml()
        // The value is rounded before the percent sign is added, so 14.6 shows as 15%.
        discountPercentageText = resources.getString(
            R.string.car_registration_price_setting_discount_section_discount,
            String.format(Locale.getDefault(), "%d", value.roundToInt()) + "%"
        )
    }
}
