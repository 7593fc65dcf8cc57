/*
 * Immutable result of adding a device: a success flag and a TokenState, both fixed at construction
 * and exposed through getters and a toString that prints both.
 */
package app.device;

import app.moengage2.TokenState;

public final class DeviceAddResponse {
    private final boolean isSuccess;
    private final TokenState tokenState;

    public DeviceAddResponse(boolean isSuccess, TokenState tokenState) {
        this.isSuccess = isSuccess;
        this.tokenState = tokenState;
    }

    public final TokenState getTokenState() {
        return tokenState;
    }

    public final boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public String toString() {
        return "DeviceAddResponse(isSuccess=" + this.isSuccess + ", tokenState=" + this.tokenState + ")";
    }
}
