/*
 * Runs one Request through its interceptor chain by way of RequestExecutor, and turns any thrown
 * failure into an ErrorResponse instead of letting it escape. The request is wrapped once, and
 * that same wrapper both seeds the executor and starts the first proceed call.
 */
package app.network

import app.moengage2.MoEngageSdkInstance
import app.net.interceptors.RequestExecutor

internal class RestClient(
    private val request: Request,
    private val client: MoEngageSdkInstance
) {

    /**
     * Built once per client from the request's encoded path and type, so every log line names the
     * call it came from.
     */
    private val logTag = "Core_RestClient ${request.uri.encodedPath} ${request.requestType}"

    fun execute(): NetworkResponse {
        return executeRequest()
    }

    private fun executeRequest(): NetworkResponse {
        return try {
            val requestWrapper = RequestWrapper(request)

            RequestExecutor(
                interceptors = request.interceptors,
                request = requestWrapper,
                sdkInstance = client
            )
                .proceed(requestWrapper)
                .execute()
        } catch (t: Throwable) {
            // Failures are still turned into a response when logging is off; only the log line is
            // skipped.
            if (request.shouldLogRequest) {
                client.logger.log(1, t) {
                    "$logTag execute(): "
                }
            }
            ErrorResponse(-100, "")
        }
    }
}
