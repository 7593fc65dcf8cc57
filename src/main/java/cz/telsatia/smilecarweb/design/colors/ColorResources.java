/*
 * Holds integer identifiers for color-related theme attributes and color entries as public static
 * int fields in two nested classes, `attr` and `color`. Callers read a field such as
 * ColorResources.attr.color_brand_primary and pass the number on; nothing here turns an id into a
 * color. Within each group the values rise in the alphabetical order of the field names. Every
 * `attr` value is below every `color` value, so the two groups never share a number. The fields
 * are static but not final, so all callers share one mutable copy of each value.
 */
package cz.telsatia.smilecarweb.design.colors;

/**
 * Being final with a private constructor, the outer class cannot be subclassed or instantiated, so
 * it only serves as a namespace through which the nested classes' static fields are reached.
 */
public final class ColorResources {
    /**
     * The empty private constructor stops code outside the class from calling new
     * ColorResources(). The nested classes declare no constructor and keep the implicit one, but
     * since they hold only static fields, an instance of them carries no state.
     */
    private ColorResources() {
    }

    /**
     * Identifiers of theme attributes. From color_additional_state_critical_active to
     * color_user_state_positive the values form one unbroken run, 2130968925 up to 2130969158,
     * each one more than the field above, 234 fields in all. Because the fields lack final, they
     * are not constant expressions. None of them can appear as a switch case label or an
     * annotation argument, so compare them with if/else or a map instead.
     */
    public static final class attr {
        /**
         * A name ending in _dark, such as color_additional_state_on_surface_primary_active_dark at
         * 2130968930, is its own id. Nothing in the class maps it to or from a name without the
         * suffix.
         */
        public static int color_additional_state_critical_active = 2130968925;
        public static int color_additional_state_on_critical_active = 2130968926;
        public static int color_additional_state_on_primary_active = 2130968927;
        public static int color_additional_state_on_surface_critical_active_dark = 2130968928;
        public static int color_additional_state_on_surface_neutral_active_dark = 2130968929;
        public static int color_additional_state_on_surface_primary_active_dark = 2130968930;
        public static int color_additional_state_on_surface_secondary_active_dark = 2130968931;
        public static int color_additional_state_primary_active = 2130968932;
        public static int color_additional_state_surface_critical_active = 2130968933;
        public static int color_additional_state_surface_neutral_active = 2130968934;
        public static int color_additional_state_surface_primary_active = 2130968935;
        public static int color_additional_state_surface_secondary_active = 2130968936;
        /**
         * For every role but light, the color_bg_* fields pair a plain and a suppressed variant.
         * color_bg_on_bg_critical is 2130968939 and color_bg_on_bg_suppressed_critical is
         * 2130968946, seven apart, because the name sort puts all suppressed names after the plain
         * ones rather than beside them. Code must not find a variant by adding a fixed offset to
         * another id.
         */
        public static int color_bg_bg = 2130968937;
        public static int color_bg_bg_suppressed = 2130968938;
        public static int color_bg_on_bg_critical = 2130968939;
        public static int color_bg_on_bg_dark = 2130968940;
        public static int color_bg_on_bg_disabled = 2130968941;
        public static int color_bg_on_bg_interactive = 2130968942;
        public static int color_bg_on_bg_interactive_active = 2130968943;
        public static int color_bg_on_bg_light = 2130968944;
        public static int color_bg_on_bg_normal = 2130968945;
        public static int color_bg_on_bg_suppressed_critical = 2130968946;
        public static int color_bg_on_bg_suppressed_dark = 2130968947;
        public static int color_bg_on_bg_suppressed_disabled = 2130968948;
        public static int color_bg_on_bg_suppressed_interactive = 2130968949;
        public static int color_bg_on_bg_suppressed_interactive_active = 2130968950;
        public static int color_bg_on_bg_suppressed_normal = 2130968951;
        public static int color_bottom_navbar_background = 2130968952;
        /**
         * The five brand ids run from 2130968953 to 2130968957 in name order only, so
         * color_brand_interactive precedes color_brand_primary without any ranking implied.
         */
        public static int color_brand_interactive = 2130968953;
        public static int color_brand_on_primary = 2130968954;
        public static int color_brand_on_secondary = 2130968955;
        public static int color_brand_primary = 2130968956;
        public static int color_brand_secondary = 2130968957;
        /**
         * Each button kind here has nine fields: stroke, surface and text, each in a plain,
         * _active and _disabled state. The kinds are critical, positive, primary, secondary and
         * tertiary, each also with an _inverse form. The critical inverse block therefore spans
         * 2130968958 to 2130968966. With the link kinds, the button fields fill 2130968958 through
         * 2130969056, 99 ids: 10 kinds times 9, plus 9 for links.
         */
        public static int color_button_critical_inverse_stroke = 2130968958;
        public static int color_button_critical_inverse_stroke_active = 2130968959;
        public static int color_button_critical_inverse_stroke_disabled = 2130968960;
        public static int color_button_critical_inverse_surface = 2130968961;
        public static int color_button_critical_inverse_surface_active = 2130968962;
        public static int color_button_critical_inverse_surface_disabled = 2130968963;
        public static int color_button_critical_inverse_text = 2130968964;
        public static int color_button_critical_inverse_text_active = 2130968965;
        public static int color_button_critical_inverse_text_disabled = 2130968966;
        public static int color_button_critical_stroke = 2130968967;
        public static int color_button_critical_stroke_active = 2130968968;
        public static int color_button_critical_stroke_disabled = 2130968969;
        public static int color_button_critical_surface = 2130968970;
        public static int color_button_critical_surface_active = 2130968971;
        public static int color_button_critical_surface_disabled = 2130968972;
        public static int color_button_critical_text = 2130968973;
        public static int color_button_critical_text_active = 2130968974;
        public static int color_button_critical_text_disabled = 2130968975;
        /**
         * The three link button kinds carry only text fields, three each in the same plain,
         * _active and _disabled states. A lookup expecting stroke and surface for every kind finds
         * no color_button_link_primary_surface or similar name here.
         */
        public static int color_button_link_primary_text = 2130968976;
        public static int color_button_link_primary_text_active = 2130968977;
        public static int color_button_link_primary_text_disabled = 2130968978;
        public static int color_button_link_secondary_text = 2130968979;
        public static int color_button_link_secondary_text_active = 2130968980;
        public static int color_button_link_secondary_text_disabled = 2130968981;
        public static int color_button_link_tertiary_text = 2130968982;
        public static int color_button_link_tertiary_text_active = 2130968983;
        public static int color_button_link_tertiary_text_disabled = 2130968984;
        public static int color_button_positive_inverse_stroke = 2130968985;
        public static int color_button_positive_inverse_stroke_active = 2130968986;
        public static int color_button_positive_inverse_stroke_disabled = 2130968987;
        public static int color_button_positive_inverse_surface = 2130968988;
        public static int color_button_positive_inverse_surface_active = 2130968989;
        public static int color_button_positive_inverse_surface_disabled = 2130968990;
        public static int color_button_positive_inverse_text = 2130968991;
        public static int color_button_positive_inverse_text_active = 2130968992;
        public static int color_button_positive_inverse_text_disabled = 2130968993;
        public static int color_button_positive_stroke = 2130968994;
        public static int color_button_positive_stroke_active = 2130968995;
        public static int color_button_positive_stroke_disabled = 2130968996;
        public static int color_button_positive_surface = 2130968997;
        public static int color_button_positive_surface_active = 2130968998;
        public static int color_button_positive_surface_disabled = 2130968999;
        public static int color_button_positive_text = 2130969000;
        public static int color_button_positive_text_active = 2130969001;
        public static int color_button_positive_text_disabled = 2130969002;
        public static int color_button_primary_inverse_stroke = 2130969003;
        public static int color_button_primary_inverse_stroke_active = 2130969004;
        public static int color_button_primary_inverse_stroke_disabled = 2130969005;
        public static int color_button_primary_inverse_surface = 2130969006;
        public static int color_button_primary_inverse_surface_active = 2130969007;
        public static int color_button_primary_inverse_surface_disabled = 2130969008;
        public static int color_button_primary_inverse_text = 2130969009;
        public static int color_button_primary_inverse_text_active = 2130969010;
        public static int color_button_primary_inverse_text_disabled = 2130969011;
        public static int color_button_primary_stroke = 2130969012;
        public static int color_button_primary_stroke_active = 2130969013;
        public static int color_button_primary_stroke_disabled = 2130969014;
        public static int color_button_primary_surface = 2130969015;
        public static int color_button_primary_surface_active = 2130969016;
        public static int color_button_primary_surface_disabled = 2130969017;
        public static int color_button_primary_text = 2130969018;
        public static int color_button_primary_text_active = 2130969019;
        public static int color_button_primary_text_disabled = 2130969020;
        public static int color_button_secondary_inverse_stroke = 2130969021;
        public static int color_button_secondary_inverse_stroke_active = 2130969022;
        public static int color_button_secondary_inverse_stroke_disabled = 2130969023;
        public static int color_button_secondary_inverse_surface = 2130969024;
        public static int color_button_secondary_inverse_surface_active = 2130969025;
        public static int color_button_secondary_inverse_surface_disabled = 2130969026;
        public static int color_button_secondary_inverse_text = 2130969027;
        public static int color_button_secondary_inverse_text_active = 2130969028;
        public static int color_button_secondary_inverse_text_disabled = 2130969029;
        public static int color_button_secondary_stroke = 2130969030;
        public static int color_button_secondary_stroke_active = 2130969031;
        public static int color_button_secondary_stroke_disabled = 2130969032;
        public static int color_button_secondary_surface = 2130969033;
        public static int color_button_secondary_surface_active = 2130969034;
        public static int color_button_secondary_surface_disabled = 2130969035;
        public static int color_button_secondary_text = 2130969036;
        public static int color_button_secondary_text_active = 2130969037;
        public static int color_button_secondary_text_disabled = 2130969038;
        public static int color_button_tertiary_inverse_stroke = 2130969039;
        public static int color_button_tertiary_inverse_stroke_active = 2130969040;
        public static int color_button_tertiary_inverse_stroke_disabled = 2130969041;
        public static int color_button_tertiary_inverse_surface = 2130969042;
        public static int color_button_tertiary_inverse_surface_active = 2130969043;
        public static int color_button_tertiary_inverse_surface_disabled = 2130969044;
        public static int color_button_tertiary_inverse_text = 2130969045;
        public static int color_button_tertiary_inverse_text_active = 2130969046;
        public static int color_button_tertiary_inverse_text_disabled = 2130969047;
        public static int color_button_tertiary_stroke = 2130969048;
        public static int color_button_tertiary_stroke_active = 2130969049;
        public static int color_button_tertiary_stroke_disabled = 2130969050;
        public static int color_button_tertiary_surface = 2130969051;
        public static int color_button_tertiary_surface_active = 2130969052;
        public static int color_button_tertiary_surface_disabled = 2130969053;
        public static int color_button_tertiary_text = 2130969054;
        public static int color_button_tertiary_text_active = 2130969055;
        public static int color_button_tertiary_text_disabled = 2130969056;
        /**
         * Calendar, chip and favorite ids follow, 2130969057 through 2130969065, each a single
         * field with no _active or _disabled partner.
         */
        public static int color_calendar_disabled_days = 2130969057;
        public static int color_calendar_range_surface = 2130969058;
        public static int color_calendar_range_text = 2130969059;
        public static int color_calendar_single_surface = 2130969060;
        public static int color_calendar_single_text = 2130969061;
        public static int color_chip_on_surface = 2130969062;
        public static int color_chip_stroke = 2130969063;
        public static int color_chip_surface = 2130969064;
        public static int color_component_favorite_checked = 2130969065;
        /**
         * The 27 color_deprecated_* fields keep the run unbroken from 2130969066 to 2130969092.
         * Their names mix camelCase and snake_case as they stand, so a search by name needs the
         * exact spelling, for example color_deprecated_seafoam_green beside
         * color_deprecated_steelGrey.
         */
        public static int color_deprecated_carBackground = 2130969066;
        public static int color_deprecated_carPlaceholder = 2130969067;
        public static int color_deprecated_chatOtherMessage = 2130969068;
        public static int color_deprecated_colorBackgroundInverse = 2130969069;
        public static int color_deprecated_colorError = 2130969070;
        public static int color_deprecated_colorOnPrimary = 2130969071;
        public static int color_deprecated_colorOnSurface = 2130969072;
        public static int color_deprecated_colorOnSurfaceInverse = 2130969073;
        public static int color_deprecated_colorOnSurfaceVariant = 2130969074;
        public static int color_deprecated_colorPrimary = 2130969075;
        public static int color_deprecated_colorSecondary = 2130969076;
        public static int color_deprecated_colorSurfaceInverse = 2130969077;
        public static int color_deprecated_coolGrey = 2130969078;
        public static int color_deprecated_figmaTextGray = 2130969079;
        public static int color_deprecated_iconBackground = 2130969080;
        public static int color_deprecated_iconDark = 2130969081;
        public static int color_deprecated_iconLight = 2130969082;
        public static int color_deprecated_iconOnBackground = 2130969083;
        public static int color_deprecated_jumbo = 2130969084;
        public static int color_deprecated_lightHighlight = 2130969085;
        public static int color_deprecated_onBackgroundInverse = 2130969086;
        public static int color_deprecated_orangish80 = 2130969087;
        public static int color_deprecated_seafoam_green = 2130969088;
        public static int color_deprecated_stars = 2130969089;
        public static int color_deprecated_steelGrey = 2130969090;
        public static int color_deprecated_toolbar_picture_scrim = 2130969091;
        public static int color_deprecated_topazGreen10 = 2130969092;
        public static int color_facebook_button_background = 2130969093;
        public static int color_facebook_button_ripple = 2130969094;
        public static int color_feed_header_bg = 2130969095;
        public static int color_feed_status_bar_color = 2130969096;
        public static int color_icon_star_gray_figmaNeutral300 = 2130969097;
        public static int color_mycars_camera_shooter_button_background = 2130969098;
        public static int color_mycars_camera_toolbar_translucent = 2130969099;
        public static int color_onboarding_card_description = 2130969100;
        public static int color_onboarding_card_title = 2130969101;
        public static int color_outline_outline = 2130969102;
        public static int color_outline_outline_inverted = 2130969103;
        public static int color_public_profile_photo_background_figmaNeutral900 = 2130969104;
        /**
         * The search filter ids come as a surface and a text field, each with an _active partner,
         * 2130969105 to 2130969108. color_search_order_text at 2130969109 has no _active partner.
         */
        public static int color_search_filter_surface = 2130969105;
        public static int color_search_filter_surface_active = 2130969106;
        public static int color_search_filter_text = 2130969107;
        public static int color_search_filter_text_active = 2130969108;
        public static int color_search_order_text = 2130969109;
        /**
         * Three semantic ids: critical 2130969110, positive 2130969111 and warning 2130969112. The
         * words recur in button, surface and user-state names, but each of those is a distinct id
         * and none is computed from these.
         */
        public static int color_semantic_critical = 2130969110;
        public static int color_semantic_positive = 2130969111;
        public static int color_semantic_warning = 2130969112;
        /**
         * The primary and secondary sliders each get a thumb id plus an active and an inactive
         * track id, six fields from 2130969113. The secondary set starts exactly three above the
         * primary one only because each set has three fields.
         */
        public static int color_slider_primary_thumbColor = 2130969113;
        public static int color_slider_primary_trackColorActive = 2130969114;
        public static int color_slider_primary_trackColorInactive = 2130969115;
        public static int color_slider_secondary_thumbColor = 2130969116;
        public static int color_slider_secondary_trackColorActive = 2130969117;
        public static int color_slider_secondary_trackColorInactive = 2130969118;
        /**
         * The two status bar ids sit side by side, 2130969119 and 2130969120, because the
         * Transparent suffix sorts directly after the base name.
         */
        public static int color_statusBarColor = 2130969119;
        public static int color_statusBarColorTransparent = 2130969120;
        /**
         * The color_surfaces_* block, 2130969121 to 2130969151 and 31 fields, lists each family's
         * on-surface ids before the surface itself, since on_ sorts before surface_. For example,
         * color_surfaces_surface_primary_on_surface_primary_normal_disabled is 2130969138 and
         * color_surfaces_surface_primary_surface_primary is 2130969139. Families differ in
         * variants: primary and secondary have normal_active and normal_disabled, neutral has
         * disabled, critical has normal_active, and interactive, suppressed and warning have none.
         */
        public static int color_surfaces_surface_critical_on_surface_critical_dark = 2130969121;
        public static int color_surfaces_surface_critical_on_surface_critical_normal = 2130969122;
        public static int color_surfaces_surface_critical_on_surface_critical_normal_active = 2130969123;
        public static int color_surfaces_surface_critical_surface_critical = 2130969124;
        public static int color_surfaces_surface_interactive_on_surface_interactive_dark = 2130969125;
        public static int color_surfaces_surface_interactive_on_surface_interactive_normal = 2130969126;
        public static int color_surfaces_surface_interactive_surface_interactive = 2130969127;
        public static int color_surfaces_surface_neutral_on_surface_neutral_dark = 2130969128;
        public static int color_surfaces_surface_neutral_on_surface_neutral_disabled = 2130969129;
        public static int color_surfaces_surface_neutral_on_surface_neutral_normal = 2130969130;
        public static int color_surfaces_surface_neutral_surface_neutral = 2130969131;
        public static int color_surfaces_surface_on_surface_dark = 2130969132;
        public static int color_surfaces_surface_on_surface_light = 2130969133;
        public static int color_surfaces_surface_on_surface_normal = 2130969134;
        public static int color_surfaces_surface_primary_on_surface_primary_dark = 2130969135;
        public static int color_surfaces_surface_primary_on_surface_primary_normal = 2130969136;
        public static int color_surfaces_surface_primary_on_surface_primary_normal_active = 2130969137;
        public static int color_surfaces_surface_primary_on_surface_primary_normal_disabled = 2130969138;
        public static int color_surfaces_surface_primary_surface_primary = 2130969139;
        public static int color_surfaces_surface_secondary_on_surface_secondary_dark = 2130969140;
        public static int color_surfaces_surface_secondary_on_surface_secondary_normal = 2130969141;
        public static int color_surfaces_surface_secondary_on_surface_secondary_normal_active = 2130969142;
        public static int color_surfaces_surface_secondary_on_surface_secondary_normal_disabled = 2130969143;
        public static int color_surfaces_surface_secondary_surface_secondary = 2130969144;
        public static int color_surfaces_surface_suppressed_on_surface_suppressed_dark = 2130969145;
        public static int color_surfaces_surface_suppressed_on_surface_suppressed_normal = 2130969146;
        public static int color_surfaces_surface_suppressed_surface_suppressed = 2130969147;
        /**
         * The plain surface id, 2130969148, falls between the suppressed and warning families
         * because surface_surface sorts after surface_suppressed. The three
         * color_surfaces_surface_on_surface_* fields, 2130969132 to 2130969134, are not adjacent
         * to it.
         */
        public static int color_surfaces_surface_surface = 2130969148;
        public static int color_surfaces_surface_warning_on_surface_warning_dark = 2130969149;
        public static int color_surfaces_surface_warning_on_surface_warning_normal = 2130969150;
        public static int color_surfaces_surface_warning_surface_warning = 2130969151;
        /**
         * Switch track, tab dot and user state ids close the unbroken run at 2130969158. User
         * state has critical, normal and positive but, unlike the semantic group, no warning.
         */
        public static int color_switch_track_active_checked = 2130969152;
        public static int color_switch_track_active_unchecked = 2130969153;
        public static int color_tab_dot_active = 2130969154;
        public static int color_tab_dot_inactive = 2130969155;
        public static int color_user_state_critical = 2130969156;
        public static int color_user_state_normal = 2130969157;
        public static int color_user_state_positive = 2130969158;
        /**
         * The last four attr fields break the run. ic_splashscreen_logo is 326 above
         * color_user_state_positive, and the next three sit 459, 314 and 301 above the field
         * before. They are still unique and rising, but no arithmetic over this class yields them,
         * so each must be read from its own field.
         */
        public static int ic_splashscreen_logo = 2130969484;
        public static int onboarding_gradient_color = 2130969943;
        public static int splashscreen_background_color = 2130970257;
        public static int widget_button_strokeWidth = 2130970558;
    }

