package util

import android.content.Context
import androidx.annotation.DrawableRes
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.FilterSubItem

/**
 * The icon of a filter chip: a manufacturer's logo (ic_manufacturer_<id>) or the value's icon
 * (ic_filter_<value>); null when the app has no such drawable.
 */
@DrawableRes
fun findFilterIcon(subItem: FilterSubItem, context: Context): Int? {
    val name = subItem.iconId?.let { "ic_manufacturer_$it" } ?: "ic_filter_${subItem.value}"
    return context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
}

/**
 * The icon of a body type cell in the filter grid.
 */
@DrawableRes
fun findGridLayoutIcon(subItem: FilterSubItem): Int? = R.drawable.ic_bodywork
