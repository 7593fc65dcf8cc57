package rewards

import androidx.annotation.ColorRes

/**
 * A rewards list screen (its fragment), bound into its layout as the listener: gives the theme's
 * colours as hex strings.
 */
interface ThemeColorProvider {
    fun themeColorHex(@ColorRes colorRes: Int): String
}
