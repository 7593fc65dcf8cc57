/*
 * Background job that fetches the search history from the remote service with one blocking call
 * and stores it locally. Any successful HTTP response returns success, even with a null body, in
 * which case nothing is inserted; any other response returns failure.
 */
package cz.telsatia.smilecarweb.domain

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import cz.telsatia.smilecarweb.data.remote.RemoteService
import app.data.dao.HistorySuggestionDaoBase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util.HistorySuggestionDtoMapperKt

class HistorySuggestionsWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params), KoinComponent {

    private val remoteService: RemoteService by inject()
    private val historyRepository: HistorySuggestionDaoBase by inject()

    override fun doWork(): ListenableWorker.Result {
        val response = remoteService.getSearchHistory().execute()
        if (response.isSuccessful) {
            val result = response.body()
            // Every returned item is mapped to a suggestion first, so insertAll gets the whole
            // list in one call.
            result?.let { historyRepository.insertAll(it.map { item -> HistorySuggestionDtoMapperKt.toSuggestion(item) }) }
            return ListenableWorker.Result.success()
        }
        return ListenableWorker.Result.failure()
    }
}
