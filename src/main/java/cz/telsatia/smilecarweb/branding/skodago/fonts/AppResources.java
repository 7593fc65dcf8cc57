/*
 * Holds int identifiers for typefaces as public static, non-final fields of the nested font class;
 * the outer class cannot be instantiated and only groups them.
 */
package cz.telsatia.smilecarweb.branding.skodago.fonts;

public final class AppResources {

    private
    AppResources() {
    }

    public final static class
    font {

        public static int font_skodago = 0x7f090001;
        /**
         * After 0x7f090001 the values jump to 0x7f090008, then rise by one per line up to
         * 0x7f090010.
         */
        public static int skoda_next_black = 0x7f090008;
        public static int skoda_next_black_expanded = 0x7f090009;
        public static int skoda_next_black_italic = 0x7f09000a;
        public static int skoda_next_bold = 0x7f09000b;
        public static int skoda_next_bold_italic = 0x7f09000c;
        public static int skoda_next_light = 0x7f09000d;
        public static int skoda_next_light_italic = 0x7f09000e;
        public static int skoda_next_regular = 0x7f09000f;
        public static int skoda_next_regular_italic = 0x7f090010;
    }

}
