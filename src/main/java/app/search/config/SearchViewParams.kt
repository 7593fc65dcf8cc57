/*
 * Holds a context, an accent color and search options. By default, the accent color is resolved
 * through resolveThemeIntOrThrow from the theme attribute, and the options come from
 * SearchOptions.default().
 */
package app.search.config

import android.content.Context
import app.search.options.SearchOptions
import app.ui.theme.resolveThemeIntOrThrow
import com.mapbox.search.ui.R

internal class SearchViewParams(
    private val context: Context,
    private val accentColor: Int = resolveThemeIntOrThrow(context, R.attr.mapboxSearchSdkPrimaryAccentColor),
    private val settings: SearchOptions = SearchOptions.default()
)
