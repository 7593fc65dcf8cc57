/*
 * Flow operators for Result streams that pair two sources, or chain or map only the successes,
 * while other kinds pass through rebuilt under the new type. The mapping wrappers are cold and
 * build a new MappedCollector or BlockersCollector each time they are collected.
 */
@file:JvmName("ResultFlowKt")

package app.util

import androidx.lifecycle.MutableLiveData
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * combine emits again when either flow emits, once both have emitted, so each pair holds the
 * latest value of both sides.
 */
infix fun <A, B> Flow<Result<A>>.zip(another: Flow<Result<B>>): Flow<Result<Pair<A, B>>> {
    return combine<Result<A>, Result<B>, Result<Pair<A, B>>>(this, another) { r1, r2 ->
        when {
            r1 is Result.Success && r2 is Result.Success ->
                Result.Success(
                    Pair(r1.successData as A,
                        r2.successData as B))
            // Precedence: NetworkError over Failure over MissingData, and the first flow wins a
            // tie; for example, r1 Failure with r2 NetworkError yields r2's NetworkError, while
            // UserNotLogged with no other error falls to the default Failure.
            r1 is Result.NetworkError -> Result.NetworkError(r1.message)
            r2 is Result.NetworkError -> Result.NetworkError(r2.message)
            r1 is Result.Failure -> Result.Failure(r1.code, r1.message, blockers = r1.blockers, parameters = r1.parameters)
            r2 is Result.Failure -> Result.Failure(r2.code, r2.message, blockers = r2.blockers, parameters = r2.parameters)
            r1 is Result.MissingData -> Result.MissingData(blockers = r1.blockers)
            r2 is Result.MissingData -> Result.MissingData(blockers = r2.blockers)
            else -> Result.Failure()
        }
    }
}

fun <T, R> Flow<Result<T>>.flatMapSuccess(dataMapper: suspend (T) -> Flow<Result<R>>): Flow<Result<R>> =
    flatMapLatest {
        when (it) {
            is Result.Success -> dataMapper(getSuccessDataOrThrow(it))
            is Result.Failure -> flowOf(Result.Failure(it.code, it.message, blockers = it.blockers, parameters = it.parameters))
            is Result.NetworkError -> flowOf(Result.NetworkError(it.message))
            is Result.MissingData -> flowOf(Result.MissingData(blockers = it.blockers))
            is Result.UserNotLogged -> flowOf(Result.UserNotLogged(it.message))
        }}


fun <T, R> Flow<Result<T>>.mapSuccess(dataMapper: suspend (T) -> Result<R>): Flow<Result<R>> {
    return object : Flow<Result<R>> {
        override suspend fun collect(collector: FlowCollector<Result<R>>) {
            // Upstream does not run until collect is called.
            val mapped = MappedCollector(collector, dataMapper)
            this@mapSuccess.collect(mapped)
        }
    }
}

/**
 * The mapper returns plain data, so unlike in mapSuccess it cannot turn a success into an error.
 */
fun <T, R> Flow<Result<T>>.mapSuccessKeepingBlockers(
    dataMapper: suspend (T) -> R): Flow<Result<R>> {
	return object : Flow<Result<R>> {
		override suspend fun collect(collector: FlowCollector<Result<R>>) {
			BlockersCollector(collector, dataMapper).let {
				this@mapSuccessKeepingBlockers.collect(it)
			}
		}
	}
}

/**
 * catch stops the exception here and ends the flow normally. The status is posted, since the flow
 * runs on the collector's IO dispatcher.
 */
fun <T> Flow<T>.showLoadingWhile(status: MutableLiveData<Boolean>): Flow<T> =
    this.onStart { status.postValue(true) }
        .onCompletion { status.postValue(false) }
        .catch { status.postValue(false) }
