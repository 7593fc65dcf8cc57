/*
 * Holds two int resource ids for XML files inside a nested holder; the outer class cannot be
 * instantiated.
 */
package cz.telsatia.smilecarweb.core.remoteconfig;

public final class Resources2 {
    private Resources2() {
    }

    public static final class xml {
        public static int remote_config_defaults_hgo = 2132279305;
        public static int remote_config_defaults_sgo = 2132279306;
    }
}
