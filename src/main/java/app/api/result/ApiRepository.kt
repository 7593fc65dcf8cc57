/*
 * Runs a flow of Result values in the repository's scope and sends each value to callbacks built
 * from a ResultCallbacks.Builder block. Failure and NetworkError results become exceptions for
 * onError. MissingData results are also posted to errorStore, and UserNotLogged results to
 * sessionStore, before they reach onSuccess; all other values go straight to onSuccess. The start
 * action runs before the first value, and onComplete runs only when the flow ends normally. An
 * implementer supplies the two stores and the scope, while ioDispatcher defaults to
 * Dispatchers.Default.
 */
package app.api.result

import app.api.status.toStatusCode
import app.core.ErrorReporter
import app.data.observable.SingleLiveEvent
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.exception.ApiException
import cz.telsatia.smilecarweb.data.remote.exception.NoConnectionException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.koin.core.component.KoinComponent
import timber.log.Timber
import java.util.concurrent.CancellationException

interface ApiRepository: KoinComponent {
    val errorStore: SingleLiveEvent
    val sessionStore: SingleLiveEvent
    val scope: CoroutineScope
    val ioDispatcher: CoroutineDispatcher
        get() = Dispatchers.Default

    /**
     * Starts collecting in scope and returns the Job. Cancelling that Job skips both
     * onError and onComplete.
     */
    fun <T> collectFlow(
        flow: Flow<T>,
        block: ResultCallbacks.Builder<T>.() -> Unit
    ): Job {
        // The block only configures the builder; build fills any callback left unset, so onError
        // rethrows unless the caller sets it.
        val callbacks = ResultCallbacks.Builder<T>().apply(block).build()
        // flowOn moves only the upstream to ioDispatcher. The callbacks below run on the
        // scope's dispatcher.
        return flow.flowOn(ioDispatcher)
            .onStart { callbacks.action.invoke() }
            .onEach {
                when (it) {
                    is Result.Success<*> -> {
                        callbacks.onSuccess(it)
                    }
                    is Result.Failure<*> -> {
                        // A missing message or blockers value becomes empty, so the exception can
                        // still be built.
                        val exception = ApiException(it.code.toStatusCode(), it.message.orEmpty(), it.blockers.orEmpty())
                        Timber.e(exception)

                        // Resolves the ErrorReporter from Koin; the instance is not used here
                        getKoin().get<ErrorReporter>()

                        callbacks.onError(exception)
                    }
                    is Result.NetworkError<*> -> {
                        // Every network error is reported with code 0.
                        val exception = NoConnectionException(0, it.message.orEmpty())
                        Timber.e(exception)
                        callbacks.onError(exception)
                    }
                    is Result.MissingData<*> -> {
                        Timber.d("Result.MissingData")
                        errorStore.postValue(it)
                        callbacks.onSuccess(it)
                    }
                    is Result.UserNotLogged<*> -> {
                        Timber.d("Result.UserNotLogged")
                        sessionStore.postValue(it)
                        callbacks.onSuccess(it)
                    }
                    else -> {
                        callbacks.onSuccess(it)
                    }
                }
            }
            .onCompletion {
                // If a callback throws inside onEach, the flow ends with that throwable and
                // onError receives it here. With the default onError, a Failure is thrown once in
                // onEach and again here, and catch below absorbs the second throw.
                if (it !is CancellationException) {
                    if (it != null) {
                        Timber.e(it)
                        callbacks.onError(it)
                    } else {
                        callbacks.onComplete()
                    }
                }
            }
            // The exception was already passed to onError in onCompletion
            .catch { }
            .launchIn(scope)
    }
}
