package app.theme

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies a brand's theme overlay and a theme mode to the app.
 */
object ThemeManager {

    @StyleRes
    fun getThemeOverlayRes(brand: Brand): Int = brand.themeOverlay

    fun applyThemeMode(mode: ThemeMode) {
        AppCompatDelegate.setDefaultNightMode(mode.nightMode)
    }
}
