/*
 * Holds int identifiers for the base brand palette as static, non-final fields of the nested color
 * class, reached as AppResources.color.<name> within this package. The outer class holds no state
 * and cannot be instantiated. Values share the 0x7f06 prefix of the other color class yet never
 * repeat one of its values.
 */
package cz.telsatia.smilecarweb.branding.skodago.colors.brand;

public final class AppResources {

    private
    AppResources() {
    }

    public final static class
    color {

        /**
         * black at 0x7f060022 is followed by 0x7f060024, and 0x7f060023 is used by neither color
         * class.
         */
        public static int black = 0x7f060022;
        /**
         * The 28 brand entries run without gaps from 0x7f060024 to 0x7f06003f.
         */
        public static int brandBackgroundPrimary = 0x7f060024;
        public static int brandBackgroundSecondary = 0x7f060025;
        public static int brandBackgroundTertiary = 0x7f060026;
        public static int brandComponentBackgroundPrimary = 0x7f060027;
        public static int brandComponentBackgroundSecondary = 0x7f060028;
        public static int brandComponentBackgroundTertiary = 0x7f060029;
        public static int brandComponentTextPrimary = 0x7f06002a;
        public static int brandComponentTextSecondary = 0x7f06002b;
        public static int brandNeutralPrimary = 0x7f06002c;
        public static int brandNeutralQuaternary = 0x7f06002d;
        public static int brandNeutralQuinary = 0x7f06002e;
        public static int brandNeutralSecondary = 0x7f06002f;
        public static int brandNeutralTertiary = 0x7f060030;
        public static int brandPrimary = 0x7f060031;
        public static int brandQuaternary = 0x7f060032;
        public static int brandQuinary = 0x7f060033;
        public static int brandSecondary = 0x7f060034;
        public static int brandSemanticAlert = 0x7f060035;
        public static int brandSemanticInfo = 0x7f060036;
        public static int brandSemanticPositive = 0x7f060037;
        public static int brandSemanticWarning = 0x7f060038;
        public static int brandSurfacePrimary = 0x7f060039;
        public static int brandSurfaceSecondary = 0x7f06003a;
        public static int brandTertiary = 0x7f06003b;
        public static int brandTextPrimary = 0x7f06003c;
        public static int brandTextQuaternary = 0x7f06003d;
        public static int brandTextSecondary = 0x7f06003e;
        public static int brandTextTertiary = 0x7f06003f;
        /**
         * Values jump to 0x7f06043a here, and the six sg entries rise by one up to 0x7f06043f.
         */
        public static int sg_1e2224 = 0x7f06043a;
        public static int sg_1f1a1b1c = 0x7f06043b;
        public static int sg_410002 = 0x7f06043c;
        public static int sg_85736d = 0x7f06043d;
        public static int sg_9a4525 = 0x7f06043e;
        public static int sg_a4a7ab = 0x7f06043f;
        /**
         * sg_f5f5f5 takes 0x7f060441, the one slot between the other color class's 0x7f060440 and
         * 0x7f060442.
         */
        public static int sg_f5f5f5 = 0x7f060441;
        public static int white = 0x7f060538;
    }

}
