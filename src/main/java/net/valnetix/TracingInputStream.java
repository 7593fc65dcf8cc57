/*
 * Wraps an InputStream so that reads, skips, available, reset and close pass through to the
 * wrapped stream while filling a NetworkRequestMetricBuilder. Reads and skips add to a running
 * payload byte count and fill in the response-start time on first use. The first end-of-stream
 * read, or close, fixes the completion time and stops the builder. An IOException from the wrapped
 * stream records the current timer.c() value as the completion time, is logged through
 * TracingUtils and is rethrown unchanged.
 */
package net.valnetix;

import metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

/** An {@link InputStream} wrapper that logs metrics about the stream read operations. */
public final class TracingInputStream extends InputStream {

    private final NetworkRequestMetricBuilder metricBuilder;

    private final Timer timer;
    private final InputStream delegate;
    /**
     * -1 means no byte has been read or skipped yet, so close reports a payload size only after
     * some data came through.
     */
    private long bytesRead = -1;
    /**
     * Starts from the builder's response-start time. If that is -1, the first read or skip takes
     * the timer.c() value instead, and close writes it back to the builder.
     */
    private long startTime;
    /**
     * Stays -1 until an end-of-stream result or close sets it, so later end-of-stream results do
     * not overwrite it.
     */
    private long endTime = -1;

    public TracingInputStream(
            InputStream target, NetworkRequestMetricBuilder metricBuilder, Timer timer) {
        this.timer = timer;
        this.delegate = target;
        this.metricBuilder = metricBuilder;
        this.startTime = metricBuilder.getTimeToResponseStarted();
    }

    private void addBytesRead(long count) {
        // Treats -1 as zero before adding: reading 512 bytes and then 100 goes from -1 to 512 to
        // 612.
        bytesRead = (bytesRead == -1 ? 0 : bytesRead) + count;
    }

    @Override
    public int read() throws IOException {
        try {
            int readOp = delegate.read();
            long responseTimeSoFar = timer.c();
            if (startTime == -1) {
                startTime = responseTimeSoFar;
            }

            if (readOp == -1
                    &&
                    // Only the first end of stream completes the metric.
                    endTime == -1) {
                endTime = responseTimeSoFar;
                metricBuilder.setTimeToResponseCompleted(endTime);
                metricBuilder.stop();
            } else if (readOp != -1) {
                // A single-byte read counts as one byte, and the running total is pushed to the
                // builder after every successful read.
                addBytesRead(1);
                metricBuilder.setResponsePayloadBytes(bytesRead);
            }

            return readOp;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            int readOp = delegate.read(b, off, len);
            long responseTimeSoFar = timer.c();
            if (startTime == -1) {
                startTime = responseTimeSoFar;
            }
            if (readOp == -1
                    &&
                    // Only the first end of stream completes the metric.
                    endTime == -1) {
                endTime = responseTimeSoFar;
                metricBuilder.setTimeToResponseCompleted(endTime);
                metricBuilder.stop();
            } else if (readOp != -1) {
                // readOp is the number of bytes actually delivered, which can be less than len, so
                // readOp is added rather than len.
                addBytesRead(readOp);
                metricBuilder.setResponsePayloadBytes(bytesRead);
            }

            return readOp;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            int readOp = delegate.read(b);
            long responseTimeSoFar = timer.c();
            if (startTime == -1) {
                startTime = responseTimeSoFar;
            }

            if (readOp == -1
                    &&
                    // Only the first end of stream completes the metric.
                    endTime == -1) {
                endTime = responseTimeSoFar;
                metricBuilder.setTimeToResponseCompleted(endTime);
                metricBuilder.stop();
            } else if (readOp != -1) {
                addBytesRead(readOp);
                metricBuilder.setResponsePayloadBytes(bytesRead);
            }

            return readOp;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public int available() throws IOException {
        try {
            return delegate.available();
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        long responseTimeSoFar = timer.c();
        // An end-of-stream read may already have fixed endTime. A stream closed before that uses
        // the current timer.c() value.
        if (endTime == -1) {
            endTime = responseTimeSoFar;
        }

        try {
            delegate.close();
            // The payload size and start time are sent only when set, so a stream closed before
            // any read leaves the builder's own values untouched.
            if (bytesRead != -1) {
                metricBuilder.setResponsePayloadBytes(bytesRead);
            }
            if (startTime != -1) {
                metricBuilder.setTimeToResponseStarted(startTime);
            }

            metricBuilder.setTimeToResponseCompleted(endTime);
            metricBuilder.stop();
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public void reset() throws IOException {
        try {
            delegate.reset();
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            long skipL = delegate.skip(n);
            long responseTimeSoFar = timer.c();
            if (startTime == -1) {
                startTime = responseTimeSoFar;
            }

            if (skipL == -1
                    &&
                    // Only the first end of stream completes the metric.
                    endTime == -1) {
                endTime = responseTimeSoFar;
                metricBuilder.setTimeToResponseCompleted(endTime);
            } else {
                // Skipped bytes count toward the payload size the same as read bytes: skipping
                // 1000 after 24 bytes were read gives 1024.
                addBytesRead(skipL);
                metricBuilder.setResponsePayloadBytes(bytesRead);
            }
            return skipL;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.c());
            TracingUtils.logError(metricBuilder);
            throw e;
        }
    }
}
