/*
 * Holds no fields or methods, and its private constructor keeps any other class from creating an
 * instance.
 */
package cz.telsatia.smilecarweb.featureflags;

public final class FeatureFlagsResources {

    private FeatureFlagsResources() {
    }
}
