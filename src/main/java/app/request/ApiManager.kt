/*
 * Wraps the SDK's HTTP calls for authentication, SDK config, device add, report add, remote log
 * upload and token verification. Each method builds a URL from getBaseUriBuilder, adds a JSON body
 * and headers, and runs it through RestClient with the shared sdkInstance. The config, device,
 * report and log calls start from getRequestBuilder with requestConfig and the request's session.
 * The two gatekeeper calls instead use a plain RequestBuilder with their own interceptors and
 * auth-version header. Throwables are caught and logged; methods that return a NetworkResponse
 * then return a ResponseFailure with code -100 and an empty body instead of throwing.
 */
package app.request

import app.config.RequestConfig
import app.device.DeviceListRequest
import app.device.ListedRequest
import app.device.ReportAddRequest
import app.device.TokenRequest
import app.moengage2.MoEngageSdkInstance
import app.net.interceptors.CallInterceptor
import app.net.interceptors.GzipInterceptor
import app.network.NetworkResponse
import app.network.RequestBuilder
import app.network.RequestType
import app.network.ResponseFailure
import app.network.RestClient
import app.utils.DeviceToken
import app.utils.getBaseUriBuilder
import app.utils.getRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import suggestion.Suggestion

/**
 * requestConfig reaches only getRequestBuilder, so it shapes the config, device, report and log
 * calls but not authorizeDevice or verifyAuthToken.
 */
