package app.rpc.stub;

import app.rpc.channel.ClientChannel;

import io.grpc.CallOptions;

/**
 * Base for stubs whose calls are marked with the asynchronous stub type.
 */
public abstract class ChannelStub extends BaseChannelStub {

    /**
     * Creates a stub with the default call options.
     */
    public static BaseChannelStub newStub(
            BaseChannelStub.StubFactory factory, ClientChannel channel) {
        // Same as newStubWithOptions with CallOptions.DEFAULT.
        return newStubWithOptions(factory, channel, CallOptions.DEFAULT);
    }

    /**
     * Creates a stub with the given call options, tagged with the asynchronous stub type.
     */
    public static BaseChannelStub newStubWithOptions(
            BaseChannelStub.StubFactory factory, ClientChannel channel, CallOptions callOptions) {
        // Adds the asynchronous stub type to the given options, replacing any earlier value for
        // that key; the caller's CallOptions object stays unchanged.
        return factory.create(channel,
                callOptions.withOption(StubConstants.internalStubTypeKey, StubConstants.StubType.ASYNC));
    }

    protected ChannelStub(ClientChannel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
}
