package app.util

import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that unwraps all successes
 * If the Result is Success then its data is passed to the mapper and the Result returned by the mapper is emitted
 * Otherwise a new Result of the same kind is emitted
 */
internal class MappedCollector<T, R>(
	private val downstream: FlowCollector<Result<R>>,
	private val dataMapper: suspend (T) -> Result<R>
) : FlowCollector<Result<T>> {
	override suspend fun emit(value: Result<T>) {
		// Exactly one downstream value per upstream value; the mapper's own Result is emitted as
		// is, so it may turn a success into any outcome.
		val result: Result<R> = when (value) {
			is Result.Success -> dataMapper(getSuccessDataOrThrow(value))
			is Result.Failure -> Result.Failure(value.code, value.message, blockers = value.blockers, parameters = value.parameters)
			is Result.NetworkError -> Result.NetworkError(value.message)
			is Result.MissingData -> Result.MissingData(blockers = value.blockers)
			is Result.UserNotLogged -> Result.UserNotLogged(value.message)
		}
		downstream.emit(result)
	}
}
