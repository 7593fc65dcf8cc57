/*
 * Holds two non-final int style identifiers in a nested class; the outer class cannot be
 * instantiated.
 */
package cz.telsatia.smilecarweb.branding.skodago.themes;

public final class AppResources {

    private
    AppResources() {
    }

    public final static class
    style {

        public static int GreenBox_InfoSgo = 0x7f150156;
        public static int ThemeOverlay_SkodaGo = 0x7f150441;
    }

}
