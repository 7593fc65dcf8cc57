/*
 * Maps design-asset names to fixed int identifiers, grouped by asset kind into nested static
 * holder classes. There are no methods: callers read a field such as drawable.ic_car and pass the
 * number on to whatever loads the asset, so the field name is the only lookup key and nothing here
 * checks that a number is valid. In every holder except attr and styleable, fields appear in name
 * order and their values rise from top to bottom, with gaps between runs. The one link between
 * holders is styleable.LoadingButton, whose two array entries repeat the values of attr.enabled
 * and attr.text and are read through the index fields LoadingButton_enabled and
 * LoadingButton_text.
 */
package cz.telsatia.smilecarweb.design.assets;

/**
 * Resource identifiers of the design assets (animations, attributes, dimensions, drawables, menus, etc).
 */
public final class DrawableResources {
    /**
     * Only the outer class is closed off. The nested holders declare no constructor, so each keeps
     * Java's implicit public one. Everything callers need is a static field reached as
     * DrawableResources.kind.name, so no instance of any class here is required.
     */
    private DrawableResources() {
        // prevent instantiation
    }

    /**
     * Every field in this holder and the others is static but not final, so none is a compile-time
     * constant. Java reads each value at run time instead of inlining it, and a field can't be a
     * case label in a switch statement; compare with if/else or look values up in a map instead.
     * Each holder is a separate namespace, so a name in one holder says nothing about a field of
     * the same name in another.
     */
    public static final class string {
        public static int transition_profile_image = 2132020211;
    }

    /**
     * Unlike the other holders, this one is not in numeric order. enabled (2130969319) and text
     * (2130970369) come first, although bg_intro below is smaller at 2130968705. The first two are
     * the entries that styleable.LoadingButton repeats by value.
     */
    public static final class attr {
        /**
         * Equal to styleable.LoadingButton[0], the slot that LoadingButton_enabled points at. If
         * this number changes without the array entry, the index constant no longer leads to this
         * attribute's value.
         */
        public static int enabled = 2130969319;
        /**
         * Equal to styleable.LoadingButton[1], the slot that LoadingButton_text points at. The
         * array and this field have to carry the same number for the index to reach this
         * attribute.
         */
        public static int text = 2130970369;
        /**
         * The ic_ and selector_ names from here down are attribute entries, not drawables. The
         * drawable holder has no field named bg_intro, ic_intro_logo, ic_search_empty_icon or
         * selector_btn_call, so a number taken from here can't be swapped for a drawable.* value.
         */
        public static int bg_intro = 2130968705;
        /**
         * The six icon attributes from ic_feed_header_logo through ic_search_empty_icon form one
         * unbroken run, 2130969478 to 2130969483. The header logo and header mask entries are
         * adjacent at 2130969478 and 2130969479.
         */
        public static int ic_feed_header_logo = 2130969478;
        public static int ic_feed_header_mask = 2130969479;
        public static int ic_intro_logo = 2130969480;
        public static int ic_logo = 2130969481;
        public static int ic_logo_notifications = 2130969482;
        public static int ic_search_empty_icon = 2130969483;
        /**
         * The call and chat button selectors are adjacent values, 2130970067 and 2130970068. They
         * are kept apart from the icon run above by a gap of several hundred numbers.
         */
        public static int selector_btn_call = 2130970067;
        public static int selector_btn_chat = 2130970068;
        public static int style_green_box_info = 2130970314;
    }

    /**
     * Pairs an int array of attribute values with index fields into that array. A value is looked
     * up as LoadingButton[LoadingButton_x], so each index has to match the position of its
     * attribute in the array, not the order of the attr holder.
     */
    public static final class styleable {
        /**
         * The two entries are in ascending order, 2130969319 then 2130970369, and repeat
         * attr.enabled and attr.text. Inserting a new attribute between them shifts text to a
         * later slot, so LoadingButton_text would have to move with it.
         */
        public static int[] LoadingButton = new int[]{
                2130969319, 2130970369
        };
        /**
         * Worked lookup: LoadingButton[LoadingButton_enabled] is LoadingButton[0], which is
         * 2130969319, the same number as attr.enabled.
         */
        public static int LoadingButton_enabled = 0;
        /**
         * Worked lookup: LoadingButton[LoadingButton_text] is LoadingButton[1], which is
         * 2130970369, the same number as attr.text. An index of 2 or more would run past the
         * two-element array and throw ArrayIndexOutOfBoundsException.
         */
        public static int LoadingButton_text = 1;
    }

    /**
     * Eleven entries, values from 2130771980 to 2130772037. The gap between 2130771984 and
     * 2130772017 means the three groups here don't form one continuous range, so an anim id can't
     * be computed from its neighbours.
     */
    public static final class anim {
        /**
         * anim_delay and the four anim_slide_ entries are consecutive, 2130771980 to 2130771984.
         * They appear in name order, so slide_down, slide_in, slide_out and slide_up follow each
         * other alphabetically rather than by direction.
         */
        public static int anim_delay = 2130771980;
        public static int anim_slide_down = 2130771981;
        public static int anim_slide_in = 2130771982;
        public static int anim_slide_out = 2130771983;
        public static int anim_slide_up = 2130771984;
        /**
         * The forward and reverse indicator animations are neighbours, 2130772017 and 2130772018.
         * Each is a separate id, so choosing between them is a choice between two numbers.
         */
        public static int indicator_animator = 2130772017;
        public static int indicator_animator_reverse = 2130772018;
        /**
         * The four nav_default_ entries, enter, exit, pop enter and pop exit, take the consecutive
         * values 2130772034 to 2130772037.
         */
        public static int nav_default_enter_anim = 2130772034;
        public static int nav_default_exit_anim = 2130772035;
        public static int nav_default_pop_enter_anim = 2130772036;
        public static int nav_default_pop_exit_anim = 2130772037;
    }

    /**
     * A holder separate from anim despite the similar name. Its values start at 2130837504, far
     * from anim's 2130771980 range, so an anim id and an animator id are never the same number
     * even when their names look alike.
     */
    public static final class animator {
        /**
         * The card, chip and two floating-text entries run consecutively from 2130837504 to
         * 2130837507. The floating-text move_down and move_up ids differ only by one.
         */
        public static int animator_card = 2130837504;
        public static int animator_chip = 2130837505;
        public static int animator_floating_text_move_down = 2130837506;
        public static int animator_floating_text_move_up = 2130837507;
        /**
         * Stands apart from the run above at 2130837547, forty numbers after
         * animator_floating_text_move_up.
         */
        public static int state_animator_selector = 2130837547;
    }

