package app.util

import android.content.Context
import androidx.annotation.DrawableRes
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.Manufacturer
import cz.telsatia.smilecarweb.data.model.SearchAttribute

/**
 * A manufacturer's logo (drawable ic_manufacturer_<id>); null when the app has none.
 */
@DrawableRes
fun findManufacturerIcon(manufacturer: Manufacturer, context: Context): Int? =
    context.resources.getIdentifier("ic_manufacturer_${manufacturer.id}", "drawable", context.packageName)
        .takeIf { it != 0 }

/**
 * The icon of a body type in the filter grid.
 */
@DrawableRes
fun findAttributeIcon(attribute: SearchAttribute): Int? = R.drawable.ic_bodywork
