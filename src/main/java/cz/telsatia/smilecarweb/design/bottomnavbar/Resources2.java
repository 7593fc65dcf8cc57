/*
 * Int ids for a bottom navigation bar, with five attribute ids, one menu resource and five menu
 * item ids, each group in a nested holder of a non-instantiable class.
 */
package cz.telsatia.smilecarweb.design.bottomnavbar;

public final class Resources2 {
    private Resources2() {
    }

    public static final class attr {
        public static int selector_bottomnavbar_borrow=2130970062;
        public static int selector_bottomnavbar_car=2130970063;
        public static int selector_bottomnavbar_messages=2130970064;
        public static int selector_bottomnavbar_profile=2130970065;
        public static int selector_bottomnavbar_rides=2130970066;
    }

    public static final class menu {
        public static int menu_bottom_navigation=2131689472;
    }

    /**
     * Menu item ids run 2131363021 to 2131363025, one apart in name order, like the five attribute
     * ids above.
     */
    public static final class Ids {
        public static int menu_nav_feed=2131363021;
        public static int menu_nav_messages=2131363022;
        public static int menu_nav_my_cars=2131363023;
        public static int menu_nav_profile=2131363024;
        public static int menu_nav_trips=2131363025;
    }
}
