/*
 * Value object holding two request flags, one for closing the connection after a request and one
 * for authenticating it. Equality, hashing and text are all based on both flags.
 */
package sync;

public final class ReportAddMeta {
    private final boolean shouldCloseConnectionAfterRequest;
    private final boolean shouldAuthenticateRequest;

    public ReportAddMeta(boolean shouldCloseConnectionAfterRequest, boolean shouldAuthenticateRequest) {
        this.shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest;
        this.shouldAuthenticateRequest = shouldAuthenticateRequest;
    }

    public final boolean getShouldAuthenticateRequest() {
        return shouldAuthenticateRequest;
    }

    public final boolean getShouldCloseConnectionAfterRequest() {
        return shouldCloseConnectionAfterRequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ReportAddMeta)) {
            return false;
        }

        ReportAddMeta otherObject = (ReportAddMeta) obj;
        // Both flags must match. Since there are no other fields, two instances with the same pair
        // are interchangeable.
        return shouldCloseConnectionAfterRequest == otherObject.shouldCloseConnectionAfterRequest &&
                shouldAuthenticateRequest == otherObject.shouldAuthenticateRequest;
    }

    @Override
    public int hashCode() {
        // Each flag maps to 0 or 1, with the first weighted by 31: (true,false) gives 31,
        // (false,true) gives 1, (true,true) gives 32 and (false,false) gives 0, so every
        // combination hashes differently.
        return ((shouldCloseConnectionAfterRequest ? 1 : 0) * 31) + (shouldAuthenticateRequest ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ReportAddMeta(" +
                "shouldCloseConnectionAfterRequest=" + shouldCloseConnectionAfterRequest +
                ", shouldAuthenticateRequest=" + shouldAuthenticateRequest +
                ')';
    }
}