    /**
     * The largest holder. Names are in alphabetical order and values rise strictly from 2131230847
     * at the top to 2131233444 at the end, with gaps, for example 2131230874 to 2131230876 around
     * blue_radius. A new entry therefore can't be placed by appending a number; its name decides
     * its position.
     */
    public static final class drawable {
        public static int bg_bottom_sheet_title = 2131230847;
        /**
         * bg_gray_rounded and bg_grey_rounded differ only in spelling but carry different values,
         * 2131230848 and 2131230849, so they are not interchangeable references.
         */
        public static int bg_gray_rounded = 2131230848;
        public static int bg_grey_rounded = 2131230849;
        /**
         * Four handover camera item backgrounds, plain, dashed red, dashed white and green, are
         * consecutive from 2131230850 to 2131230853. Picking a state means picking one of four
         * separate ids.
         */
        public static int bg_handover_camera_item = 2131230850;
        public static int bg_handover_camera_item_dashed_red = 2131230851;
        public static int bg_handover_camera_item_dashed_white = 2131230852;
        public static int bg_handover_camera_item_green = 2131230853;
        public static int bg_infobox_green_rounded = 2131230854;
        /**
         * bg_item_rounded and its five variants (active_error, default, hovered, selected,
         * tertiary) run consecutively from 2131230855 to 2131230860.
         */
        public static int bg_item_rounded = 2131230855;
        public static int bg_item_rounded_active_error = 2131230856;
        public static int bg_item_rounded_default = 2131230857;
        public static int bg_item_rounded_hovered = 2131230858;
        public static int bg_item_rounded_selected = 2131230859;
        public static int bg_item_rounded_tertiary = 2131230860;
        public static int bg_onboarding_05_voucher = 2131230861;
        public static int bg_primary_rounded = 2131230862;
        public static int bg_radio_button = 2131230863;
        public static int bg_search = 2131230864;
        /**
         * The base selector background and its selected and unselected variants are consecutive,
         * 2131230865 to 2131230867.
         */
        public static int bg_selector = 2131230865;
        public static int bg_selector_selected = 2131230866;
        public static int bg_selector_unselected = 2131230867;
        public static int bg_sheet = 2131230868;
        public static int bg_sheet_dark = 2131230869;
        public static int bg_snackbar = 2131230870;
        public static int bg_stepper = 2131230871;
        public static int bg_tertiary_rounded = 2131230872;
        public static int bg_yellow_rounded = 2131230873;
        public static int bitmap_background_splash = 2131230874;
        public static int blue_radius = 2131230876;
        /**
         * Six dot ids, 2131230923 to 2131230928. In name order each light entry is followed by its
         * dark twin: btn_dot then btn_dot_dark, default then default_dark, selected then
         * selected_dark. The dark id is always one more than its light partner.
         */
        public static int btn_dot = 2131230923;
        public static int btn_dot_dark = 2131230924;
        public static int btn_dot_default = 2131230925;
        public static int btn_dot_default_dark = 2131230926;
        public static int btn_dot_selected = 2131230927;
        public static int btn_dot_selected_dark = 2131230928;
        public static int calendar_dashed_border = 2131230933;
        /**
         * The base dashed border and its green and red variants run from 2131230981 to 2131230983.
         * calendar_dashed_border above is a separate entry at 2131230933.
         */
        public static int dashed_border = 2131230981;
        public static int dashed_border_green = 2131230982;
        public static int dashed_border_red = 2131230983;
        /**
         * Circle, rounded-square and rounded-top-square masks are consecutive, 2131230985 to
         * 2131230987.
         */
        public static int default_circle_mask = 2131230985;
        public static int default_rounded_square_mask = 2131230986;
        public static int default_rounded_top_square_mask = 2131230987;
        public static int default_upload_photo_button_background = 2131230988;
        public static int divider_vertical_1dp = 2131230994;
        public static int divider_vertical_2dp = 2131230995;
        /**
         * Four black-to-transparent gradients (plain, narrow, narrow2, rounded top) take
         * 2131231247 to 2131231250. The two onboarding gradients follow at 2131231251 and
         * 2131231252.
         */
        public static int gradient_black_to_transparent = 2131231247;
        public static int gradient_black_to_transparent_narrow = 2131231248;
        public static int gradient_black_to_transparent_narrow2 = 2131231249;
        public static int gradient_black_to_transparent_rounded_top = 2131231250;
        public static int gradient_onboarding = 2131231251;
        public static int gradient_onboarding_02_sgo = 2131231252;
        public static int grey_radius = 2131231253;
        public static int ic_ab_back_transition = 2131231272;
        public static int ic_ab_back_white = 2131231273;
        public static int ic_ab_check = 2131231274;
        public static int ic_ab_close_white = 2131231275;
        public static int ic_add_grey = 2131231276;
        public static int ic_add_steelgrey = 2131231277;
        public static int ic_add_to_favorites_added = 2131231278;
        public static int ic_add_to_favorites_added_16 = 2131231279;
        public static int ic_add_to_favorites_default = 2131231280;
        public static int ic_add_white = 2131231281;
        public static int ic_approval = 2131231282;
        public static int ic_arrow_drop_down_black_24dp = 2131231308;
        public static int ic_arrow_right_18dp = 2131231339;
        public static int ic_back = 2131231384;
        public static int ic_bank_account_black_16dp = 2131231397;
        public static int ic_bank_card_back_side = 2131231398;
        public static int ic_bank_card_black = 2131231399;
        public static int ic_banner_long_term_discount = 2131231400;
        public static int ic_baseline_info = 2131231401;
        /**
         * Fourteen body-type icons run without a gap from 2131231402 (cabrio) to 2131231415 (van),
         * including an _other entry at 2131231411. A body type with no icon here has no id to fall
         * back on except that _other entry.
         */
        public static int ic_bodytype_cabrio = 2131231402;
        public static int ic_bodytype_caravan = 2131231403;
        public static int ic_bodytype_coupe = 2131231404;
        public static int ic_bodytype_hatchback = 2131231405;
        public static int ic_bodytype_kombi = 2131231406;
        public static int ic_bodytype_limo = 2131231407;
        public static int ic_bodytype_minivan = 2131231408;
        public static int ic_bodytype_mpv = 2131231409;
        public static int ic_bodytype_offroad = 2131231410;
        public static int ic_bodytype_other = 2131231411;
        public static int ic_bodytype_pickup = 2131231412;
        public static int ic_bodytype_sedan = 2131231413;
        public static int ic_bodytype_suv = 2131231414;
        public static int ic_bodytype_van = 2131231415;
        public static int ic_bodywork = 2131231416;
        public static int ic_btn_list = 2131231417;
        public static int ic_btn_map = 2131231418;
        public static int ic_btn_next_oval_orange = 2131231419;
        public static int ic_bulb = 2131231420;
        public static int ic_calendar = 2131231421;
        public static int ic_calendar_figma = 2131231434;
        public static int ic_call_grey = 2131231442;
        public static int ic_call_white = 2131231443;
        public static int ic_camera = 2131231444;
        /**
         * The camera_shot entry and its dark and gen2 variants are consecutive, 2131231457 to
         * 2131231459.
         */
        public static int ic_camera_shot = 2131231457;
        public static int ic_camera_shot_dark = 2131231458;
        public static int ic_camera_shot_gen2 = 2131231459;
        public static int ic_camera_small_white = 2131231460;
        public static int ic_camera_switch = 2131231461;
        public static int ic_cancel = 2131231462;
        public static int ic_car = 2131231463;
        public static int ic_car_16dp = 2131231464;
        public static int ic_car_filled = 2131231465;
        public static int ic_car_loading_placeholder = 2131231466;
        public static int ic_car_outline = 2131231467;
        public static int ic_car_with_opacity = 2131231516;
        public static int ic_card = 2131231517;
        public static int ic_chat = 2131231518;
        public static int ic_chat_trip_request_accept = 2131231519;
        public static int ic_chat_trip_request_decline = 2131231520;
        public static int ic_check = 2131231521;
        public static int ic_check_16_normal_grey = 2131231524;
        public static int ic_check_20_black = 2131231526;
        public static int ic_check_big = 2131231534;
        public static int ic_check_circle = 2131231535;
        public static int ic_check_circle_neutral500 = 2131231536;
        public static int ic_check_green = 2131231573;
        public static int ic_check_icon = 2131231574;
        public static int ic_check_icon_18dp = 2131231575;
        public static int ic_check_icon_empty = 2131231576;
        public static int ic_check_icon_grey = 2131231577;
        public static int ic_check_orange_24dp = 2131231578;
        public static int ic_check_rounded = 2131231579;
        /**
         * Seven ic_checkbox ids from 2131231580 to 2131231586 cover the plain, checked,
         * checked-orange, disabled, disabled-without-check, orange and outline forms. These are
         * separate from the ic_item_checkbox family further down.
         */
        public static int ic_checkbox = 2131231580;
        public static int ic_checkbox_checked = 2131231581;
        public static int ic_checkbox_checked_orange = 2131231582;
        public static int ic_checkbox_disabled = 2131231583;
        public static int ic_checkbox_disabled_without_check = 2131231584;
        public static int ic_checkbox_orange = 2131231585;
        public static int ic_checkbox_outline = 2131231586;
        public static int ic_chevron_right = 2131231613;
        public static int ic_chevron_right_grey_16dp = 2131231626;
        public static int ic_chevron_right_grey_17dp = 2131231627;
        public static int ic_chevron_right_grey_24dp = 2131231628;
        public static int ic_chevron_right_orangish = 2131231629;
        public static int ic_circle = 2131231642;
        public static int ic_circle_green_32dp = 2131231643;
        public static int ic_circle_red_32dp = 2131231644;
        public static int ic_clear_grey_24dp = 2131231646;
        public static int ic_clock = 2131231647;
        public static int ic_clock_3 = 2131231660;
        public static int ic_clock_4h_24 = 2131231661;
        public static int ic_close = 2131231663;
        public static int ic_close_grey_14dp = 2131231676;
        public static int ic_collapse_orangish_24dp = 2131231677;
        public static int ic_company_skoda_black = 2131231702;
        public static int ic_company_skoda_white = 2131231703;
        public static int ic_company_uniqa = 2131231704;
        public static int ic_continue = 2131231705;
        public static int ic_copy_orange = 2131231718;
        public static int ic_cross = 2131231719;
        public static int ic_cross_16_normal_grey = 2131231722;
        public static int ic_cross_circle_24_hightlight_negative = 2131231732;
        public static int ic_delete = 2131231757;
        public static int ic_delete_photo_24dp = 2131231770;
        public static int ic_discount_grey = 2131231771;
        public static int ic_documents = 2131231796;
        public static int ic_dot_black = 2131231799;
        public static int ic_download = 2131231800;
        public static int ic_download_2 = 2131231805;
        public static int ic_drop_chevron_icon_orange = 2131231814;
        public static int ic_dropdown = 2131231815;
        public static int ic_edit_avatar = 2131231852;
        public static int ic_edit_black_16dp = 2131231853;
        public static int ic_error = 2131231866;
        public static int ic_error_24_copy_link = 2131231867;
        public static int ic_error_24_highlight_negative = 2131231868;
        public static int ic_exclamation_mark = 2131231869;
        public static int ic_exclamation_mark_green = 2131231870;
        public static int ic_expand_orangish_24dp = 2131231871;
        /**
         * Ten eye icons from 2131231872 to 2131231881, in pairs where the _active form is always
         * one more than its base, for example ic_eye_red 2131231880 and ic_eye_red_active
         * 2131231881.
         */
        public static int ic_eye_focused = 2131231872;
        public static int ic_eye_focused_active = 2131231873;
        public static int ic_eye_grey = 2131231874;
        public static int ic_eye_grey_active = 2131231875;
        public static int ic_eye_light = 2131231876;
        public static int ic_eye_light_active = 2131231877;
        public static int ic_eye_light_focused = 2131231878;
        public static int ic_eye_light_focused_active = 2131231879;
        public static int ic_eye_red = 2131231880;
        public static int ic_eye_red_active = 2131231881;
        public static int ic_facebook_oval = 2131231882;
        public static int ic_favorite_checked = 2131231883;
        public static int ic_favorite_default = 2131231884;
        public static int ic_figma_check = 2131231885;
        public static int ic_figma_cross = 2131231886;
        public static int ic_filter_list_black_18dp = 2131231899;
        public static int ic_filter_list_white_18dp = 2131231900;
        public static int ic_fuel = 2131231949;
        public static int ic_gift = 2131231998;
        public static int ic_gift_black = 2131232011;
        public static int ic_gift_black_big = 2131232012;
        public static int ic_google_oval = 2131232013;
        public static int ic_handover = 2131232014;
        /**
         * The three flash-mode icons (auto, disabled, enabled) are consecutive, 2131232015 to
         * 2131232017.
         */
        public static int ic_handover_camera_flash_auto = 2131232015;
        public static int ic_handover_camera_flash_disabled = 2131232016;
        public static int ic_handover_camera_flash_enabled = 2131232017;
        /**
         * Fourteen camera placeholders, 2131232018 to 2131232031. Twelve of their view names match
         * the photo placeholders below, while the camera set also has photo and plus entries that
         * have no photo-placeholder counterpart.
         */
        public static int ic_handover_camera_placeholder_back = 2131232018;
        public static int ic_handover_camera_placeholder_back_left = 2131232019;
        public static int ic_handover_camera_placeholder_back_right = 2131232020;
        public static int ic_handover_camera_placeholder_dashboard = 2131232021;
        public static int ic_handover_camera_placeholder_front = 2131232022;
        public static int ic_handover_camera_placeholder_front_left = 2131232023;
        public static int ic_handover_camera_placeholder_front_right = 2131232024;
        public static int ic_handover_camera_placeholder_interior_back = 2131232025;
        public static int ic_handover_camera_placeholder_interior_front = 2131232026;
        public static int ic_handover_camera_placeholder_left = 2131232027;
        public static int ic_handover_camera_placeholder_photo = 2131232028;
        public static int ic_handover_camera_placeholder_plus = 2131232029;
        public static int ic_handover_camera_placeholder_right = 2131232030;
        public static int ic_handover_camera_placeholder_trunk = 2131232031;
        public static int ic_handover_camera_rotate = 2131232032;
        public static int ic_handover_camera_step_error = 2131232033;
        public static int ic_handover_camera_switch = 2131232034;
        /**
         * Twelve photo placeholders, 2131232035 to 2131232046, covering back, back left and right,
         * dashboard, front, front left and right, interior back and front, left, right and trunk.
         * A camera placeholder id and its photo placeholder id for the same view are always 17
         * apart, for example back 2131232018 and 2131232035.
         */
        public static int ic_handover_photo_placeholder_back = 2131232035;
        public static int ic_handover_photo_placeholder_back_left = 2131232036;
        public static int ic_handover_photo_placeholder_back_right = 2131232037;
        public static int ic_handover_photo_placeholder_dashboard = 2131232038;
        public static int ic_handover_photo_placeholder_front = 2131232039;
        public static int ic_handover_photo_placeholder_front_left = 2131232040;
        public static int ic_handover_photo_placeholder_front_right = 2131232041;
        public static int ic_handover_photo_placeholder_interior_back = 2131232042;
        public static int ic_handover_photo_placeholder_interior_front = 2131232043;
        public static int ic_handover_photo_placeholder_left = 2131232044;
        public static int ic_handover_photo_placeholder_right = 2131232045;
        public static int ic_handover_photo_placeholder_trunk = 2131232046;
        public static int ic_health_data_black_16dp = 2131232047;
        public static int ic_help = 2131232072;
        public static int ic_help_black = 2131232073;
        public static int ic_history = 2131232074;
        public static int ic_home_icon = 2131232075;
        public static int ic_icon_not_sure = 2131232076;
        public static int ic_illustration_insurance = 2131232077;
        public static int ic_image_add_placeholder = 2131232078;
        public static int ic_image_email_verification = 2131232079;
        public static int ic_image_email_verified = 2131232080;
        public static int ic_image_loading_placeholder_grey = 2131232081;
        /**
         * The four inbox state icons, accepted, completed, new and ongoing, are consecutive,
         * 2131232082 to 2131232085.
         */
        public static int ic_inbox_accepted = 2131232082;
        public static int ic_inbox_completed = 2131232083;
        public static int ic_inbox_new = 2131232084;
        public static int ic_inbox_ongoing = 2131232085;
        /**
         * Not the same asset as ic_profile_incomplete further down. The names swap word order and
         * the values differ, 2131232098 here against 2131232588.
         */
        public static int ic_incomplete_profile = 2131232098;
        public static int ic_info = 2131232099;
        public static int ic_info_black_16dp = 2131232100;
        /**
         * Six info-check icons from 2131232101 to 2131232106. The checked and empty-unchecked
         * states each have a _green variant, while the plain unchecked state has none.
         */
        public static int ic_info_check = 2131232101;
        public static int ic_info_check_checked = 2131232102;
        public static int ic_info_check_checked_green = 2131232103;
        public static int ic_info_check_empty_unchecked = 2131232104;
        public static int ic_info_check_empty_unchecked_green = 2131232105;
        public static int ic_info_check_unchecked = 2131232106;
        public static int ic_info_green_outlined = 2131232131;
        public static int ic_info_grey_18 = 2131232132;
        public static int ic_info_grey_32dp = 2131232133;
        public static int ic_info_outline = 2131232134;
        public static int ic_info_vehicle_reg_check = 2131232135;
        public static int ic_information = 2131232136;
        public static int ic_information_16_grey = 2131232137;
        public static int ic_information_24_grey = 2131232138;
        public static int ic_instant = 2131232139;
        public static int ic_instant_booking = 2131232140;
        public static int ic_instant_booking_black = 2131232141;
        public static int ic_instant_booking_white = 2131232142;
        /**
         * The four ic_item_check ids, base, checked, disabled and unchecked, run from 2131232143
         * to 2131232146.
         */
        public static int ic_item_check = 2131232143;
        public static int ic_item_check_checked = 2131232144;
        public static int ic_item_check_disabled = 2131232145;
        public static int ic_item_check_unchecked = 2131232146;
        /**
         * Round and square item checkboxes each come in the same five forms: base, checked,
         * disabled, error and unchecked. Because of alphabetical order, the round unchecked id
         * 2131232156 comes after all the square ids, 2131232151 to 2131232155.
         */
        public static int ic_item_checkbox = 2131232147;
        public static int ic_item_checkbox_checked = 2131232148;
        public static int ic_item_checkbox_disabled = 2131232149;
        public static int ic_item_checkbox_error = 2131232150;
        public static int ic_item_checkbox_square = 2131232151;
        public static int ic_item_checkbox_square_checked = 2131232152;
        public static int ic_item_checkbox_square_disabled = 2131232153;
        public static int ic_item_checkbox_square_error = 2131232154;
        public static int ic_item_checkbox_square_unchecked = 2131232155;
        public static int ic_item_checkbox_unchecked = 2131232156;
        public static int ic_language = 2131232182;
        public static int ic_launcher_background = 2131232183;
        public static int ic_lock = 2131232185;
        public static int ic_lock_closed = 2131232186;
        public static int ic_lock_closed_16_normal_grey = 2131232189;
        public static int ic_lock_open = 2131232199;
        public static int ic_logo_omocom = 2131232212;
        public static int ic_logo_uniqa = 2131232213;
        public static int ic_logout = 2131232214;
        public static int ic_long_arrow_icon = 2131232227;
        /**
         * Ninety-four manufacturer icons with no gap, from 2131232243 to 2131232336. They are in
         * string order, so ic_manufacturer_1 is 2131232243, _10 is 2131232244 and _2 is
         * 2131232266. The suffix numbers skip values such as 22 and 25, so not every number in the
         * range has a field.
         */
        public static int ic_manufacturer_1 = 2131232243;
        public static int ic_manufacturer_10 = 2131232244;
        public static int ic_manufacturer_100 = 2131232245;
        public static int ic_manufacturer_101 = 2131232246;
        public static int ic_manufacturer_104 = 2131232247;
        public static int ic_manufacturer_11 = 2131232248;
        public static int ic_manufacturer_111 = 2131232249;
        public static int ic_manufacturer_112 = 2131232250;
        public static int ic_manufacturer_114 = 2131232251;
        public static int ic_manufacturer_116 = 2131232252;
        public static int ic_manufacturer_117 = 2131232253;
        public static int ic_manufacturer_12 = 2131232254;
        public static int ic_manufacturer_120 = 2131232255;
        public static int ic_manufacturer_122 = 2131232256;
        public static int ic_manufacturer_124 = 2131232257;
        public static int ic_manufacturer_126 = 2131232258;
        public static int ic_manufacturer_13 = 2131232259;
        public static int ic_manufacturer_14 = 2131232260;
        public static int ic_manufacturer_15 = 2131232261;
        public static int ic_manufacturer_16 = 2131232262;
        public static int ic_manufacturer_17 = 2131232263;
        public static int ic_manufacturer_18 = 2131232264;
        public static int ic_manufacturer_19 = 2131232265;
        public static int ic_manufacturer_2 = 2131232266;
        public static int ic_manufacturer_20 = 2131232267;
        public static int ic_manufacturer_21 = 2131232268;
        public static int ic_manufacturer_23 = 2131232269;
        public static int ic_manufacturer_24 = 2131232270;
        public static int ic_manufacturer_26 = 2131232271;
        public static int ic_manufacturer_27 = 2131232272;
        public static int ic_manufacturer_28 = 2131232273;
        public static int ic_manufacturer_3 = 2131232274;
        public static int ic_manufacturer_31 = 2131232275;
        public static int ic_manufacturer_32 = 2131232276;
        public static int ic_manufacturer_33 = 2131232277;
        public static int ic_manufacturer_34 = 2131232278;
        public static int ic_manufacturer_36 = 2131232279;
        public static int ic_manufacturer_37 = 2131232280;
        public static int ic_manufacturer_38 = 2131232281;
        public static int ic_manufacturer_39 = 2131232282;
        public static int ic_manufacturer_4 = 2131232283;
        public static int ic_manufacturer_41 = 2131232284;
        public static int ic_manufacturer_42 = 2131232285;
        public static int ic_manufacturer_43 = 2131232286;
        public static int ic_manufacturer_44 = 2131232287;
        public static int ic_manufacturer_45 = 2131232288;
        public static int ic_manufacturer_46 = 2131232289;
        public static int ic_manufacturer_47 = 2131232290;
        public static int ic_manufacturer_49 = 2131232291;
        public static int ic_manufacturer_5 = 2131232292;
        public static int ic_manufacturer_51 = 2131232293;
        public static int ic_manufacturer_52 = 2131232294;
        public static int ic_manufacturer_53 = 2131232295;
        public static int ic_manufacturer_55 = 2131232296;
        public static int ic_manufacturer_56 = 2131232297;
        public static int ic_manufacturer_57 = 2131232298;
        public static int ic_manufacturer_58 = 2131232299;
        public static int ic_manufacturer_59 = 2131232300;
        public static int ic_manufacturer_6 = 2131232301;
        public static int ic_manufacturer_60 = 2131232302;
        public static int ic_manufacturer_61 = 2131232303;
        public static int ic_manufacturer_62 = 2131232304;
        public static int ic_manufacturer_63 = 2131232305;
        public static int ic_manufacturer_64 = 2131232306;
        public static int ic_manufacturer_65 = 2131232307;
        public static int ic_manufacturer_66 = 2131232308;
        public static int ic_manufacturer_67 = 2131232309;
        public static int ic_manufacturer_7 = 2131232310;
        public static int ic_manufacturer_70 = 2131232311;
        public static int ic_manufacturer_71 = 2131232312;
        public static int ic_manufacturer_72 = 2131232313;
        public static int ic_manufacturer_74 = 2131232314;
        public static int ic_manufacturer_75 = 2131232315;
        public static int ic_manufacturer_76 = 2131232316;
        public static int ic_manufacturer_77 = 2131232317;
        public static int ic_manufacturer_8 = 2131232318;
        public static int ic_manufacturer_80 = 2131232319;
        public static int ic_manufacturer_81 = 2131232320;
        public static int ic_manufacturer_82 = 2131232321;
        public static int ic_manufacturer_83 = 2131232322;
        public static int ic_manufacturer_84 = 2131232323;
        public static int ic_manufacturer_85 = 2131232324;
        public static int ic_manufacturer_86 = 2131232325;
        public static int ic_manufacturer_88 = 2131232326;
        public static int ic_manufacturer_89 = 2131232327;
        public static int ic_manufacturer_9 = 2131232328;
        public static int ic_manufacturer_90 = 2131232329;
        public static int ic_manufacturer_91 = 2131232330;
        public static int ic_manufacturer_92 = 2131232331;
        public static int ic_manufacturer_95 = 2131232332;
        public static int ic_manufacturer_96 = 2131232333;
        public static int ic_manufacturer_97 = 2131232334;
        public static int ic_manufacturer_98 = 2131232335;
        public static int ic_manufacturer_99 = 2131232336;
        public static int ic_map = 2131232337;
        public static int ic_map_grey_24dp = 2131232338;
        public static int ic_map_orange_24dp = 2131232339;
        public static int ic_map_pin_hg = 2131232352;
        public static int ic_map_pin_sgo = 2131232353;
        public static int ic_mappin_filled = 2131232354;
        public static int ic_mappin_outline = 2131232355;
        public static int ic_mappin_outline_12dp = 2131232356;
        public static int ic_message_approved_green = 2131232357;
        public static int ic_message_denied = 2131232358;
        public static int ic_message_filled = 2131232359;
        public static int ic_message_grey = 2131232360;
        public static int ic_message_outline = 2131232361;
        public static int ic_message_white = 2131232386;
        public static int ic_my_car = 2131232403;
        /**
         * Six onboarding pages, numbered 1 to 6, hold the consecutive values 2131232404 to
         * 2131232409. Page n is 2131232403 + n.
         */
        public static int ic_my_cars_onboarding_page_1 = 2131232404;
        public static int ic_my_cars_onboarding_page_2 = 2131232405;
        public static int ic_my_cars_onboarding_page_3 = 2131232406;
        public static int ic_my_cars_onboarding_page_4 = 2131232407;
        public static int ic_my_cars_onboarding_page_5 = 2131232408;
        public static int ic_my_cars_onboarding_page_6 = 2131232409;
        /**
         * Five bottom-navigation icons each have an _active twin that is one higher, for example
         * ic_nav_car 2131232410 and ic_nav_car_active 2131232411. The last pair, search, ends at
         * 2131232419.
         */
        public static int ic_nav_car = 2131232410;
        public static int ic_nav_car_active = 2131232411;
        public static int ic_nav_messages = 2131232412;
        public static int ic_nav_messages_active = 2131232413;
        public static int ic_nav_profile = 2131232414;
        public static int ic_nav_profile_active = 2131232415;
        public static int ic_nav_rides = 2131232416;
        public static int ic_nav_rides_active = 2131232417;
        public static int ic_nav_search = 2131232418;
        public static int ic_nav_search_active = 2131232419;
        public static int ic_navigation = 2131232420;
        public static int ic_near_me = 2131232433;
        public static int ic_note = 2131232435;
        public static int ic_notification_orange_dot = 2131232448;
        public static int ic_notification_white = 2131232449;
        public static int ic_notification_white_sgo = 2131232450;
        public static int ic_notifications = 2131232451;
        public static int ic_onboarding_customer_service = 2131232452;
        public static int ic_onboarding_drivers = 2131232453;
        public static int ic_onboarding_insurance = 2131232454;
        public static int ic_onboarding_makemoney = 2131232455;
        /**
         * The five sort-order icons, best offer, best ratings, cheapest, most expensive and
         * nearest, are consecutive from 2131232456 to 2131232460.
         */
        public static int ic_order_by_best_offer = 2131232456;
        public static int ic_order_by_best_ratings = 2131232457;
        public static int ic_order_by_cheapest = 2131232458;
        public static int ic_order_by_most_expensive = 2131232459;
        public static int ic_order_by_nearest = 2131232460;
        public static int ic_outline_car = 2131232474;
        public static int ic_personal_info = 2131232501;
        public static int ic_phone_filled = 2131232502;
        public static int ic_phone_outline = 2131232503;
        public static int ic_phone_solid_24 = 2131232524;
        public static int ic_photo_camera_grey_16dp = 2131232541;
        public static int ic_photo_reload = 2131232542;
        public static int ic_photo_retake = 2131232543;
        public static int ic_photo_reupload = 2131232544;
        public static int ic_photo_rotate = 2131232545;
        public static int ic_picture_black_16dp = 2131232546;
        public static int ic_placeholder_avatar = 2131232571;
        public static int ic_placeholder_avatar_grey = 2131232572;
        public static int ic_price_black_16dp = 2131232586;
        /**
         * Four profile status icons, accepted, incomplete, rejected and waiting, take 2131232587
         * to 2131232590.
         */
        public static int ic_profile_accepted = 2131232587;
        public static int ic_profile_incomplete = 2131232588;
        public static int ic_profile_rejected = 2131232589;
        public static int ic_profile_waiting = 2131232590;
        public static int ic_question_circle = 2131232591;
        public static int ic_rate = 2131232617;
        public static int ic_rate_black = 2131232618;
        /**
         * Three rental step states, complete, error and incomplete, run from 2131232631 to
         * 2131232633.
         */
        public static int ic_rent_step_complete = 2131232631;
        public static int ic_rent_step_error = 2131232632;
        public static int ic_rent_step_incomplete = 2131232633;
        public static int ic_replay_clockwise = 2131232634;
        public static int ic_report_error = 2131232635;
        public static int ic_report_problem = 2131232636;
        public static int ic_reward_solid = 2131232637;
        public static int ic_round_add_24 = 2131232686;
        public static int ic_search = 2131232687;
        public static int ic_search_orange = 2131232701;
        public static int ic_seats = 2131232714;
        public static int ic_send_message = 2131232727;
        public static int ic_share = 2131232731;
        public static int ic_share_2 = 2131232732;
        public static int ic_share_24 = 2131232733;
        public static int ic_share_figma = 2131232746;
        public static int ic_share_orange = 2131232759;
        public static int ic_share_transition = 2131232760;
        public static int ic_share_white = 2131232761;
        public static int ic_shield_check_solid_24 = 2131232770;
        public static int ic_signup_account_exists_user = 2131232775;
        /**
         * Star icons come in size and colour variants. ic_star_40dp (2131232779) and
         * selector_ic_star_40dp (2131233352) are different ids, so the plain drawable and its
         * selector can't be swapped.
         */
        public static int ic_star = 2131232776;
        public static int ic_star_12_grey = 2131232777;
        public static int ic_star_12_yellow = 2131232778;
        public static int ic_star_40dp = 2131232779;
        public static int ic_star_40dp_grey = 2131232780;
        public static int ic_star_black = 2131232781;
        public static int ic_star_filled = 2131232793;
        public static int ic_star_filled_24_grey = 2131232794;
        public static int ic_star_outline = 2131232795;
        public static int ic_support = 2131232820;
        public static int ic_thumb_up_circle_solid_24 = 2131232829;
        public static int ic_thumbs_up = 2131232834;
        public static int ic_time = 2131232835;
        public static int ic_time_grey_18dp = 2131232836;
        public static int ic_time_icon = 2131232837;
        public static int ic_transmission = 2131232838;
        public static int ic_trip_booking_completed_relax = 2131232839;
        public static int ic_trip_detail_arrow_right = 2131232840;
        public static int ic_trip_detail_note = 2131232841;
        public static int ic_uncheck_icon = 2131232846;
        public static int ic_uncheck_icon_18dp = 2131232847;
        /**
         * The four registration role icons, both, driver, owner and unknown, are consecutive from
         * 2131232860 to 2131232863.
         */
        public static int ic_user_registration_role_both = 2131232860;
        public static int ic_user_registration_role_driver = 2131232861;
        public static int ic_user_registration_role_owner = 2131232862;
        public static int ic_user_registration_role_unknown = 2131232863;
        /**
         * Six vehicle photo placeholders, front, interior, left, main, rear and right, at
         * 2131232876 to 2131232881. This set is separate from the handover placeholders and uses
         * its own view names.
         */
        public static int ic_vehicle_photo_placeholder_front = 2131232876;
        public static int ic_vehicle_photo_placeholder_interior = 2131232877;
        public static int ic_vehicle_photo_placeholder_left = 2131232878;
        public static int ic_vehicle_photo_placeholder_main = 2131232879;
        public static int ic_vehicle_photo_placeholder_rear = 2131232880;
        public static int ic_vehicle_photo_placeholder_right = 2131232881;
        public static int ic_vehicle_registration_verification = 2131232882;
        public static int ic_vehicle_registration_verification_calendar = 2131232883;
        public static int ic_vehicle_registration_verification_car = 2131232884;
        public static int ic_warning_18dp = 2131232909;
        public static int img_force_update = 2131232995;
        public static int img_logo_white = 2131232996;
        public static int img_onboarding_invite = 2131232997;
        public static int img_onboarding_registration = 2131232998;
        public static int img_onboarding_start = 2131232999;
        public static int layer_recycler_divider = 2131233001;
        public static int logo_info_ekspert = 2131233002;
        public static int no_credit_cards = 2131233316;
        /**
         * The selector entries run from 2131233340 to 2131233356 with a single gap at 2131233343.
         */
        public static int selector_add_to_favorites = 2131233340;
        public static int selector_button_red_text = 2131233341;
        public static int selector_checkbox_terms_and_conditions = 2131233342;
        public static int selector_handover_circle_info = 2131233344;
        public static int selector_hoppy_checkbox_button = 2131233345;
        public static int selector_hoppy_chevron_right_button_incomplete_step = 2131233346;
        public static int selector_hoppy_text_color_incomplete_step = 2131233347;
        public static int selector_ic_eye_grey = 2131233348;
        public static int selector_ic_eye_light_green = 2131233349;
        public static int selector_ic_eye_red = 2131233350;
        public static int selector_ic_star = 2131233351;
        public static int selector_ic_star_40dp = 2131233352;
        public static int selector_ic_step_handover = 2131233353;
        public static int selector_icon_profile_info_row = 2131233354;
        public static int selector_signup_password_validation = 2131233355;
        public static int selector_text_input_layout = 2131233356;
        public static int shape_avatar_placeholder = 2131233405;
        public static int shape_bodywork_chip_background = 2131233406;
        public static int shape_bodywork_chip_background_checked = 2131233407;
        public static int shape_border_bodywork_chip_selector = 2131233408;
        /**
         * Several button shapes have a _ripple twin one number higher, for example shape_btn_white
         * 2131233414 and shape_btn_white_ripple 2131233416. Between those two sits
         * shape_btn_white_disabled at 2131233415.
         */
        public static int shape_btn_login_facebook = 2131233409;
        public static int shape_btn_login_facebook_ripple = 2131233410;
        public static int shape_btn_oval_grey_take_photo = 2131233411;
        public static int shape_btn_transparent_no_radius = 2131233412;
        public static int shape_btn_transparent_no_radius_ripple = 2131233413;
        public static int shape_btn_white = 2131233414;
        public static int shape_btn_white_disabled = 2131233415;
        public static int shape_btn_white_ripple = 2131233416;
        /**
         * Four disabled calendar range shapes, center, circle, end and start, take 2131233418 to
         * 2131233421. The matching enabled circle and rectangle range shapes come later at
         * 2131233425 and 2131233437 to 2131233439.
         */
        public static int shape_calendar_range_disabled_selection_center_background = 2131233418;
        public static int shape_calendar_range_disabled_selection_circle_background = 2131233419;
        public static int shape_calendar_range_disabled_selection_end_background = 2131233420;
        public static int shape_calendar_range_disabled_selection_start_background = 2131233421;
        public static int shape_car_thumbnail_placeholder = 2131233422;
        /**
         * The chat bubble backgrounds for the user's own and other messages are adjacent,
         * 2131233423 and 2131233424.
         */
        public static int shape_chat_background_my_message = 2131233423;
        public static int shape_chat_background_other_message = 2131233424;
        public static int shape_circle_calendar_range_selection_background = 2131233425;
        public static int shape_circle_id_card_number_background = 2131233426;
        public static int shape_circle_orange_6dp = 2131233427;
        public static int shape_divider_horizontal_8dp = 2131233428;
        public static int shape_divider_vertical_16dp = 2131233429;
        public static int shape_invisible = 2131233430;
        public static int shape_loading_placeholder_white = 2131233432;
        public static int shape_oval_grey = 2131233433;
        public static int shape_oval_orange = 2131233434;
        public static int shape_oval_orange_6dp = 2131233435;
        public static int shape_oval_white = 2131233436;
        public static int shape_rectangle_calendar_range_selection_background = 2131233437;
        public static int shape_rectangle_calendar_range_selection_end_background = 2131233438;
        public static int shape_rectangle_calendar_range_selection_start_background = 2131233439;
        public static int shape_recycler_divider = 2131233440;
        public static int shape_search_card_discount_bg = 2131233442;
        public static int shape_vehicle_tag_bg = 2131233443;
        public static int skoda_financial_services = 2131233444;
    }

