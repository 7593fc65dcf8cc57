package app.rpc.stub;

import app.rpc.channel.ClientChannel;
import app.rpc.channel.ClientInterceptor;

import common.Preconditions;

import io.grpc.CallOptions;

import java.util.concurrent.Executor;

/** Base class for stubs holding a channel and call options. */
public abstract class BaseChannelStub {

    /**
     * Channel and options are fixed per instance; the with methods return new stubs instead of
     * changing this one.
     */
    private final ClientChannel channel;
    private final CallOptions callOptions;

    protected BaseChannelStub(ClientChannel channel, CallOptions callOptions) {
        // Both arguments are required, so a null fails at construction rather than when a call is
        // made.
        this.channel = Preconditions.checkNotNull(channel, "channel");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    /**
     * The factory method that instantiates the stub.
     */
    protected abstract BaseChannelStub create(ClientChannel channel, CallOptions callOptions);

    /**
     * Creates stubs from a channel and call options.
     */
    public static interface StubFactory {
        /**
         * The factory method -- same signature as {@link BaseChannelStub#create(ClientChannel, CallOptions)}.
         */
        BaseChannelStub create(ClientChannel channel, CallOptions callOptions);
    }

    /**
     * Returns the call options.
     */
    public final CallOptions getCallOptions() {
        return callOptions;
    }

    /**
     * Returns a new stub whose call options carry the given interceptor.
     */
    public final BaseChannelStub withInterceptor(ClientInterceptor interceptor) {
        // The channel is kept and only the options change; this stub is left as it was.
        return create(channel, callOptions.l(interceptor));
    }

    /**
     * Returns a new stub whose call options use the given executor.
     */
    public final BaseChannelStub withExecutor(Executor executor) {
        // The returned stub runs its calls with the given executor, while this stub keeps its own
        // options.
        return create(channel, callOptions.withExecutor(executor));
    }

}