class ApiManager(
    private val sdkInstance: MoEngageSdkInstance,
    private val requestConfig: RequestConfig,
) {

    private val tag = "Core_ApiManager"

    /**
     * POSTs a body built from the app config to the authenticate endpoint with gzip and call
     * interceptors; no session or requestConfig is attached.
     */
    fun authorizeDevice(): NetworkResponse {
        try {
            val baseUrl = getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("gatekeepersdk/v1/authenticate")
                .build()

            val requestPayload = RequestJsonBuilder().buildAuthorizeDeviceBody(sdkInstance.coreConfig.appConfig)
            val request = RequestBuilder(baseUrl, RequestType.POST)
                .addBody(requestPayload)
                .addHeader("MOENGAGE-AUTH-VERSION", "v1")
                .addInterceptor(GzipInterceptor())
                .addInterceptor(CallInterceptor())
                .build()

            return RestClient(request, sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(
                logLevel = 1,
                throwable = t
            ) { "$tag authorizeDevice() : " }
            // Any exception, including one thrown while building the body, ends up as this result,
            // so callers must inspect the response rather than catch.
            return ResponseFailure(
                responseCode = -100,
                responseBody = ""
            )
        }
    }

    /**
     * The appId goes into the path and the body comes from buildQuery; no retry flag is passed,
     * unlike addDevice and sendLog.
     */
    fun fetchSdkConfig(request: ListedRequest): NetworkResponse {
        try {
            val v3SdkConfigUrl = getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("v3/sdkconfig/android/")
                .appendEncodedPath(request.appId)
                .build()

            val requestPayload = RequestJsonBuilder().buildQuery(request)
            val configRequest = getRequestBuilder(
                baseUri = v3SdkConfigUrl,
                requestType = RequestType.POST,
                sdkInstance = sdkInstance,
                requestConfig = requestConfig,
                sessionInfo = request.session
            )
                .addBody(requestPayload)
                .build()
            return RestClient(configRequest, sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(
                logLevel = 1,
                throwable = t
            ) { "$tag configApi() : " }
            return ResponseFailure(
                responseCode = -100,
                responseBody = ""
            )
        }
    }

    /**
     * Retry on network failure is enabled, and request.getToken() is sent as the MOE-REQUEST-ID
     * header.
     */
    fun addDevice(request: TokenRequest): NetworkResponse {
        try {
            val addDeviceUrl = getBaseUriBuilder(sdkInstance)
                .appendEncodedPath("v2/sdk/device")
                .appendPath(request.appId)
                .build()
            val requestPayload = RequestJsonBuilder().buildRequest(request)
            val deviceAddRequest = getRequestBuilder(
                baseUri = addDeviceUrl,
                requestType = RequestType.POST,
                sdkInstance = sdkInstance,
                requestConfig = requestConfig,
                sessionInfo = request.session,
                shouldRetryOnNetworkFailure = true
            )
                .addBody(requestPayload)
                .addHeader("MOE-REQUEST-ID", request.getToken())
                .build()
            return RestClient(deviceAddRequest, sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(
                logLevel = 1,
                throwable = t
            ) { "$tag deviceAdd() : " }
            return ResponseFailure(
                responseCode = -100,
                responseBody = ""
            )
        }
    }

    fun addReport(request: ReportAddRequest): NetworkResponse {
        try {
            val baseBuilder = getBaseUriBuilder(sdkInstance)
            // The test-server path replaces the normal report path and does not include the appId.
            if (request.isShouldSendRequestToTestServer()) {
                baseBuilder.appendEncodedPath("integration/send_report_add_call")
            } else {
                baseBuilder
                    .appendEncodedPath("v2/sdk/report")
                    .appendEncodedPath(request.appId)
            }

            // The request id is sent as a header, so it is taken out of the body
            val requestPayload = request.getReportAddPayload().getData()
            requestPayload.remove("MOE-REQUEST-ID")
            // The query parameters are added to the same data object, so the body carries both the
            // data fields and a query_params entry.
            requestPayload.put("query_params", request.getReportAddPayload().getQueryParams())

            // Whether a network failure is retried follows the report's meta, and the request's
            // debug mode is copied onto the built request.
            val addReportRequest = getRequestBuilder(
                    baseUri = baseBuilder.build(),
                    requestType = RequestType.POST,
                    sdkInstance = sdkInstance,
                    requestConfig = requestConfig,
                    sessionInfo = request.session,
                    shouldRetryOnNetworkFailure = request.getReportAddMeta().shouldRetry(),
                )
                .addHeader("MOE-REQUEST-ID", request.getRequestId())
                .addBody(requestPayload)
                .setDebugMode(request.debugMode)
                .build()
            return RestClient(addReportRequest, sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(
                logLevel = 1,
                throwable = t
            ) { "$tag reportAdd() : " }
            return ResponseFailure(
                responseCode = -100,
                responseBody = ""
            )
        }
    }

    /**
     * Unlike the other calls, the response is dropped and nothing is returned; a failure is only
     * logged.
     */
    fun sendLog(request: DeviceListRequest) {
        try {
            val sdkLoggingUrl =
                getBaseUriBuilder(sdkInstance)
                    .appendEncodedPath("v1/sdk_logging/android")
                    .appendEncodedPath(request.tag)
                    .build()

            // Logging is disabled on this request, and retry on network failure is enabled.
            val datPush = getRequestBuilder(
                baseUri = sdkLoggingUrl,
                requestType = RequestType.POST,
                sdkInstance = sdkInstance,
                requestConfig = requestConfig,
                sessionInfo = request.session,
                shouldRetryOnNetworkFailure = true
            )
                .disableLogging()
                .addBody(buildLogRequestBody(request))
                .build()

            RestClient(datPush, sdkInstance).execute()
        } catch (e: Throwable) {
            sdkInstance.logger.dispatch(
                logLevel = 1,
                throwable = e
            ) { "$tag sendLog() : " }
        }
    }


    /**
     * Sends the token as a Bearer Authorization header in a GET to the verify endpoint, with the
     * same auth-version header and interceptors as authorizeDevice.
     */
    fun verifyAuthToken(token: String): NetworkResponse {
        try {
            val baseUrl =
                getBaseUriBuilder(sdkInstance)
                    .appendEncodedPath("gatekeepersdk/v1/verify")
                    .build()

            val request = RequestBuilder(baseUrl, RequestType.GET)
                .addHeader("Authorization", "Bearer $token")
                .addHeader("MOENGAGE-AUTH-VERSION", "v1")
                .addInterceptor(GzipInterceptor())
                .addInterceptor(CallInterceptor())
                .build()

            return RestClient(request, sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(
                logLevel = 1,
                throwable = t
            ) { "$tag deviceAdd() : " }
            return ResponseFailure(
                responseCode = -100,
                responseBody = ""
            )
        }
    }

    /**
     * Builds {"query_params": base, "logs": [...]}. An entry whose conversion returns null or an
     * empty object is left out, so three entries with one failing give a logs array of two.
     */
    private fun buildLogRequestBody(request: DeviceListRequest): JSONObject {
        val requestBody = DeviceToken()
        requestBody.putJsonObject("query_params", request.base.toJson())

        val logs = JSONArray()
        request.getDevices().forEach { log ->
            remoteLogToJson2(log)?.let {
                if (it.length() != 0) {
                    logs.put(it)
                }
            }
        }

        requestBody.putJsonArray("logs", logs)
        return requestBody.build()
    }

    /**
     * Maps one entry to {"log_type": text, "sent_time": url, "lake_fields": {"msg", "trace"}}. The
     * trace key is added only when the trace is non-blank. Any exception is logged and yields
     * null, which buildLogRequestBody skips.
     */
    private fun remoteLogToJson2(suggestion: Suggestion): JSONObject? {
        return try {
            val log = DeviceToken()
                .putString("msg", suggestion.getSource().getMessage())
                .apply {
                    val trace = suggestion.getSource().getTrace()
                    if (!trace.isNullOrBlank()) {
                        putString("trace", suggestion.getSource().getTrace())
                    }
                }
            val obj = DeviceToken()
                .putString("log_type", suggestion.getText())
                .putString("sent_time", suggestion.getUrl())
                .putJsonObject("lake_fields", log.build())

            obj.build()
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(
                logLevel = 1,
                throwable = t
            ) { "$tag remoteLogToJson() : " }
            null
        }
    }
}
