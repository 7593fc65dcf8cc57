package app.theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * Light, dark or following the system, as the night mode that AppCompat applies.
 */
enum class ThemeMode(val nightMode: Int) {
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    AUTO(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}
