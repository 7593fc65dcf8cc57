/*
 * Resource ids for 49 illustrations, held twice under the same names: once as theme attribute ids
 * and once as drawable ids. Both nested holders list the names in the same alphabetical order, and
 * within each holder the values rise by one per field. The fields are public, static and not
 * final, so they are not compile-time constants and are read from the field each time. The outer
 * class has a private constructor and is never instantiated.
 */
package cz.telsatia.smilecarweb.design.assets.illustrations;

public final class Resources2 {
    private Resources2() {
    }

    /**
     * Forty-nine attribute ids, running from 2130969497 to 2130969545 with no gaps.
     */
    public static final class attr {
        /**
         * The nth field in this holder holds 2130969497 plus n minus one, so
         * illustrations_waiting, the 49th, is 2130969545.
         */
        public static int illustrations_calendar=2130969497;
        public static int illustrations_calendar_time=2130969498;
        public static int illustrations_car_and_hands=2130969499;
        public static int illustrations_car_cake=2130969500;
        public static int illustrations_car_celebration=2130969501;
        public static int illustrations_car_check=2130969502;
        public static int illustrations_car_family=2130969503;
        public static int illustrations_car_insurance=2130969504;
        public static int illustrations_check=2130969505;
        public static int illustrations_document_check=2130969506;
        public static int illustrations_document_time=2130969507;
        public static int illustrations_driver_man=2130969508;
        public static int illustrations_driver_wonan=2130969509;
        public static int illustrations_easy=2130969510;
        public static int illustrations_email=2130969511;
        public static int illustrations_green_car=2130969512;
        /**
         * Numbered variants such as green_car2 are separate ids, each one above the name before
         * it: 2130969512 then 2130969513.
         */
        public static int illustrations_green_car2=2130969513;
        public static int illustrations_hand_driver=2130969514;
        public static int illustrations_hand_driver_owner=2130969515;
        public static int illustrations_hand_owner=2130969516;
        public static int illustrations_handover_success=2130969517;
        public static int illustrations_handover_take_picture=2130969518;
        public static int illustrations_handover_take_picture2=2130969519;
        public static int illustrations_hands=2130969520;
        public static int illustrations_id_document=2130969521;
        public static int illustrations_insurance=2130969522;
        public static int illustrations_key_handover=2130969523;
        public static int illustrations_km_fuel=2130969524;
        public static int illustrations_km_fuel2=2130969525;
        public static int illustrations_km_fuel3=2130969526;
        /**
         * Example: illustrations_location is the 31st name, so its value is 2130969497 plus 30,
         * which gives 2130969527.
         */
        public static int illustrations_location=2130969527;
        public static int illustrations_medal=2130969528;
        public static int illustrations_money=2130969529;
        public static int illustrations_money_glass=2130969530;
        public static int illustrations_notification=2130969531;
        public static int illustrations_orange_car=2130969532;
        public static int illustrations_orange_car2=2130969533;
        public static int illustrations_orange_car3=2130969534;
        /**
         * An underscore sorts after digits, so orange_car_front follows orange_car3 and takes the
         * next value, 2130969535.
         */
        public static int illustrations_orange_car_front=2130969535;
        public static int illustrations_owner=2130969536;
        public static int illustrations_piggy_bank=2130969537;
        public static int illustrations_profile_declined=2130969538;
        public static int illustrations_profile_time=2130969539;
        public static int illustrations_profile_verified=2130969540;
        public static int illustrations_question=2130969541;
        public static int illustrations_relax=2130969542;
        public static int illustrations_user=2130969543;
        public static int illustrations_user_approved=2130969544;
        public static int illustrations_waiting=2130969545;
    }

    /**
     * Same 49 names in the same order as attr, with each value exactly 263449 above its attr
     * partner (2131232946 minus 2130969497).
     */
    public static final class drawable {
        public static int illustrations_calendar=2131232946;
        public static int illustrations_calendar_time=2131232947;
        public static int illustrations_car_and_hands=2131232948;
        public static int illustrations_car_cake=2131232949;
        public static int illustrations_car_celebration=2131232950;
        public static int illustrations_car_check=2131232951;
        public static int illustrations_car_family=2131232952;
        public static int illustrations_car_insurance=2131232953;
        public static int illustrations_check=2131232954;
        public static int illustrations_document_check=2131232955;
        public static int illustrations_document_time=2131232956;
        public static int illustrations_driver_man=2131232957;
        public static int illustrations_driver_wonan=2131232958;
        public static int illustrations_easy=2131232959;
        public static int illustrations_email=2131232960;
        public static int illustrations_green_car=2131232961;
        public static int illustrations_green_car2=2131232962;
        public static int illustrations_hand_driver=2131232963;
        public static int illustrations_hand_driver_owner=2131232964;
        public static int illustrations_hand_owner=2131232965;
        public static int illustrations_handover_success=2131232966;
        public static int illustrations_handover_take_picture=2131232967;
        public static int illustrations_handover_take_picture2=2131232968;
        public static int illustrations_hands=2131232969;
        public static int illustrations_id_document=2131232970;
        public static int illustrations_insurance=2131232971;
        public static int illustrations_key_handover=2131232972;
        /**
         * Example: illustrations_km_fuel is 2130969524 in attr and 2131232973 here, a difference
         * of 263449, as for every pair.
         */
        public static int illustrations_km_fuel=2131232973;
        public static int illustrations_km_fuel2=2131232974;
        public static int illustrations_km_fuel3=2131232975;
        public static int illustrations_location=2131232976;
        public static int illustrations_medal=2131232977;
        public static int illustrations_money=2131232978;
        public static int illustrations_money_glass=2131232979;
        public static int illustrations_notification=2131232980;
        public static int illustrations_orange_car=2131232981;
        public static int illustrations_orange_car2=2131232982;
        public static int illustrations_orange_car3=2131232983;
        public static int illustrations_orange_car_front=2131232984;
        public static int illustrations_owner=2131232985;
        public static int illustrations_piggy_bank=2131232986;
        public static int illustrations_profile_declined=2131232987;
        public static int illustrations_profile_time=2131232988;
        public static int illustrations_profile_verified=2131232989;
        public static int illustrations_question=2131232990;
        public static int illustrations_relax=2131232991;
        public static int illustrations_user=2131232992;
        public static int illustrations_user_approved=2131232993;
        /**
         * The last drawable, 2131232994, pairs with the last attr, 2130969545; both holders end on
         * the same name.
         */
        public static int illustrations_waiting=2131232994;
    }
}
