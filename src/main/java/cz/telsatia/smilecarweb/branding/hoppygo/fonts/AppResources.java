/*
 * Exposes integer identifiers for the font resources of this branding module through the nested
 * font class, read as static fields; the outer class cannot be instantiated.
 */
package cz.telsatia.smilecarweb.branding.hoppygo.fonts;

/**
 * Class with resource identifiers of this module, such as fonts.
 */

public final class AppResources {


    private AppResources() {
    }

    public static final class font {
        public static int font_hoppygo = 2131296256;
        public static int open_sans_bold = 2131296258;
        public static int open_sans_light = 2131296259;
        public static int open_sans_medium = 2131296260;
        public static int open_sans_regular = 2131296261;
        public static int open_sans_regular_italic = 2131296262;
        public static int open_sans_semi_bold = 2131296263;
    }
}