    /**
     * Values run from 2131165313 to 2131166286 in name order, with large gaps between groups. The
     * jump from 2131165495 to 2131165918 before margin_12 is one example.
     */
    public static final class dimen {
        public static int calendar_exception_msg = 2131165313;
        public static int card_corner_radius = 2131165314;
        public static int card_radius = 2131165315;
        public static int card_trip_avatar_size = 2131165316;
        public static int chip_corner_radius = 2131165323;
        /**
         * Forty-one fields, d0 to d40, with the consecutive values 2131165351 to 2131165391. They
         * are in string order rather than numeric order, so d2 is 2131165363, which is higher than
         * d19 at 2131165362, and adding an offset to d0's value doesn't reach dN.
         */
        public static int d0 = 2131165351;
        public static int d1 = 2131165352;
        public static int d10 = 2131165353;
        public static int d11 = 2131165354;
        public static int d12 = 2131165355;
        public static int d13 = 2131165356;
        public static int d14 = 2131165357;
        public static int d15 = 2131165358;
        public static int d16 = 2131165359;
        public static int d17 = 2131165360;
        public static int d18 = 2131165361;
        public static int d19 = 2131165362;
        public static int d2 = 2131165363;
        public static int d20 = 2131165364;
        public static int d21 = 2131165365;
        public static int d22 = 2131165366;
        public static int d23 = 2131165367;
        public static int d24 = 2131165368;
        public static int d25 = 2131165369;
        public static int d26 = 2131165370;
        public static int d27 = 2131165371;
        public static int d28 = 2131165372;
        public static int d29 = 2131165373;
        public static int d3 = 2131165374;
        public static int d30 = 2131165375;
        public static int d31 = 2131165376;
        public static int d32 = 2131165377;
        public static int d33 = 2131165378;
        public static int d34 = 2131165379;
        public static int d35 = 2131165380;
        public static int d36 = 2131165381;
        public static int d37 = 2131165382;
        public static int d38 = 2131165383;
        public static int d39 = 2131165384;
        public static int d4 = 2131165385;
        public static int d40 = 2131165386;
        public static int d5 = 2131165387;
        public static int d6 = 2131165388;
        public static int d7 = 2131165389;
        public static int d8 = 2131165390;
        public static int d9 = 2131165391;
        /**
         * The default_ entries from actionbar height to divider height are consecutive, 2131165400
         * to 2131165405. The run breaks at 2131165406 before default_half_padding.
         */
        public static int default_actionbar_height = 2131165400;
        public static int default_avatar_size = 2131165401;
        public static int default_btn_height = 2131165402;
        public static int default_btn_radius = 2131165403;
        public static int default_car_radius = 2131165404;
        public static int default_divider_height = 2131165405;
        public static int default_half_padding = 2131165407;
        /**
         * default_padding and its 0dp, 12dp, 16dp and 8dp variants sit at 2131165408 to
         * 2131165412. They follow string order, so the 8dp entry comes last.
         */
        public static int default_padding = 2131165408;
        public static int default_padding_0dp = 2131165409;
        public static int default_padding_12dp = 2131165410;
        public static int default_padding_16dp = 2131165411;
        public static int default_padding_8dp = 2131165412;
        public static int default_space = 2131165413;
        /**
         * One keyline and two spacing entries, consecutive from 2131165475 to 2131165477.
         * global_spacing_16 comes before global_spacing_8 because of string order.
         */
        public static int global_keyline_16 = 2131165475;
        public static int global_spacing_16 = 2131165476;
        public static int global_spacing_8 = 2131165477;
        public static int language_flag_border = 2131165494;
        public static int language_flag_image = 2131165495;
        /**
         * The three margin entries are two apart, 2131165918, 2131165920 and 2131165922. The odd
         * values between them have no field here.
         */
        public static int margin_12 = 2131165918;
        public static int margin_24 = 2131165920;
        public static int margin_32 = 2131165922;
        public static int message_opposite_side_margin = 2131165994;
        public static int shadow_small = 2131166218;
        public static int status_bar_height = 2131166263;
        /**
         * Four text entries, default, headline, label and secondary_headline, run from 2131166268
         * to 2131166271. text_small and text_title resume at 2131166276 after a gap.
         */
        public static int text_default = 2131166268;
        public static int text_headline = 2131166269;
        public static int text_label = 2131166270;
        public static int text_secondary_headline = 2131166271;
        public static int text_small = 2131166276;
        public static int text_title = 2131166277;
        public static int view_card_elevation_large = 2131166286;
    }

