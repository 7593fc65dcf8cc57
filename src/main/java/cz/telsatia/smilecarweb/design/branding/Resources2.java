/*
 * Empty holder class; its private constructor prevents instances.
 */
package cz.telsatia.smilecarweb.design.branding;

public final class Resources2 {
    private Resources2() {
    }
}
