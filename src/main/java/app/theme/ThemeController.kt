package app.theme

import kotlinx.coroutines.flow.StateFlow

/**
 * The current brand and theme mode; switching the brand restyles the app.
 */
interface ThemeController {
    val brandFlow: StateFlow<Brand>

    val modeFlow: StateFlow<ThemeMode>

    /**
     * Switches to the given brand, or to the next one when none is given.
     */
    suspend fun switchTheme(brand: Brand? = null)
}
