/*
 * Links each bottom navigation tab to its menu item id.
 */
package cz.telsatia.smilecarweb.data.ui

import androidx.annotation.IdRes
import cz.telsatia.smilecarweb.design.bottomnavbar.R

enum class BottomNavBarPage(@IdRes val menuId: Int) {
    FEED(R.id.menu_nav_feed),
    TRIPS(R.id.menu_nav_trips),
    MESSAGES(R.id.menu_nav_messages),
    MY_CARS(R.id.menu_nav_my_cars),
    PROFILE(R.id.menu_nav_profile);

    companion object {
        /**
         * Resolves a selected menu id to its page; any id that matches no page falls back to FEED.
         */
        fun fromMenuId(@IdRes menuId: Int): BottomNavBarPage = values().firstOrNull { it.menuId == menuId } ?: FEED
    }
}