    /**
     * Identifiers of color entries, all from 2131100666 upward and so above every attr value. As
     * in attr, the fields are non-final statics, so they cannot be switch case labels, and any
     * assignment to one changes the value every reader sees.
     */
    public static final class color {
        /**
         * primary_90 stands alone, sixteen below selector_app_language, with fifteen numbers
         * between them that no field here holds. The 48 selector_* fields after it then run
         * without a break from 2131100682 to 2131100729.
         */
        public static int primary_90 = 2131100666;
        public static int selector_app_language = 2131100682;
        /**
         * The selector_button_* fields name the same kinds as the attr button fields, but with one
         * field per role instead of nine per kind. For example, critical inverse has stroke,
         * surface and text at 2131100683 to 2131100685. The Google surface and text have no attr
         * namesake here, and the link kinds again have text only.
         */
        public static int selector_button_critical_inverse_stroke = 2131100683;
        public static int selector_button_critical_inverse_surface = 2131100684;
        public static int selector_button_critical_inverse_text = 2131100685;
        public static int selector_button_critical_stroke = 2131100686;
        public static int selector_button_critical_surface = 2131100687;
        public static int selector_button_critical_text = 2131100688;
        public static int selector_button_google_surface = 2131100689;
        public static int selector_button_google_text = 2131100690;
        public static int selector_button_link_primary_text = 2131100691;
        public static int selector_button_link_secondary_text = 2131100692;
        public static int selector_button_link_tertiary_text = 2131100693;
        public static int selector_button_positive_inverse_stroke = 2131100694;
        public static int selector_button_positive_inverse_surface = 2131100695;
        public static int selector_button_positive_inverse_text = 2131100696;
        public static int selector_button_positive_stroke = 2131100697;
        public static int selector_button_positive_surface = 2131100698;
        public static int selector_button_positive_text = 2131100699;
        public static int selector_button_primary_inverse_stroke = 2131100700;
        public static int selector_button_primary_inverse_surface = 2131100701;
        public static int selector_button_primary_inverse_text = 2131100702;
        public static int selector_button_primary_stroke = 2131100703;
        public static int selector_button_primary_surface = 2131100704;
        public static int selector_button_primary_text = 2131100705;
        public static int selector_button_secondary_inverse_stroke = 2131100706;
        public static int selector_button_secondary_inverse_surface = 2131100707;
        public static int selector_button_secondary_inverse_text = 2131100708;
        public static int selector_button_secondary_stroke = 2131100709;
        public static int selector_button_secondary_surface = 2131100710;
        public static int selector_button_secondary_text = 2131100711;
        public static int selector_button_tertiary_inverse_stroke = 2131100712;
        public static int selector_button_tertiary_inverse_surface = 2131100713;
        public static int selector_button_tertiary_inverse_text = 2131100714;
        public static int selector_button_tertiary_stroke = 2131100715;
        public static int selector_button_tertiary_surface = 2131100716;
        public static int selector_button_tertiary_text = 2131100717;
        /**
         * The three edit text ids, boxbackground, color and line, are 2131100718 to 2131100720.
         * The single selectors that follow each stand for one screen element, and none is paired
         * with state-suffixed fields as in attr.
         */
        public static int selector_edittext_boxbackground = 2131100718;
        public static int selector_edittext_color = 2131100719;
        public static int selector_edittext_line = 2131100720;
        public static int selector_filter_order = 2131100721;
        public static int selector_handover_progress_text = 2131100722;
        public static int selector_profile_info_row = 2131100723;
        /**
         * selector_search_filter and selector_search_filter_surface are separate ids, 2131100724
         * and 2131100725. The first has no role suffix, so code cannot build either name from the
         * other by appending one.
         */
        public static int selector_search_filter = 2131100724;
        public static int selector_search_filter_surface = 2131100725;
        public static int selector_switch_track = 2131100726;
        public static int selector_text_primary_selectable_color = 2131100727;
        public static int selector_text_secondary_selectable_color = 2131100728;
        /**
         * selector_trip_detail_price, 2131100729, is the highest value in the class and closes the
         * color run, whose 49 fields span 2131100666 to 2131100729.
         */
        public static int selector_trip_detail_price = 2131100729;
    }
}
