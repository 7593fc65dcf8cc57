// Stand-in for androidx.work.Constraints (WorkManager): the conditions a piece of work waits for.
package androidx.work;

/**
 * No equals here, so Constraints compare by identity, whereas WorkManager's Constraints compares
 * their fields.
 */
public final class Constraints {
    public static final Constraints NONE = new Builder().build();
    private final NetworkType requiredNetworkType;

    Constraints(NetworkType requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    public static final class Builder {
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.requiredNetworkType = networkType;
            return this;
        }

        public Constraints build() {
            return new Constraints(requiredNetworkType);
        }
    }
}
