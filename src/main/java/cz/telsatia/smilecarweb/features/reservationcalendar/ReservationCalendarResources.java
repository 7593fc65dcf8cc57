/*
 * Resource ids for the reservation calendar's views, layouts, navigation graph, colors, dimensions
 * and drawables, written as int literals rather than read from R. The fields are public static and
 * not final, so any code may reassign them and every later reader sees the new value. The layout
 * values are also copied once into DataBinderMapperImpl's table when that class loads.
 */
package cz.telsatia.smilecarweb.features.reservationcalendar;

public final class ReservationCalendarResources {

    /**
     * Private, so no instance can be created from outside this class.
     */
    private ReservationCalendarResources() {
    }

    /**
     * Some view ids share names with layout or navigation entries, such as table_view_cell_base
     * and reservation_calendar_navigation_graph, yet hold different values, so the nested class a
     * name is read from matters.
     */
    public static final class ViewIds {
        public static int cellCardActiveTrip = 2131362290;
        public static int cellCardActiveTripData = 2131362291;
        public static int cellCardFutureTrip = 2131362292;
        public static int cellCardFutureTripData = 2131362293;
        public static int cellCardPastTrip = 2131362294;
        public static int cellCardPastTripData = 2131362295;
        public static int cellCardTripRequest = 2131362296;
        public static int cellCardTripRequestData = 2131362297;
        public static int cellContainer = 2131362298;
        public static int column_header_container = 2131362350;
        public static int column_header_textView = 2131362351;
        public static int fakeBackground = 2131362532;
        public static int fragment_reservation_calendar = 2131362658;
        public static int reservation_calendar_navigation_graph = 2131363342;
        public static int root = 2131363356;
        public static int rowHeaderRecyclerView = 2131363362;
        public static int row_header_textview = 2131363368;
        public static int tableContainer = 2131363666;
        public static int table_view_cell_base = 2131363667;
        public static int table_view_cell_border = 2131363668;
        public static int todayLine = 2131363826;
        public static int toolbar = 2131363829;
    }

    /**
     * Eleven layouts are listed but the binder mapper's table keys only nine; the column header
     * border and corner layouts have no binding there.
     */
    public static final class layout {
        public static int fragment_reservation_calendar = 2131558609;
        public static int table_view_cell_base = 2131558982;
        public static int table_view_cell_empty = 2131558983;
        public static int table_view_cell_trip_active = 2131558984;
        public static int table_view_cell_trip_future = 2131558985;
        public static int table_view_cell_trip_past = 2131558986;
        public static int table_view_cell_trip_request = 2131558987;
        public static int table_view_column_header_border = 2131558988;
        public static int table_view_column_header_layout = 2131558989;
        public static int table_view_corner_layout = 2131558990;
        public static int table_view_row_header_layout = 2131558991;
    }

    public static final class navigation {
        public static int reservation_calendar_navigation_graph = 2131820552;
    }

    /**
     * The color, dimen and drawable ids below are not read by the binder mapper, and they follow
     * the same non-final rule.
     */
    public static final class color {
        public static int bg_line = 2131099681;
        public static int cell_background_color = 2131099760;
        public static int cell_background_color_past = 2131099761;
        public static int header_line_color = 2131099858;
        public static int headers_background_color = 2131099859;
        public static int table_view_default_text_color = 2131100967;
    }

    public static final class dimen {
        public static int cell_height = 2131165320;
        public static int cell_width = 2131165321;
        public static int row_header_elevation = 2131166215;
        public static int row_header_width = 2131166216;
        public static int text_size = 2131166272;
    }

    public static final class drawable {
        public static int ic_dot = 2131231798;
        public static int selector_column_header_text = 2131233343;
        public static int shape_row_header_elevation = 2131233441;
    }
}
