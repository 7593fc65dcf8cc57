/*
 * Final class without members, whose private constructor blocks instantiation from outside it.
 */
package cz.telsatia.smilecarweb.core.api;

public final class AppResources {

    private
    AppResources() {
    }
}
