/*
 * Wraps a ResponseHandler so that, when a response arrives, the completion time from timer.c(),
 * the status code, the payload size and the content type are written to a
 * NetworkRequestMetricBuilder. The builder is then stopped before the wrapped handler interprets
 * the response and its result is returned.
 */
package net.valnetix;

import metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * An {@link ResponseHandler} wrapper that logs metrics about receiving and interpreting the
 * response.
 */
public class TracingResponseHandler implements ResponseHandler {

    private final ResponseHandler handler;

    private final Timer timer;
    private final NetworkRequestMetricBuilder metricBuilder;

    public TracingResponseHandler(
            ResponseHandler handler,
            Timer timer,
            NetworkRequestMetricBuilder metricBuilder) {
        this.handler = handler;
        this.timer = timer;
        this.metricBuilder = metricBuilder;
    }

    @Override
    public Object handleResponse(HttpResponse response) throws IOException {
        metricBuilder.setTimeToResponseCompleted(timer.c());
        metricBuilder.setHttpResponseCode(response.getStatusLine().getStatusCode());

        // Size and content type come from TracingUtils and are set only when non-null, so a null
        // lookup leaves those builder fields as they were.
        Long responsePayloadBytes = TracingUtils.getResponseSize(response);

        if (responsePayloadBytes != null) {
            metricBuilder.setResponsePayloadBytes(responsePayloadBytes);
        }

        String responseContentType = TracingUtils.getResponseContentType(response);

        if (responseContentType != null) {
            metricBuilder.setResponseContentType(responseContentType);
        }
        // Because the builder stops before delegating, time spent in the wrapped handler is not
        // part of the metric.
        metricBuilder.stop();
        return this.handler.handleResponse(response);
    }
}
