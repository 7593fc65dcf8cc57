/*
 * Immutable wrapper around one boolean saying whether the SDK is enabled.
 */
package app.moengage2;

public final class SdkEnabledFlag {
    private final boolean enabled;

    public SdkEnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
