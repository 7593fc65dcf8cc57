package app.theme

import androidx.annotation.StyleRes
import cz.telsatia.smilecarweb.R

/**
 * The brands the app can wear, each with the theme overlay that restyles its screens.
 */
enum class Brand(@StyleRes val themeOverlay: Int, private val withDayNightMode: Boolean) {
    HOPPY_GO(R.style.ThemeOverlay_HoppyGo, false),
    SKODA_GO(R.style.ThemeOverlay_SkodaGo, false);

    /**
     * Whether the brand follows the system's day and night mode; brands without it stay light.
     */
    fun getWithDayNightMode(): Boolean = withDayNightMode
}
