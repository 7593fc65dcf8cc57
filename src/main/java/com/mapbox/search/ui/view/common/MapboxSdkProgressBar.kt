/*
 * Creates a ProgressBar whose determinate and indeterminate tints both come from a theme colour.
 * It throws during construction if the theme defines neither attribute.
 */
package com.mapbox.search.ui.view.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import com.mapbox.search.ui.R
import uiutils.resolveThemeIntOrNull

internal class MapboxSdkProgressBar(context: Context?, attrs: AttributeSet?) : ProgressBar(context, attrs) {

    init {
        // mapboxSearchSdkProgressColor is optional, fallback to "mapboxSearchSdkPrimaryAccentColor"
        val progressColor = resolveThemeIntOrNull(getContext(), R.attr.mapboxSearchSdkProgressColor)
            ?: resolveThemeIntOrNull(getContext(), R.attr.mapboxSearchSdkPrimaryAccentColor)
            ?: throw IllegalStateException(
                "Couldn't resolve attribute one of the following attributes: \"mapboxSearchSdkProgressColor\", \"mapboxSearchSdkPrimaryAccentColor\"!"
            )

        // One ColorStateList is shared by both tint lists, so either progress mode shows the same
        // colour.
        ColorStateList.valueOf(progressColor).let { progressColorList ->
            progressTintList = progressColorList
            indeterminateTintList = progressColorList
        }
    }
}
