// Stand-in for androidx.room.CoroutinesRoom (Room runtime): runs DAO suspend functions on the
// database's executors and makes the Flows of observed queries.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // Each call here wraps a new dispatcher around the executor, whereas Room reuses one
            // dispatcher per database for its query and transaction executors; both run the work
            // on the same executor.
            val context = coroutineContext[TransactionElement]?.dispatcher
                ?: if (inTransaction) db.transactionExecutor.asCoroutineDispatcher() else db.queryExecutor.asCoroutineDispatcher()
            return withContext(context) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<R>
        ): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val context = coroutineContext[TransactionElement]?.dispatcher
                ?: if (inTransaction) db.transactionExecutor.asCoroutineDispatcher() else db.queryExecutor.asCoroutineDispatcher()
            // The query runs on the database's executor; cancelling the caller cancels the query.
            return suspendCancellableCoroutine { continuation ->
                val job = kotlinx.coroutines.GlobalScope.launch(context) {
                    try {
                        continuation.resumeWith(Result.success(callable.call()))
                    } catch (exception: Throwable) {
                        continuation.resumeWith(Result.failure(exception))
                    }
                }
                continuation.invokeOnCancellation {
                    cancellationSignal.cancel()
                    job.cancel()
                }
            }
        }

        @JvmStatic
        fun <R> createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<R>
        ): Flow<R> = flow {
            coroutineScope {
                // Each invalidation of the tables asks for the query to run again.
                val observerChannel = Channel<Unit>(Channel.CONFLATED)
                val observer = object : InvalidationTracker.Observer(tableNames) {
                    override fun onInvalidated(tables: Set<String>) {
                        observerChannel.trySend(Unit)
                    }
                }
                observerChannel.trySend(Unit)
                val queryContext = coroutineContext[TransactionElement]?.dispatcher
                    ?: if (inTransaction) db.transactionExecutor.asCoroutineDispatcher() else db.queryExecutor.asCoroutineDispatcher()
                val resultChannel = Channel<R>()
                launch(queryContext) {
                    db.invalidationTracker.addObserver(observer)
                    try {
                        for (signal in observerChannel) {
                            resultChannel.send(callable.call())
                        }
                    } finally {
                        db.invalidationTracker.removeObserver(observer)
                    }
                }
                emitAll(resultChannel)
            }
        }
    }
}
