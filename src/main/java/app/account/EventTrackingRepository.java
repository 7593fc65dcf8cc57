/*
 * Implements event tracking by forwarding each call to another API and returning its Flow
 * unchanged: plain events go to SocialLoginApi.loginWithSocial, and events with parameters go to
 * VehicleApi.updateVehicleSettings. No state is kept beyond the two delegates.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

import java.util.Map;

public final class EventTrackingRepository implements EventTrackingApi {
    private final VehicleApi parameterizedApi;
    private final SocialLoginApi simpleApi;

    public EventTrackingRepository(VehicleApi parameterizedApi, SocialLoginApi simpleApi) {
        this.parameterizedApi = parameterizedApi;
        this.simpleApi = simpleApi;
    }

    @Override
    public Flow trackEvent(String eventName) {
        return this.simpleApi.loginWithSocial(eventName);
    }

    @Override
    public Flow trackEventWithParams(String eventName, Map params) {
        return this.parameterizedApi.updateVehicleSettings(eventName, params);
    }
}
