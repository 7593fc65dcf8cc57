/*
 * Holds integer identifiers for the drawable resources of this branding module, grouped in a
 * nested class whose static fields callers read directly. The outer class is never instantiated
 * and keeps no state.
 */
package cz.telsatia.smilecarweb.branding.hoppygo.assets;

/**
 * Class with resource identifiers of this module, such as drawables.
 */

public final class AppResources {


    /**
     * Private so that the class serves only as a namespace for its nested identifier group.
     */
    private AppResources() {
    }

    public static final class drawable {
        /**
         * Values rise by one per field in name order up to 2131231271, then jump to 2131233330 for
         * the onboarding images, so one identifier cannot be derived from another by adding an
         * offset.
         */
        public static int hg_bg_intro = 2131231254;
        public static int hg_ic_call_active = 2131231255;
        public static int hg_ic_call_disabled = 2131231256;
        public static int hg_ic_chat_active = 2131231257;
        public static int hg_ic_chat_disabled = 2131231258;
        public static int hg_ic_home_mask_header = 2131231259;
        public static int hg_ic_illustration_search = 2131231260;
        public static int hg_ic_logo = 2131231261;
        public static int hg_ic_logo_feed = 2131231262;
        public static int hg_ic_logo_notifications = 2131231263;
        public static int hg_ic_logo_white = 2131231264;
        public static int hg_selector_btn_call = 2131231265;
        public static int hg_selector_btn_chat = 2131231266;
        public static int hg_selector_nav_borrow = 2131231267;
        public static int hg_selector_nav_car = 2131231268;
        public static int hg_selector_nav_messages = 2131231269;
        public static int hg_selector_nav_profile = 2131231270;
        public static int hg_selector_nav_rides = 2131231271;
        public static int onboarding_01 = 2131233330;
        public static int onboarding_02 = 2131233331;
        public static int onboarding_03 = 2131233332;
        public static int onboarding_04 = 2131233333;
        public static int onboarding_05 = 2131233334;
    }
}
