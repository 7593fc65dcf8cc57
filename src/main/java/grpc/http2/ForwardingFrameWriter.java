/*
 * Base for frame writers that change only some HTTP/2 frame operations. Each FrameWriter method is
 * handed unchanged to the delegate given at construction. A subclass overrides just the calls it
 * wants to alter and inherits the pass-through for every other call, including close and flush.
 */
package grpc.http2;

import bytes.Buffer;

import checks.Checks;

import framed.ErrorCode;
import framed.FrameWriter;
import framed.Settings;

import java.io.IOException;
import java.util.List;

/** Frame writer that passes every call on to the wrapped writer. */
abstract class ForwardingFrameWriter
    implements FrameWriter {
    /**
     * Set once in the constructor and used by every forwarding method.
     */
    private final FrameWriter delegate;

    public ForwardingFrameWriter(FrameWriter delegate) {
        // The delegate goes through Checks.notNull under the label "delegate" before it is stored.
        this.delegate = (FrameWriter) Checks.notNull(delegate, "delegate");
    }

    @Override
    public void data(boolean finished, int streamId, Buffer source, int length) throws IOException {
        this.delegate.data(finished, streamId, source, length);
    }

    @Override
    public void goAway(int n, ErrorCode errorCode, byte[] dataArr) throws IOException {
        this.delegate.goAway(n, errorCode, dataArr);
    }

    @Override
    public void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List list) throws IOException {
        this.delegate.headers(outFinished, inFinished, streamId, associatedStreamId, list);
    }

    @Override
    public void windowUpdate(int streamId, long value) throws IOException {
        this.delegate.windowUpdate(streamId, value);
    }

    @Override
    public void settings(Settings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public void ping(boolean ack, int payload1, int payload2) throws IOException {
        this.delegate.ping(ack, payload1, payload2);
    }

    /**
     * Closing this writer closes the delegate. A subclass that must keep the delegate open has to
     * override this.
     */
    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        this.delegate.rstStream(streamId, errorCode);
    }

    @Override
    public void ackSettings(Settings settings) throws IOException {
        this.delegate.ackSettings(settings);
    }

    @Override
    public void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    /**
     * Callers that split payloads by this limit size their chunks for the wrapped writer.
     */
    @Override
    public int maxDataLength() {
        return this.delegate.maxDataLength();
    }
}
