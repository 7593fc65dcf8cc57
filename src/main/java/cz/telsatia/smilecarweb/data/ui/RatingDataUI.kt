/*
 * Holds a review count and an average score. A rating exists only when count is above zero.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.Context
import util.getThemeColor
import cz.telsatia.smilecarweb.design.colors.R

data class RatingDataUI(val count: Int = 0, val average: Float = 0f) {

    val hasRating: Boolean
        get() = count > 0

    /**
     * Ignores the rating values and picks only the theme color for a light or an inverse surface.
     */
    fun textColor(context: Context, onLightSurface: Boolean): Int {
        return context.getThemeColor(if (onLightSurface) R.attr.color_deprecated_colorOnSurface else R.attr.color_deprecated_colorOnSurfaceInverse)
    }

    companion object {
        val default = RatingDataUI()
    }
}
