package cz.telsatia.smilecarweb.branding.hoppygo.themes;

/**
 * Class with resource identifiers of this module, such as styles.
 */

public final class AppResources {


    private AppResources() {
    }

    /**
     * Non-final static ints, like the other tables; names keep their underscores and mixed case
     * exactly.
     */
    public static final class style {
        public static int GreenBox_InfoHgo = 2132083029;
        public static int ThemeOverlay_HoppyGo = 2132083669;
    }
}
