package app.events

import cz.telsatia.smilecarweb.data.ui.BottomNavBarPage

/**
 * Opens the tab of the bottom navigation.
 */
data class OpenPageEvent(val page: BottomNavBarPage) : ViewEvent()
