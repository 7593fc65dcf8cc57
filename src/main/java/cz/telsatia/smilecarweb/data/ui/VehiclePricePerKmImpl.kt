/*
 * Shows the charge per kilometre over the limit: a fixed title string, the price put into an
 * over-limit format string, and a theme color.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.Context
import util.getThemeColor
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.design.l10n.R

data class VehiclePricePerKmImpl(val price: Price) : VehiclePrice {
    /**
     * Fixed at false, so this row is never shown as activated.
     */
    override val isActivated: Boolean get() = false

    override fun title(context: Context): String = context.getString(R.string.car_detail_pricelist_overlimit_km_title)

    override fun priceText(context: Context): String = context.getString(
            R.string.format_over_limit_km,
            price.toFormattedPrice(context.resources)
    )

    /**
     * With isActivated false, the else branch always applies, giving the on-dark background
     * attribute.
     */
    override fun priceTextColor(context: Context) = context.getThemeColor(
            if (isActivated) cz.telsatia.smilecarweb.design.colors.R.attr.color_deprecated_colorPrimary
            else cz.telsatia.smilecarweb.design.colors.R.attr.color_bg_on_bg_dark
    )
}
