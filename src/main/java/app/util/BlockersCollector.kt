/*
 * Converts a Result<T> flow to Result<R>: success data goes through the suspend mapper and is
 * rewrapped with the original blockers, while every other Result kind is rebuilt under the new
 * type with its fields copied.
 */
package app.util

import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that processes Result.Success only and unwraps successData
 * Blockers are preserved
 */
internal class BlockersCollector<T, R>(
	private val downstream: FlowCollector<Result<R>>,
	private val dataMapper: suspend (T) -> R
) : FlowCollector<Result<T>> {
	override suspend fun emit(value: Result<T>) {
		// The when has no else branch, so it must cover every Result kind, and adding a kind to
		// Result means adding a branch here.
		val result: Result<R> = when (value) {
			is Result.Success -> dataMapper(getSuccessDataOrThrow(value)).let { Result.Success(it, value.blockers) }
			is Result.Failure -> Result.Failure(value.code, value.message, blockers = value.blockers, parameters = value.parameters)
			is Result.NetworkError -> Result.NetworkError(value.message)
			is Result.MissingData -> Result.MissingData(blockers = value.blockers)
			is Result.UserNotLogged -> Result.UserNotLogged(value.message)
		}
		// One value goes downstream for each upstream value, after the mapper returns.
		downstream.emit(result)
	}
}
