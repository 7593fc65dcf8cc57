/*
 * Bridges a coroutine Deferred to a ListenableFuture through CallbackToFutureAdapter.
 * resolveCompleter passes the adapter's Completer to a block and returns the description.
 * asListenableFuture's block registers a completion handler that copies the Deferred's outcome
 * onto that completer.
 */
package app.coroutines.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

object DeferredFutures {

  /**
   * Wraps [deferred] in a future that completes with its result, failure or cancellation;
   * [value] is used as the future's description.
   */
  fun asListenableFuture(deferred: Deferred<*>, value: Any? = "Deferred.asListenableFuture"): com.google.common.util.concurrent.ListenableFuture<Any?> =
    resolveCompleter(deferred, value) { completer ->
      deferred.invokeOnCompletion { throwable ->
        if (throwable != null) {
          // Cancellation marks the future cancelled, not failed; every other throwable completes
          // it exceptionally.
          when (throwable) {
            is CancellationException ->
              completer.setCancelled()

            else ->
              completer.setException(
                throwable
              )
          }
        } else {
          // getCompleted is reached only when throwable is null, which means the Deferred finished
          // with a value.
          completer.set(deferred.getCompleted())
        }
      }
    }

  private inline fun resolveCompleter(deferred: Deferred<*>,
                                      value: Any?,
                                      crossinline block: (Completer<Any?>) -> Unit): ListenableFuture<Any?> =
    CallbackToFutureAdapter.getFuture(
      object : CallbackToFutureAdapter.Resolver<Any?> {
        // attachCompleter runs inside getFuture, so the handler is registered before the future is
        // returned; the returned value serves as the future's debug description.
        override fun attachCompleter(completer: Completer<Any?>): Any? {
          block(completer)
          return value
        }
      })
}
