/*
 * An Executor that can also report whether it is currently executing.
 */
package executor;

import java.util.concurrent.Executor;

public interface ShutdownAwareExecutor extends Executor {

    boolean isExecuting();
}
