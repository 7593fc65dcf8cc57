/*
 * Implements RequestService in two steps per call: the injected ApiManager performs the call, and
 * the matching RequestRepository method turns its result into the value returned. The repository
 * is created in the constructor, so each service instance has its own.
 */
package app.request;

import app.device.DeviceAuthorizationResponse;
import app.device.DeviceListRequest;
import app.device.ListedRequest;
import app.device.ReportAddRequest;
import app.device.ReportAddResponse;
import app.device.TokenRequest;

import app.moengage2.BaseSortBinding;

import app.remote.RequestRepository;

import org.json.JSONException;

public final class RequestServiceImpl implements RequestService {
    
    private final RequestRepository repository;
    private final ApiManager dataSource;

    public RequestServiceImpl(ApiManager apiManager) {
        this.dataSource = apiManager;
        this.repository = new RequestRepository();
    }

    @Override
    public ReportAddResponse loadConfig(ReportAddRequest request) {
        return repository.loadConfig(dataSource.addReport(request));
    }

    @Override
    public boolean isValidAppKey(String appKey) {
        return repository.validateAppKey(dataSource.verifyAuthToken(appKey));
    }

    @Override
    public BaseSortBinding requestBid(ListedRequest request) {
        return repository.requestBid(dataSource.fetchSdkConfig(request));
    }

    @Override
    public boolean submitRequest(TokenRequest request) {
        return repository.submitRequest(dataSource.addDevice(request));
    }

    @Override
    public DeviceAuthorizationResponse fetchSnapshot() throws JSONException {
        // fetchSnapshot takes no input, and a JSONException from either step propagates to the
        // caller.
        return repository.fetchSnapshot(dataSource.authorizeDevice2());
    }

    @Override
    public void applyUpdate(DeviceListRequest request) {
        // applyUpdate has no repository step: the request goes straight to sendLog2, and nothing
        // is returned to the caller.
        dataSource.sendLog2(request);
    }
}
