/*
 * Exposes integer identifiers for the palette colors of this branding module through the nested
 * color class. The private constructor keeps the outer class from being created, and it holds no
 * state.
 */
package cz.telsatia.smilecarweb.branding.hoppygo.colors.brand;

/**
 * Class with resource identifiers of this module, such as colors.
 */

public final class AppResources {


    private AppResources() {
    }

    /**
     * Entries are in alphabetical name order and their values rise with it, from 2131099682 for
     * black to 2131100987 for yellow, with wide jumps between the plain-word names.
     */
    public static final class color {
        public static int black = 2131099682;
        public static int blue = 2131099683;
        public static int green = 2131099856;
        /**
         * The hg_ entries here fill gaps in the sibling colors class: 2131099861 to 2131099870
         * come before its first hg_ entry, and hg_b21a1a at 2131099883 sits between two of its
         * values.
         */
        public static int hg_0a5a76 = 2131099861;
        public static int hg_1093c1 = 2131099862;
        public static int hg_186852 = 2131099863;
        public static int hg_191d23 = 2131099864;
        public static int hg_1d8166 = 2131099865;
        public static int hg_4b5768 = 2131099866;
        public static int hg_64748b = 2131099867;
        public static int hg_851414 = 2131099868;
        public static int hg_942505 = 2131099869;
        public static int hg_a0abbb = 2131099870;
        public static int hg_b21a1a = 2131099883;
        public static int hg_d0d5dd = 2131099937;
        public static int hg_d13b10 = 2131099938;
        public static int hg_d9f7ef = 2131099939;
        public static int hg_de2121 = 2131099940;
        public static int hg_e8ebed = 2131099941;
        public static int hg_e8f7fc = 2131099942;
        public static int hg_eefbf8 = 2131099943;
        public static int hg_f7f8f9 = 2131099944;
        public static int hg_f8d3d3 = 2131099945;
        public static int hg_fce9e9 = 2131099946;
        public static int hg_fee0d7 = 2131099947;
        public static int hg_fef9e6 = 2131099948;
        public static int hg_fff7f5 = 2131099949;
        public static int orange = 2131100659;
        public static int red = 2131100675;
        public static int white = 2131100984;
        public static int white_12 = 2131100985;
        public static int white_32 = 2131100986;
        public static int yellow = 2131100987;
    }
}
