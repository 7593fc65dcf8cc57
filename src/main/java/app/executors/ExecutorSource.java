/*
 * Contract for anything that supplies an Executor on request.
 */
package app.executors;

import java.util.concurrent.Executor;

public interface ExecutorSource {
    Executor getExecutor();
}
