package app.events

import app.theme.ThemeMode

/**
 * Carries the theme mode that the main screen applies on staging builds.
 */
data class DebugInfoEvent(val themeMode: ThemeMode?) : ViewEvent()
