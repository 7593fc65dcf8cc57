/*
 * Shared stub settings: the stub-type enum, the call-option key that tags it, and an
 * environment-driven flag.
 */
package app.rpc.stub;

import common.Strings;

import io.grpc.CallOptions;

import java.util.logging.Logger;

public abstract class StubConstants {

    private static final Logger logger = Logger.getLogger(StubConstants.class.getName());

    enum StubType {
        BLOCKING,
        FUTURE,
        ASYNC
    }

    static final CallOptions.Key internalStubTypeKey =
            CallOptions.Key.create("internal-stub-type");

    /**
     * Read once at class load. If the variable is unset or empty, the flag is false; otherwise
     * Boolean.parseBoolean makes only "true", in any case, enable it, so "1" stays false.
     */
    static boolean rejectRunnableCalls =
            !Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))
                    ? Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))
                    : false;
}
