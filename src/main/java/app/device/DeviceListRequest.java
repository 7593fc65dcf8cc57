/*
 * Copies a base request's fields through the ClientRequest copy constructor and also keeps the
 * base and a list of device requests, returned as stored.
 */
package app.device;

import java.util.List;

public final class DeviceListRequest extends ClientRequest {
    private final ClientRequest base;
    private final List<ClientRequest> devices;

    public final List<ClientRequest> getDevices() {
        return devices;
    }

    public DeviceListRequest(ClientRequest base, List<ClientRequest> devices) {
        super(base);
        this.base = base;
        this.devices = devices;
    }
}
