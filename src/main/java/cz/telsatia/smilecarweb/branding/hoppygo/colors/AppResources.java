/*
 * Exposes integer identifiers for the color resources of this branding module through the nested
 * color class, which callers read as static fields. The outer class has a private constructor and
 * holds no state. The fields are plain static ints, not final, so they are not compile-time
 * constants: they cannot be used as switch case labels, and any assignment to one changes the
 * value that every later reader sees.
 */
package cz.telsatia.smilecarweb.branding.hoppygo.colors;

/**
 * Class with resource identifiers of this module, such as colors.
 */

public final class AppResources {


    /**
     * Blocks instantiation, because the class exists only to scope the nested color group.
     */
    private AppResources() {
    }

    /**
     * Entries appear in alphabetical order of name and their values rise with that order
     * throughout. The values also interleave with those of the brand color class, so the two
     * classes draw from one ascending sequence.
     */
    public static final class color {
        /**
         * The lowest value here, 2131099767, sits far below the hg_ entries that start at
         * 2131099871, so nothing ties this entry's number to its neighbours.
         */
        public static int color_bottom_navbar_background = 2131099767;
        /**
         * The additional-state entries run without gaps from 2131099871 to 2131099882, twelve
         * fields in all.
         */
        public static int hg_additional_state_critical_active = 2131099871;
        public static int hg_additional_state_on_critical_active = 2131099872;
        public static int hg_additional_state_on_primary_active = 2131099873;
        public static int hg_additional_state_on_surface_critical_active_dark = 2131099874;
        public static int hg_additional_state_on_surface_neutral_active_dark = 2131099875;
        public static int hg_additional_state_on_surface_primary_active_dark = 2131099876;
        public static int hg_additional_state_on_surface_secondary_active_dark = 2131099877;
        public static int hg_additional_state_primary_active = 2131099878;
        public static int hg_additional_state_surface_critical_active = 2131099879;
        public static int hg_additional_state_surface_neutral_active = 2131099880;
        public static int hg_additional_state_surface_primary_active = 2131099881;
        public static int hg_additional_state_surface_secondary_active = 2131099882;
        /**
         * The value steps from 2131099882 to 2131099884 here, because 2131099883 belongs to
         * hg_b21a1a in the brand color class, which sorts between these names.
         */
        public static int hg_bg_bg = 2131099884;
        public static int hg_bg_bg_suppressed = 2131099885;
        /**
         * From hg_bg_bg through hg_bg_on_bg_suppressed_normal the values are consecutive,
         * 2131099884 to 2131099898, fifteen fields in all.
         */
        public static int hg_bg_on_bg_critical = 2131099886;
        public static int hg_bg_on_bg_dark = 2131099887;
        public static int hg_bg_on_bg_disabled = 2131099888;
        public static int hg_bg_on_bg_interactive = 2131099889;
        public static int hg_bg_on_bg_interactive_active = 2131099890;
        public static int hg_bg_on_bg_light = 2131099891;
        public static int hg_bg_on_bg_normal = 2131099892;
        public static int hg_bg_on_bg_suppressed_critical = 2131099893;
        public static int hg_bg_on_bg_suppressed_dark = 2131099894;
        public static int hg_bg_on_bg_suppressed_disabled = 2131099895;
        public static int hg_bg_on_bg_suppressed_interactive = 2131099896;
        public static int hg_bg_on_bg_suppressed_interactive_active = 2131099897;
        public static int hg_bg_on_bg_suppressed_normal = 2131099898;
        /**
         * The brand entries continue the sequence directly, 2131099899 through 2131099903, in
         * alphabetical name order, which places interactive before on_primary and primary.
         */
        public static int hg_brand_interactive = 2131099899;
        public static int hg_brand_on_primary = 2131099900;
        public static int hg_brand_on_secondary = 2131099901;
        public static int hg_brand_primary = 2131099902;
        public static int hg_brand_secondary = 2131099903;
        /**
         * The deprecated group sorts by exact character order, so names that differ only by a
         * suffix, such as background and backgroundInverse, sit next to each other with the
         * consecutive values 2131099904 and 2131099905.
         */
        public static int hg_color_deprecated_background = 2131099904;
        public static int hg_color_deprecated_backgroundInverse = 2131099905;
        public static int hg_color_deprecated_errorContainer = 2131099906;
        public static int hg_color_deprecated_iconBackground = 2131099907;
        public static int hg_color_deprecated_iconDark = 2131099908;
        public static int hg_color_deprecated_iconLight = 2131099909;
        public static int hg_color_deprecated_onBackground = 2131099910;
        public static int hg_color_deprecated_onBackgroundInverse = 2131099911;
        public static int hg_color_deprecated_onErrorContainer = 2131099912;
        public static int hg_color_deprecated_onPrimary = 2131099913;
        public static int hg_color_deprecated_onPrimaryContainer = 2131099914;
        public static int hg_color_deprecated_onSecondary = 2131099915;
        public static int hg_color_deprecated_onSecondaryContainer = 2131099916;
        public static int hg_color_deprecated_onSurface = 2131099917;
        public static int hg_color_deprecated_onSurfaceInverse = 2131099918;
        public static int hg_color_deprecated_onSurfaceVariant = 2131099919;
        public static int hg_color_deprecated_onTertiary = 2131099920;
        public static int hg_color_deprecated_onTertiaryContainer = 2131099921;
        public static int hg_color_deprecated_outline = 2131099922;
        public static int hg_color_deprecated_primaryContainer = 2131099923;
        public static int hg_color_deprecated_primaryInverse = 2131099924;
        public static int hg_color_deprecated_primaryVariant = 2131099925;
        public static int hg_color_deprecated_secondaryContainer = 2131099926;
        public static int hg_color_deprecated_shadow = 2131099927;
        public static int hg_color_deprecated_statusBarColor = 2131099928;
        public static int hg_color_deprecated_surface = 2131099929;
        public static int hg_color_deprecated_surfaceInverse = 2131099930;
        public static int hg_color_deprecated_surfaceTint = 2131099931;
        public static int hg_color_deprecated_surfaceTintColor = 2131099932;
        public static int hg_color_deprecated_surfaceVariant = 2131099933;
        public static int hg_color_deprecated_tertiaryContainer = 2131099934;
        public static int hg_color_deprecated_textColorPrimary = 2131099935;
        public static int hg_color_deprecated_windowBackground = 2131099936;
        /**
         * Resumes at 2131099950 because 2131099937 to 2131099949 are held by the brand color class
         * entries hg_d0d5dd through hg_fff7f5.
         */
        public static int hg_outline_outline = 2131099950;
        public static int hg_outline_outline_inverted = 2131099951;
        /**
         * The selector and semantic entries keep the one-per-field step, running 2131099952 to
         * 2131099957.
         */
        public static int hg_selector_chip_on_surface_color = 2131099952;
        public static int hg_selector_chip_stroke_color = 2131099953;
        public static int hg_selector_chip_surface_color = 2131099954;
        public static int hg_semantic_critical = 2131099955;
        public static int hg_semantic_positive = 2131099956;
        public static int hg_semantic_warning = 2131099957;
        /**
         * The surfaces group is the longest run in the class, thirty-one consecutive values from
         * 2131099958 to 2131099988, which is also the highest value here.
         */
        public static int hg_surfaces_surface_critical_on_surface_critical_dark = 2131099958;
        public static int hg_surfaces_surface_critical_on_surface_critical_normal = 2131099959;
        public static int hg_surfaces_surface_critical_on_surface_critical_normal_active = 2131099960;
        public static int hg_surfaces_surface_critical_surface_critical = 2131099961;
        public static int hg_surfaces_surface_interactive_on_surface_interactive_dark = 2131099962;
        public static int hg_surfaces_surface_interactive_on_surface_interactive_normal = 2131099963;
        public static int hg_surfaces_surface_interactive_surface_interactive = 2131099964;
        public static int hg_surfaces_surface_neutral_on_surface_neutral_dark = 2131099965;
        public static int hg_surfaces_surface_neutral_on_surface_neutral_disabled = 2131099966;
        public static int hg_surfaces_surface_neutral_on_surface_neutral_normal = 2131099967;
        public static int hg_surfaces_surface_neutral_surface_neutral = 2131099968;
        /**
         * The on_surface entries, 2131099969 to 2131099971, sit between the neutral and primary
         * entries because on sorts after neutral and before primary.
         */
        public static int hg_surfaces_surface_on_surface_dark = 2131099969;
        public static int hg_surfaces_surface_on_surface_light = 2131099970;
        public static int hg_surfaces_surface_on_surface_normal = 2131099971;
        public static int hg_surfaces_surface_primary_on_surface_primary_dark = 2131099972;
        public static int hg_surfaces_surface_primary_on_surface_primary_normal = 2131099973;
        public static int hg_surfaces_surface_primary_on_surface_primary_normal_active = 2131099974;
        public static int hg_surfaces_surface_primary_on_surface_primary_normal_disabled = 2131099975;
        public static int hg_surfaces_surface_primary_surface_primary = 2131099976;
        public static int hg_surfaces_surface_secondary_on_surface_secondary_dark = 2131099977;
        public static int hg_surfaces_surface_secondary_on_surface_secondary_normal = 2131099978;
        public static int hg_surfaces_surface_secondary_on_surface_secondary_normal_active = 2131099979;
        public static int hg_surfaces_surface_secondary_on_surface_secondary_normal_disabled = 2131099980;
        public static int hg_surfaces_surface_secondary_surface_secondary = 2131099981;
        public static int hg_surfaces_surface_suppressed_on_surface_suppressed_dark = 2131099982;
        public static int hg_surfaces_surface_suppressed_on_surface_suppressed_normal = 2131099983;
        public static int hg_surfaces_surface_suppressed_surface_suppressed = 2131099984;
        /**
         * hg_surfaces_surface_surface sorts after every suppressed entry and before the warning
         * entries, so its value 2131099985 falls between them rather than at the start of the
         * group.
         */
        public static int hg_surfaces_surface_surface = 2131099985;
        public static int hg_surfaces_surface_warning_on_surface_warning_dark = 2131099986;
        public static int hg_surfaces_surface_warning_on_surface_warning_normal = 2131099987;
        public static int hg_surfaces_surface_warning_surface_warning = 2131099988;
    }
}
