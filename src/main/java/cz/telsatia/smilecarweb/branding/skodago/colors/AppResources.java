/*
 * Holds int identifiers for the color palette as static fields of the nested color class, which
 * callers read as AppResources.color.<name>. The outer class has no state and serves only as a
 * namespace. All 107 values share the 0x7f06 prefix used by the brand color class in the sibling
 * package, and no value appears in both classes. Since no field is final, none is a compile-time
 * constant: readers fetch the current value at run time, and any assignment elsewhere changes what
 * every later reader sees.
 */
package cz.telsatia.smilecarweb.branding.skodago.colors;

public final class AppResources {

    /**
     * The private constructor is the only one declared, so the outer class cannot be instantiated
     * from elsewhere, while the nested color class is still reached through the outer name.
     */
    private
    AppResources() {
    }

    /**
     * Nested class holding the identifiers; being final it cannot be extended, and its fields are
     * read statically, so no instance is needed to use them.
     */
    public final static class
    color {

        /**
         * 0x7f060440 is followed by 0x7f060442; the skipped 0x7f060441 belongs to sg_f5f5f5 in the
         * brand color class, which keeps the two lists free of clashes.
         */
        public static int sg_color_deprecated_onSecondary = 0x7f060440;
        /**
         * From here to the last field, values rise by one per line, 0x7f060442 through 0x7f0604ab,
         * so this run holds 106 identifiers with no gaps.
         */
        public static int sgo_selector_chip_on_surface_color = 0x7f060442;
        public static int sgo_selector_chip_stroke_color = 0x7f060443;
        public static int sgo_selector_chip_surface_color = 0x7f060444;
        /**
         * The ten additional_state entries take 0x7f060445 to 0x7f06044e; dark variants and their
         * counterparts without the dark suffix are separate fields with separate values, so
         * choosing one never yields the other.
         */
        public static int skodago_additional_state_on_primary_active = 0x7f060445;
        public static int skodago_additional_state_on_surface_critical_active_dark = 0x7f060446;
        public static int skodago_additional_state_on_surface_neutral_active_dark = 0x7f060447;
        public static int skodago_additional_state_on_surface_primary_active_dark = 0x7f060448;
        public static int skodago_additional_state_on_surface_secondary_active_dark = 0x7f060449;
        public static int skodago_additional_state_primary_active = 0x7f06044a;
        public static int skodago_additional_state_surface_critical_active = 0x7f06044b;
        public static int skodago_additional_state_surface_neutral_active = 0x7f06044c;
        public static int skodago_additional_state_surface_primary_active = 0x7f06044d;
        public static int skodago_additional_state_surface_secondary_active = 0x7f06044e;
        /**
         * Values are written as literals, not derived from position, so inserting a field between
         * these lines does not renumber its neighbours, and nothing in the language stops a new
         * literal from repeating an existing one.
         */
        public static int skodago_background = 0x7f06044f;
        public static int skodago_backgroundInverse = 0x7f060450;
        /**
         * The nine bg entries run from 0x7f060451 to 0x7f060459, with each on, suppressed and
         * disabled variant holding its own identifier.
         */
        public static int skodago_bg_bg = 0x7f060451;
        public static int skodago_bg_bg_suppressed = 0x7f060452;
        public static int skodago_bg_on_bg_dark = 0x7f060453;
        public static int skodago_bg_on_bg_disabled = 0x7f060454;
        public static int skodago_bg_on_bg_light = 0x7f060455;
        public static int skodago_bg_on_bg_normal = 0x7f060456;
        public static int skodago_bg_on_bg_suppressed_dark = 0x7f060457;
        public static int skodago_bg_on_bg_suppressed_disabled = 0x7f060458;
        public static int skodago_bg_on_bg_suppressed_normal = 0x7f060459;
        /**
         * The seven brand entries, 0x7f06045a to 0x7f060460, are distinct from the fields of the
         * brand color class, whose names lack the skodago prefix.
         */
        public static int skodago_brand_interactive = 0x7f06045a;
        public static int skodago_brand_on_primary = 0x7f06045b;
        public static int skodago_brand_on_secondary = 0x7f06045c;
        public static int skodago_brand_on_tertiary = 0x7f06045d;
        public static int skodago_brand_primary = 0x7f06045e;
        public static int skodago_brand_secondary = 0x7f06045f;
        public static int skodago_brand_tertiary = 0x7f060460;
        public static int skodago_button_link = 0x7f060461;
        public static int skodago_button_link_active = 0x7f060462;
        public static int skodago_error = 0x7f060463;
        public static int skodago_errorContainer = 0x7f060464;
        public static int skodago_iconBackground = 0x7f060465;
        public static int skodago_iconDark = 0x7f060466;
        public static int skodago_iconLight = 0x7f060467;
        public static int skodago_onBackground = 0x7f060468;
        public static int skodago_onBackgroundInverse = 0x7f060469;
        public static int skodago_onError = 0x7f06046a;
        public static int skodago_onErrorContainer = 0x7f06046b;
        public static int skodago_onPrimary = 0x7f06046c;
        public static int skodago_onPrimaryContainer = 0x7f06046d;
        public static int skodago_onSecondary = 0x7f06046e;
        public static int skodago_onSecondaryContainer = 0x7f06046f;
        public static int skodago_onSurface = 0x7f060470;
        public static int skodago_onSurfaceInverse = 0x7f060471;
        public static int skodago_onSurfaceVariant = 0x7f060472;
        public static int skodago_onTertiary = 0x7f060473;
        public static int skodago_onTertiaryContainer = 0x7f060474;
        /**
         * skodago_outline and skodago_outline_outline look alike yet hold 0x7f060475 and
         * 0x7f060476, so swapping one name for the other selects a different identifier; the same
         * holds for surfaceTint and surfaceTintColor further down.
         */
        public static int skodago_outline = 0x7f060475;
        public static int skodago_outline_outline = 0x7f060476;
        public static int skodago_outline_outline_inverted = 0x7f060477;
        public static int skodago_primary = 0x7f060478;
        public static int skodago_primaryContainer = 0x7f060479;
        public static int skodago_primaryInverse = 0x7f06047a;
        public static int skodago_primaryVariant = 0x7f06047b;
        public static int skodago_secondary = 0x7f06047c;
        public static int skodago_secondaryContainer = 0x7f06047d;
        public static int skodago_semantic_critical = 0x7f06047e;
        public static int skodago_semantic_positive = 0x7f06047f;
        public static int skodago_semantic_warning = 0x7f060480;
        public static int skodago_shadow = 0x7f060481;
        public static int skodago_stars = 0x7f060482;
        public static int skodago_statusBarColor = 0x7f060483;
        public static int skodago_surface = 0x7f060484;
        public static int skodago_surfaceInverse = 0x7f060485;
        public static int skodago_surfaceTint = 0x7f060486;
        public static int skodago_surfaceTintColor = 0x7f060487;
        public static int skodago_surfaceVariant = 0x7f060488;
        /**
         * The thirty surfaces entries span 0x7f060489 to 0x7f0604a6: 0x4a6 minus 0x489 is 0x1d,
         * which is 29, and adding one for the first entry gives thirty.
         */
        public static int skodago_surfaces_surface_critical_on_surface_critical_dark = 0x7f060489;
        public static int skodago_surfaces_surface_critical_on_surface_critical_normal = 0x7f06048a;
        public static int skodago_surfaces_surface_critical_surface_critical = 0x7f06048b;
        public static int skodago_surfaces_surface_interactive_on_surface_interactive_dark = 0x7f06048c;
        public static int skodago_surfaces_surface_interactive_on_surface_interactive_normal = 0x7f06048d;
        public static int skodago_surfaces_surface_interactive_surface_interactive = 0x7f06048e;
        public static int skodago_surfaces_surface_neutral_on_surface_neutral_dark = 0x7f06048f;
        public static int skodago_surfaces_surface_neutral_on_surface_neutral_disabled = 0x7f060490;
        public static int skodago_surfaces_surface_neutral_on_surface_neutral_normal = 0x7f060491;
        public static int skodago_surfaces_surface_neutral_surface_neutral = 0x7f060492;
        public static int skodago_surfaces_surface_on_surface_dark = 0x7f060493;
        public static int skodago_surfaces_surface_on_surface_light = 0x7f060494;
        public static int skodago_surfaces_surface_on_surface_normal = 0x7f060495;
        public static int skodago_surfaces_surface_primary_on_surface_primary_dark = 0x7f060496;
        public static int skodago_surfaces_surface_primary_on_surface_primary_normal = 0x7f060497;
        public static int skodago_surfaces_surface_primary_on_surface_primary_normal_active = 0x7f060498;
        public static int skodago_surfaces_surface_primary_on_surface_primary_normal_disabled = 0x7f060499;
        public static int skodago_surfaces_surface_primary_surface_primary = 0x7f06049a;
        public static int skodago_surfaces_surface_secondary_on_surface_secondary_dark = 0x7f06049b;
        public static int skodago_surfaces_surface_secondary_on_surface_secondary_normal = 0x7f06049c;
        public static int skodago_surfaces_surface_secondary_on_surface_secondary_normal_active = 0x7f06049d;
        public static int skodago_surfaces_surface_secondary_on_surface_secondary_normal_disabled = 0x7f06049e;
        public static int skodago_surfaces_surface_secondary_surface_secondary = 0x7f06049f;
        public static int skodago_surfaces_surface_suppressed_on_surface_suppressed_dark = 0x7f0604a0;
        public static int skodago_surfaces_surface_suppressed_on_surface_suppressed_normal = 0x7f0604a1;
        public static int skodago_surfaces_surface_suppressed_surface_suppressed = 0x7f0604a2;
        public static int skodago_surfaces_surface_surface = 0x7f0604a3;
        public static int skodago_surfaces_surface_warning_on_surface_warning_dark = 0x7f0604a4;
        public static int skodago_surfaces_surface_warning_on_surface_warning_normal = 0x7f0604a5;
        public static int skodago_surfaces_surface_warning_surface_warning = 0x7f0604a6;
        public static int skodago_tertiary = 0x7f0604a7;
        public static int skodago_tertiaryContainer = 0x7f0604a8;
        public static int skodago_textColorPrimary = 0x7f0604a9;
        public static int skodago_textLinkPrimary = 0x7f0604aa;
        /**
         * windowBackground carries the highest value in the class, 0x7f0604ab, closing the
         * gap-free run that began at sgo_selector_chip_on_surface_color.
         */
        public static int skodago_windowBackground = 0x7f0604ab;
    }

}
