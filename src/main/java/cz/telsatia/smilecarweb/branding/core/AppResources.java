package cz.telsatia.smilecarweb.branding.core;

/**
 * Class with resource identifiers of this module.
 */

public final class AppResources {


    /**
     * Private constructor keeps the class from being instantiated, and it declares no identifiers.
     */
    private AppResources() {
    }
}
