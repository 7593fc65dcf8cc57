/*
 * Service contract for the device and configuration calls. Each method takes a request model or
 * key and returns a typed result, except applyUpdate, which returns nothing; fetchSnapshot alone
 * declares JSONException.
 */
package app.request;

import app.device.DeviceAuthorizationResponse;
import app.device.DeviceListRequest;
import app.device.ListedRequest;
import app.device.ReportAddRequest;
import app.device.ReportAddResponse;
import app.device.TokenRequest;

import app.moengage2.BaseSortBinding;

import org.json.JSONException;

public interface RequestService {

    ReportAddResponse loadConfig(ReportAddRequest request);

    boolean isValidAppKey(String appKey);

    BaseSortBinding requestBid(ListedRequest request);

    boolean submitRequest(TokenRequest request);

    DeviceAuthorizationResponse fetchSnapshot() throws JSONException;

    void applyUpdate(DeviceListRequest request);
}
