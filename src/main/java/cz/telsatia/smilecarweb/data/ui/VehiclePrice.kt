/*
 * Price row contract; title, text and color are resolved from a Context when displayed.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.Context

interface VehiclePrice {
    fun title(context: Context): String
    fun priceText(context: Context): String
    fun priceTextColor(context: Context): Int
    val isActivated: Boolean
}
