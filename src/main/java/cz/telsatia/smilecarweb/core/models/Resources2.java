/*
 * Empty class with only a private constructor, so nothing can instantiate it.
 */
package cz.telsatia.smilecarweb.core.models;

public final class Resources2 {
    private Resources2() {
    }
}
