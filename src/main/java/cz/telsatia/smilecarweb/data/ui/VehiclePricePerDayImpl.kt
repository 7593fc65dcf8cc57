/*
 * Shows a daily price from one price list entry: the title is its discount label, the text is the
 * per-day price put into a format string, and the color follows isActivated.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.Context
import util.getDiscountLabel
import util.getThemeColor
import cz.telsatia.smilecarweb.data.model.PriceListValue
import cz.telsatia.smilecarweb.design.l10n.R

data class VehiclePricePerDayImpl(val priceList: PriceListValue,
                                  override val isActivated: Boolean) : VehiclePrice {

    override fun title(context: Context) = priceList.getDiscountLabel(context.resources)

    /**
     * pricePerDay may be null, and the safe call then passes null as the format argument instead
     * of a price.
     */
    override fun priceText(context: Context): String = context.getString(
            R.string.format_price_per_day_slash,
            priceList.pricePerDay?.toFormattedPrice(context.resources)
    )

    /**
     * Activated rows use the primary theme attribute, others the on-dark background attribute.
     */
    override fun priceTextColor(context: Context) = context.getThemeColor(
            if (isActivated) cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorPrimary
            else cz.telsatia.smilecarweb.design.colors.R.attr.color_bg_on_bg_dark
    )
}
