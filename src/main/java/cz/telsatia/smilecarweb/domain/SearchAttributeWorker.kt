/*
 * Refreshes the body type, transmission, fuel and color attribute lists from the remote service
 * and saves them locally. doWork hands the RemoteResult from fetchAllAttributes to toWorkerResult.
 * The four requests run concurrently on the IO dispatcher. Failures are logged and do not stop the
 * run, so saving and the timestamp update happen whenever any type yields items.
 */
package cz.telsatia.smilecarweb.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result as RemoteResult
import cz.telsatia.smilecarweb.data.remote.toWorkerResult
import app.data.dao.SearchAttributeSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.Logger2.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.prefs.AppPreferences
import app.util.mapResult
import util.toModel

class SearchAttributeWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val remoteService: RemoteService by inject()
    private val searchRepository: SearchAttributeSync by inject()
    private val attributeCache: AppPreferences by inject()

    override suspend fun doWork(): ListenableWorker.Result {
        return fetchAllAttributes().toWorkerResult()
    }

    // Fetches every attribute type in parallel and stores whatever succeeded
    private suspend fun fetchAllAttributes(): RemoteResult<*> = withContext(Dispatchers.IO) {
        val types = arrayOf(
            SearchAttributeDto.Type.BODY_TYPE, SearchAttributeDto.Type.TRANSMISSION,
            SearchAttributeDto.Type.FUEL, SearchAttributeDto.Type.COLOR
        )
        val deferred = types.map { type ->
            async {
                mapResult(remoteService.getSearchAttributes(type)) { list: List<SearchAttributeDto> ->
                    list.map { it.toModel() }
                }
            }
        }
        // A Failure still contributes its successData when present, otherwise nothing. For
        // example, if FUEL fails and the others return 5, 3 and 8 items, 16 are saved.
        val all = deferred.map { it.await() }.flatMap { result ->
            when (result) {
                is RemoteResult.Failure -> { AppLogger.d(result.message); result.successData ?: emptyList() }
                else -> result.successData ?: emptyList()
            }
        }
        // Empty means no type produced any item, including when every request failed. In that case
        // nothing is saved and the timestamp is not touched.
        if (all.isEmpty()) return@withContext RemoteResult.Failure()
        searchRepository.saveAttributes(all)
        // Stored in epoch milliseconds, and only after saveAttributes has returned.
        attributeCache.setAttributesUpdatedAt(java.util.Date().time)
        RemoteResult.Success(all)
    }
}
