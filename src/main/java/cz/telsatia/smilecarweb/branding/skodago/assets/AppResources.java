/*
 * Holds integer identifiers for the drawable resources of this branding module in the nested
 * drawable class, which callers read as static fields. The outer class has a private constructor
 * and no state.
 */
package cz.telsatia.smilecarweb.branding.skodago.assets;

/**
 * Class with resource identifiers of this module, such as drawables.
 */

public final class AppResources {


    private AppResources() {
    }

    public static final class drawable {
        /**
         * Values run one per field from 2131233357 to 2131233377, then jump to 2131233395 at
         * sgo_onboarding_01, so an icon's identifier cannot be reached from another one by adding
         * an offset.
         */
        public static int sgo_bg_intro = 2131233357;
        public static int sgo_ic_call_active = 2131233358;
        public static int sgo_ic_call_disabled = 2131233359;
        /**
         * Pairs such as sgo_ic_car and sgo_ic_car_active get adjacent values, 2131233360 and
         * 2131233361, because a name sorts directly before the same name with a suffix.
         */
        public static int sgo_ic_car = 2131233360;
        public static int sgo_ic_car_active = 2131233361;
        public static int sgo_ic_chat_active = 2131233362;
        public static int sgo_ic_chat_disabled = 2131233363;
        public static int sgo_ic_hand_key = 2131233364;
        public static int sgo_ic_hand_key_active = 2131233365;
        public static int sgo_ic_home_mask_header = 2131233366;
        public static int sgo_ic_intro_logo = 2131233367;
        public static int sgo_ic_logo = 2131233368;
        public static int sgo_ic_logo_feed = 2131233369;
        public static int sgo_ic_logo_white = 2131233370;
        public static int sgo_ic_message = 2131233371;
        public static int sgo_ic_message_active = 2131233372;
        public static int sgo_ic_search = 2131233373;
        public static int sgo_ic_search_active = 2131233374;
        public static int sgo_ic_splashscreen_logo = 2131233375;
        public static int sgo_ic_user = 2131233376;
        public static int sgo_ic_user_active = 2131233377;
        public static int sgo_onboarding_01 = 2131233395;
        public static int sgo_onboarding_02 = 2131233396;
        public static int sgo_onboarding_03 = 2131233397;
        public static int sgo_selector_btn_call = 2131233398;
        public static int sgo_selector_btn_chat = 2131233399;
        public static int sgo_selector_nav_borrow = 2131233400;
        public static int sgo_selector_nav_car = 2131233401;
        public static int sgo_selector_nav_messages = 2131233402;
        public static int sgo_selector_nav_profile = 2131233403;
        public static int sgo_selector_nav_rides = 2131233404;
    }
}
