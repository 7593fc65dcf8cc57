/*
 * Assembles JSON bodies for the app.device request types, using DeviceToken as a chained builder.
 * buildRequest and buildQuery nest a meta object that can carry an integrations list. buildMeta
 * adds device preferences derived from the SDK enabled flag. buildDataEnvelope puts an app-key
 * object under a data field.
 */
package app.request;

import app.json.DeviceToken;

import app.json.JsonUtils;

import app.device.ListedRequest;
import app.device.TokenRequest;
import app.moengage2.SdkEnabledFlag;

import sync.ItemInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestJsonBuilder {

    private final JSONObject buildDevPrefs(SdkEnabledFlag sdkEnabledFlag) {
        // e_t_p holds the inverse of the enabled flag: an enabled SDK writes false and a disabled
        // one writes true.
        return new DeviceToken(null, 1, null).putBoolean("e_t_p", !sdkEnabledFlag.getEnabled()).build();
    }

    private final JSONObject buildMeta(ItemInfo itemInfo) throws JSONException {
        DeviceToken deviceToken = new DeviceToken(null, 1, null)
                .putString("bid", itemInfo.getTitle())
                .putString("request_time", itemInfo.getSubtitle())
                .putObject("dev_pref", buildDevPrefs(itemInfo.getOrigin()));
        // When there are no items, the integrations key is left out rather than written as an
        // empty array.
        if (!itemInfo.getItems().isEmpty()) {
            deviceToken.putArray("integrations", JsonUtils.toJsonArray(itemInfo.getItems()));
        }
        return deviceToken.build();
    }

    public final JSONObject buildRequest(TokenRequest tokenRequest) throws JSONException {
        // Unlike the other builders, this one starts from the response's base JSON instead of an
        // empty builder, then adds meta and query_params to it.
        DeviceToken requestUrl = new DeviceToken(tokenRequest.getResponse().getBaseJson())
                .putObject("meta", buildMeta(tokenRequest.getResponse().getMeta()))
                .putObject("query_params", tokenRequest.getResponse().getQueryParams());
        return requestUrl.build();
    }

    public final JSONObject buildQuery(ListedRequest listedRequest) throws JSONException {
        DeviceToken builder = new DeviceToken(null, 1, null)
                .putObject("query_params", listedRequest.getBase().params.toJson());
        // With no items, the query carries only query_params. Otherwise meta holds just the
        // integrations array, without the bid, request_time or dev_pref keys that buildMeta adds.
        if (!listedRequest.getItems().isEmpty()) {
            builder.putObject("meta", new DeviceToken(null, 1, null)
                    .putArray("integrations", JsonUtils.toJsonArray(listedRequest.getItems()))
                    .build());
        }
        return builder.build();
    }

    public final JSONObject buildDataEnvelope(String capabilities) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // The object from buildAppKey passes through JsonUtils.wrapJson, and the result is stored
        // under data in a new top-level object.
        return jSONObject.put("data", JsonUtils.wrapJson(null, buildAppKey(capabilities), 1, null));
    }

    public final JSONObject buildAppKey(String appKey) throws JSONException {
        return new DeviceToken(null, 1, null)
                .putString("app_key", appKey)
                .build();
    }
}
