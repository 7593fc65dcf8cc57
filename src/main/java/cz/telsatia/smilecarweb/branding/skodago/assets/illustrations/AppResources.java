/*
 * Holds int identifiers for illustration images as static fields of the nested drawable class,
 * read by other code as AppResources.drawable.<name>. The outer class keeps no state and only
 * groups them. The seventeen fields are public and static but not final.
 */
package cz.telsatia.smilecarweb.branding.skodago.assets.illustrations;

public final class AppResources {

    private
    AppResources() {
    }

    public final static class
    drawable {

        /**
         * Values start at 0x7f080a62 and rise by exactly one per line, ending at 0x7f080a72 on the
         * waiting entry, so no two fields share a value.
         */
        public static int sgo_illustrations_calendar = 0x7f080a62;
        public static int sgo_illustrations_car_celebration = 0x7f080a63;
        public static int sgo_illustrations_check = 0x7f080a64;
        public static int sgo_illustrations_email = 0x7f080a65;
        public static int sgo_illustrations_handover_take_picture2 = 0x7f080a66;
        public static int sgo_illustrations_id_document = 0x7f080a67;
        public static int sgo_illustrations_key_handover = 0x7f080a68;
        public static int sgo_illustrations_km_fuel3 = 0x7f080a69;
        public static int sgo_illustrations_location = 0x7f080a6a;
        public static int sgo_illustrations_money = 0x7f080a6b;
        public static int sgo_illustrations_notification = 0x7f080a6c;
        public static int sgo_illustrations_orange_car2 = 0x7f080a6d;
        public static int sgo_illustrations_profile_declined = 0x7f080a6e;
        public static int sgo_illustrations_profile_time = 0x7f080a6f;
        public static int sgo_illustrations_profile_verified = 0x7f080a70;
        public static int sgo_illustrations_search_empty = 0x7f080a71;
        public static int sgo_illustrations_waiting = 0x7f080a72;
    }

}
