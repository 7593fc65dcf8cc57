/*
 * Value object for one enabled flag, whose equality and hash depend only on that flag.
 */
package app.moengage2;

public final class SdkStatus {
    private final boolean isEnabled;

    public SdkStatus(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean getIsEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof SdkStatus)) {
            return false;
        }
        boolean own = this.isEnabled;
        boolean others = ((SdkStatus) other).isEnabled;
        if (own == others) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Yields 1 when enabled and 0 when disabled, so two equal statuses always share a hash.
        int value = this.isEnabled ? 1 : 0;
        int result = value;
        if (value != 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public String toString() {
        return "SdkStatus(isEnabled=" + this.isEnabled + ')';
    }
}
