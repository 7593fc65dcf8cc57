// Stand-in for androidx.room.RoomDatabaseKt (Room runtime): withTransaction, which holds one of the
// database's transaction threads for the whole suspending block.
@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** Marks a coroutine that runs inside withTransaction; DAO calls in it go to the transaction's thread. */
internal class TransactionElement(val dispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement> get() = Key
}

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    val transaction: suspend () -> R = {
        beginTransaction()
        try {
            val result = block()
            setTransactionSuccessful()
            result
        } finally {
            endTransaction()
        }
    }
    coroutineContext[TransactionElement]?.let { element ->
        return withContext(element.dispatcher) { transaction() }
    }
    val result = CompletableDeferred<R>()
    transactionExecutor.execute {
        runBlocking {
            val dispatcher = coroutineContext[ContinuationInterceptor]!!
            suspendingTransactionId.set(System.identityHashCode(result))
            try {
                result.complete(withContext(TransactionElement(dispatcher)) { transaction() })
            } catch (exception: Throwable) {
                result.completeExceptionally(exception)
            } finally {
                suspendingTransactionId.remove()
            }
        }
    }
    return result.await()
}
