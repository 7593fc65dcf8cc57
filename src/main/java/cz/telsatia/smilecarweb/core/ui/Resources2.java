/*
 * Int resource ids for layouts and for view ids, grouped in two nested holders inside a class that
 * cannot be instantiated.
 */
package cz.telsatia.smilecarweb.core.ui;

public final class Resources2 {
    private Resources2() {
    }

    public static final class layout {
        /**
         * DataBinderMapperImpl in this package maps this id and widget_group_by_letter_title to
         * cases 1 and 2; the other layout ids here are not in its table.
         */
        public static int view_loading_button = 2131558998;
        public static int view_loading_button_light = 2131558999;
        public static int view_loading_button_secondary_red = 2131559000;
        public static int widget_banner = 2131559003;
        public static int widget_carousel_with_title = 2131559006;
        public static int widget_carousel_with_title_vertical = 2131559008;
        public static int widget_divider = 2131559011;
        public static int widget_group_by_letter_title = 2131559012;
        public static int widget_item_list = 2131559013;
    }

    /**
     * View ids, kept apart from the layout ids above; values rise with the names in alphabetical
     * order.
     */
    public static final class Ids {
        public static int button_action = 2131362223;
        public static int contentView = 2131362379;
        public static int divider = 2131362453;
        public static int epoxy_model_group_child_container = 2131362515;
        public static int message = 2131363026;
        public static int recyclerView = 2131363319;
        public static int right_button = 2131363352;
        public static int text_title = 2131363802;
        public static int title = 2131363818;
        public static int vTitle = 2131364173;
        public static int view_loading_button_loading = 2131364227;
        public static int view_loading_button_send = 2131364228;
    }
}
