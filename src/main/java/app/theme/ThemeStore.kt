/*
 * Holds the current brand and its derived theme mode as state flows. switchTheme sets the given
 * brand, or advances to the next one, and then calls syncAutoTheme to recompute the mode from that
 * brand.
 */
package app.theme

import logging.Logger2.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Simple in-memory store that holds the current [Brand].
 */
class ThemeStore(private val config: BrandSource) :
    ThemeController {

    private val themeState: MutableStateFlow<Brand> = MutableStateFlow(config.getBrand())
    /**
     * Starts as LIGHT whatever the initial brand, until syncAutoTheme runs.
     */
    private val autoThemeState: MutableStateFlow<ThemeMode> = MutableStateFlow(ThemeMode.LIGHT)

    override val brandFlow: StateFlow<Brand> = themeState.asStateFlow()

    override val modeFlow: StateFlow<ThemeMode> = autoThemeState.asStateFlow()

    override suspend fun switchTheme(brand: Brand?) {

        // Compare-and-set loop: if another caller changes the brand between the read and the
        // write, the new value is computed again.
        while (true) {
            val curValue = themeState.value
            // Without a given brand, cycle to the next one
            val newValue: Brand = brand ?: run {
                val brands = Brand.values()
                // Wraps around. With three brands, ordinal 2 gives (2 + 1) % 3 = 0, the first
                // brand.
                val nextBrand = brands[(brandFlow.value.ordinal + 1) % brands.size]
                AppLogger.d("Theme: $nextBrand")
                nextBrand
            }

            if (themeState.compareAndSet(curValue, newValue)) {
                break
            }
        }
        syncAutoTheme()
    }

    suspend fun syncAutoTheme() {

        val value: Brand = themeState.value
        // AUTO when the brand supports day/night mode, otherwise LIGHT.
        autoThemeState.value =
            if (value.getWithDayNightMode()) {
                ThemeMode.AUTO
            } else {
                ThemeMode.LIGHT
            }
    }
}
