package app.account;

import ge.g_2;

import java.util.Map;

/**
 * Passes each call, with its arguments unchanged, to one of the two injected APIs.
 */
public final class EventTrackingRepository implements EventTrackingApi {
    private final VehicleApi parameterizedApi;
    private final SocialLoginApi simpleApi;

    public EventTrackingRepository(VehicleApi parameterizedApi, SocialLoginApi simpleApi) {
        this.parameterizedApi = parameterizedApi;
        this.simpleApi = simpleApi;
    }

    @Override
    public g_2 trackEvent(String eventName) {
        return this.simpleApi.loginWithSocial(eventName);
    }

    @Override
    public g_2 trackEventWithParams(String eventName, Map params) {
        return this.parameterizedApi.updateVehicleSettings(eventName, params);
    }
}
