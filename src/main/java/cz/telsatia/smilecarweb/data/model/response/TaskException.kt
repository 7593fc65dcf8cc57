/*
 * Wraps an Exception so it can be carried inside a TaskResponse.
 */
package cz.telsatia.smilecarweb.data.model.response

data class TaskException(val exception: Exception) {

	companion object {

		fun fromException(exception: Exception): TaskException = TaskException(exception)

	}
}
