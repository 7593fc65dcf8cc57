/*
 * Keeps a loading flag true while a suspend block runs.
 */
package app.util

import androidx.lifecycle.MutableLiveData

suspend fun <T> T.withLoading(status: MutableLiveData<Boolean>, body: suspend () -> Unit) {
	status.value = true
	try {
		body()
	} finally {
		status.value = false
	}
}
