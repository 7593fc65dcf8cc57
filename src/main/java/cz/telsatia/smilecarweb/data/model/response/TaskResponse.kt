/*
 * Holds a task result as either Data or Exception. success is true only when no TaskException is
 * held, even when data is null.
 */
package cz.telsatia.smilecarweb.data.model.response

sealed class TaskResponse<T>(
		val data: T?,
		val responseException: TaskException?
) {

	val success: Boolean

	init {
		success = responseException == null
	}

	class Data<T>(data: T?) : TaskResponse<T>(data, null)

	class Exception<T>(responseException: TaskException) : TaskResponse<T>(null, responseException)
}
