// Stand-in for androidx.lifecycle:lifecycle-livedata-ktx liveData {} / asLiveData / asFlow: the
// block runs while the LiveData is observed, is cancelled timeoutInMs after the last observer
// leaves, and starts again on the next observer unless it had completed.
@file:JvmName("CoroutineLiveDataKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal const val DEFAULT_TIMEOUT = 5000L

interface LiveDataScope<T> {
    suspend fun emit(value: T)
    suspend fun emitSource(source: LiveData<T>): DisposableHandle
    val latestValue: T?
}

internal class CoroutineLiveData<T>(
    context: CoroutineContext,
    private val timeoutInMs: Long,
    private val block: suspend LiveDataScope<T>.() -> Unit,
) : MediatorLiveData<T>() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job]))
    private var runningJob: Job? = null
    private var cancellationJob: Job? = null
    private var completed = false
    private var source: LiveData<T>? = null

    override fun onActive() {
        super.onActive()
        cancellationJob?.cancel()
        cancellationJob = null
        if (completed || runningJob != null) return
        runningJob = scope.launch {
            val s = object : LiveDataScope<T> {
                override suspend fun emit(value: T) = withContext(Dispatchers.Main.immediate) {
                    clearSource()
                    this@CoroutineLiveData.value = value
                }

                override suspend fun emitSource(source: LiveData<T>): DisposableHandle =
                    withContext(Dispatchers.Main.immediate) {
                        clearSource()
                        this@CoroutineLiveData.source = source
                        addSource(source) { value = it }
                        DisposableHandle { clearSource() }
                    }

                override val latestValue: T? get() = this@CoroutineLiveData.value
            }
            block(s)
            completed = true
            runningJob = null
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (cancellationJob != null) return
        cancellationJob = scope.launch {
            delay(timeoutInMs)
            if (!hasActiveObservers()) {
                runningJob?.cancel()
                runningJob = null
            }
        }
    }

    private fun clearSource() {
        source?.let { removeSource(it) }
        source = null
    }
}

@JvmOverloads
fun <T> liveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT,
    block: suspend LiveDataScope<T>.() -> Unit,
): LiveData<T> = CoroutineLiveData(context, timeoutInMs, block)

@JvmOverloads
fun <T> Flow<T>.asLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT,
): LiveData<T> = liveData(context, timeoutInMs) {
    collect { emit(it) }
}

/**
 * Values go through the callbackFlow's default buffer and are not conflated, so a slow collector
 * sees older values, which the library's asFlow drops in favour of the latest.
 */
fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { trySend(it) }
    withContext(Dispatchers.Main.immediate) { observeForever(observer) }
    awaitClose {
        CoroutineScope(Dispatchers.Main.immediate).launch { removeObserver(observer) }
    }
}
