/*
 * Request built from a base request, whose fields it copies, plus a DeviceResponse and a second
 * token.
 */
package app.device;

public final class TokenRequest extends ClientRequest {
    private final ClientRequest base;
    private final DeviceResponse response;
    private final String token2;

    public final DeviceResponse getResponse() {
        return response;
    }

    /**
     * Returns token2 as given to the constructor, not the inherited token field copied from the
     * base request.
     */
    public final String getToken() {
        return token2;
    }

    public TokenRequest(ClientRequest base, String token2, DeviceResponse response) {
        super(base);
        this.base = base;
        this.token2 = token2;
        this.response = response;
    }
}
