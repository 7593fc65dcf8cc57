/*
 * Wraps an OutputStream so that each successful write adds to a request payload byte count kept on
 * a NetworkRequestMetricBuilder. Close records the request-completion time from timer.c(). A
 * failure in write, flush or close records a response-completion time, is logged through
 * TracingUtils and is rethrown.
 */
package net.valnetix;

import metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

/** An {@link OutputStream} wrapper that logs metrics about the stream write operations. */
public final class TracingOutputStream extends OutputStream {

    /**
     * -1 means nothing has been written yet. Math.max turns it into 0 on the first write, so
     * writing 10 bytes and then 5 gives 10 and then 15.
     */
    long bytesWritten = -1L;
    NetworkRequestMetricBuilder metricBuilder;
    private final Timer timer;
    private final OutputStream delegate;

    public TracingOutputStream(
            OutputStream target, NetworkRequestMetricBuilder metricBuilder, Timer timer) {
        this.delegate = target;
        this.metricBuilder = metricBuilder;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {

        // The count is reported only when at least one write succeeded, so an unused stream leaves
        // the request size unset.
        if (bytesWritten != -1L) {
            metricBuilder.setRequestPayloadBytes(bytesWritten);
        }

        // Taken before the wrapped stream closes, so it is set even if that close then fails.
        metricBuilder.setTimeToRequestCompleted(timer.c());

        try {
            delegate.close();
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            delegate.flush();
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        try {
            // Bytes are counted only after the wrapped write returns, so a write that throws adds
            // nothing.
            delegate.write(b);
            bytesWritten = Math.max(bytesWritten, 0L) + b.length;
            metricBuilder.setRequestPayloadBytes(bytesWritten);
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            delegate.write(oneByte);
            bytesWritten = Math.max(bytesWritten, 0L) + 1;
            metricBuilder.setRequestPayloadBytes(bytesWritten);
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        try {
            delegate.write(b, off, len);
            // len, not b.length, is added because only that slice of the array is written.
            bytesWritten = Math.max(bytesWritten, 0L) + len;
            metricBuilder.setRequestPayloadBytes(bytesWritten);

        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }
}