    /**
     * View and menu item ids. menu_list and menu_map live in this holder, not in the menu holder
     * below, so ids.menu_list (2131363019) is not a menu resource id.
     */
    public static final class ids {
        public static int action_delete = 2131361857;
        public static int action_favorite = 2131361859;
        public static int action_share = 2131361868;
        public static int action_skip = 2131361869;
        public static int menu_list = 2131363019;
        public static int menu_map = 2131363020;
    }

    /**
     * Two integer ids, 2131427330 and 2131427337. Each field holds the id of an integer value, not
     * the number itself, so using animator_duration_ms directly as a duration gives the id, not
     * the stored length.
     */
    public static final class integer {
        public static int animator_duration_ms = 2131427330;
        public static int config_navAnimTime = 2131427337;
    }

    /**
     * Four menu ids, calendar, intro, search_map and vehicle_detail, are consecutive from
     * 2131689473 to 2131689476. They are separate from the item ids in the ids holder.
     */
    public static final class menu {
        public static int menu_calendar = 2131689473;
        public static int menu_intro = 2131689474;
        public static int menu_search_map = 2131689475;
        public static int menu_vehicle_detail = 2131689476;
    }

    /**
     * Two raw ids, map_style and raw_keep, at 2131952108 and 2131952109. As with integer, each
     * field is the id of a raw resource, not its content.
     */
    public static final class raw {
        public static int map_style = 2131952108;
        public static int raw_keep = 2131952109;
    }
}
