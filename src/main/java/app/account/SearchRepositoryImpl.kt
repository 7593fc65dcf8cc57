/*
 * Implements SearchApi by combining a remote search service, local history and attribute stores,
 * app preferences and WorkManager jobs. Local rows are exposed as LiveData or Flow and mapped to
 * model types, while remote calls run on the IO dispatcher or inside cold flows. A vehicle search
 * first asks for the total count, then fetches every page concurrently and returns them in page
 * order. A state flow keeps the last location passed to searchByLocation, and attribute refreshes
 * are scheduled as WorkManager jobs, gated by the stored last refresh time.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.WorkManager
import app.core.BuildInfo
import app.data.dao.HistorySuggestionDaoBase
import app.data.dao.SearchAttributeSync
import app.prefs.AppPreferences
import app.util.enqueueUniqueReplacing
import app.util.toSearchAttribute
import app.util.toSuggestion
import cz.telsatia.smilecarweb.data.model.HistorySuggestion
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDao
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import cz.telsatia.smilecarweb.data.model.SearchCountResult
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.SearchParamsLocation
import cz.telsatia.smilecarweb.data.model.SearchResult
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.domain.HistorySuggestionsWorker
import cz.telsatia.smilecarweb.domain.SearchAttributeWorker
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.math.ceil

/**
 * Serves both to compute the page count and as each page request's limit, so the two must match
 * for the pages to cover the total.
 */
private const val SEARCH_PAGE_SIZE = 30

class SearchRepositoryImpl(
    private val remoteService: RemoteService,
    private val historySuggestionSource: HistorySuggestionDaoBase,
    private val attributeSource: SearchAttributeSync,
    private val preferences: AppPreferences,
    private val workScheduler: WorkManager,
    private val buildInfo: BuildInfo
) : SearchApi {
    /**
     * Stays null until searchByLocation first emits; as a StateFlow, it does not re-emit a
     * location equal to the current one.
     */
    private val locationState = MutableStateFlow<SearchParamsLocation?>(null)

    /**
     * Collectors get a default SearchParamsLocation instead of null before any location is set,
     * even though getLocation's type allows null.
     */
    private val locationFlow = locationState.map { value -> value ?: SearchParamsLocation() }

    private fun toHistorySuggestions(list: List<HistorySuggestionDao>): List<HistorySuggestion> {
        return list.map { it.toSuggestion() }
    }

    override fun getSearchState(): LiveData<List<HistorySuggestion>> {
        // Only the five most recent history rows are observed.
        return historySuggestionSource.observeLast(5).map(::toHistorySuggestions)
    }

    override fun clearSearch() {
        workScheduler.enqueueUniqueReplacing(SearchAttributeWorker::class.java, "SearchAttributeWorker")
            .enqueue()
    }

    override fun loadAttributes(type: SearchAttributeDto.Type?): Flow<List<SearchAttribute>> {
        return if (type != null) {
            // A null type means no filter, so every attribute is observed.
            attributeSource.observeAttributesByType(type).map { list -> list.map { it.toSearchAttribute() } }
        } else {
            attributeSource.observeAttributes().map { list -> list.map { it.toSearchAttribute() } }
        }
    }

    override fun resetSearch() {
        workScheduler.enqueueUniqueReplacing(HistorySuggestionsWorker::class.java, "HistorySuggestionsWorker")
            .enqueue()
    }

    override suspend fun searchByLocation(location: SearchParamsLocation) {
        locationState.emit(location)
    }

    override fun loadSearchResults(criteria: SearchCriteria) = flow {
        emit(remoteService.getSearchFilterParameters(criteria))
    }

    override suspend fun searchVehicles(criteria: SearchCriteria): List<Result<SearchResult>> = withContext(Dispatchers.IO) {

        val resultCountDto = getSearchCount(criteria).successData

        // For example, a total of 61 gives ceil(61 / 30) = 3 pages, and a total of 60 gives 2.
        val totalPages = ceil((resultCountDto?.total ?: 0).toDouble() / SEARCH_PAGE_SIZE).toInt()

        // A zero or negative total, or a failed count whose successData is null, returns an empty
        // list before any page request.
        if ((resultCountDto?.total ?: 0) <= 0) return@withContext emptyList()

        // Load all pages concurrently, then restore page order
        (1..totalPages).map {
            // These async children run in the withContext scope, so a request that throws cancels
            // its siblings and the exception propagates to the caller.
            async {
                it to remoteService.getSearchPage(criteria, page = it, limit = SEARCH_PAGE_SIZE)
            }
        }.map { it.await() }.toList().sortedBy { it.first }.map { it.second }
    }

    override fun getLocation(): Flow<SearchParamsLocation?> = locationFlow

    override fun saveSearchCriteria(searchId: String, criteria: SearchCriteria): Flow<Result<SearchDetail>> = flow {
        emit(remoteService.getSearchDetail(searchId, criteria))
    }


    override fun loadRecentSearches(): Flow<List<SearchAttribute>> {

        // May schedule an attribute refresh as a side effect before the observed flow is returned.
        clearRecentSearches()

        return attributeSource.observeAttributes().map { list -> list.map { it.toSearchAttribute() } }
    }

    // Schedules an attribute refresh when the last one is at least 12 hours old, or always on debug builds
    override fun clearRecentSearches() {
        val now = Date().time
        // toHours truncates, so a gap of 11 h 59 min counts as 11 and triggers no refresh unless
        // this is a debug build.
        if (TimeUnit.MILLISECONDS.toHours(now - preferences.lastRefreshTime) >= 12 || buildInfo.isDebugBuild) {
            clearSearch()
        }
    }

    override suspend fun fetchSearchResult(criteria: SearchCriteria, vehiclesHash: String?): Result<SearchResult> {
        return withContext(Dispatchers.IO) {
            // A non-null hash is sent as the page url, and a null hash falls back to the plain
            // criteria request.
            vehiclesHash?.let { hash ->
                remoteService.getSearchPage(criteria, url = hash)
            } ?: remoteService.getSearchPage(criteria)
        }
    }

    /**
     * Public but not a SearchApi override; searchVehicles uses it to size its page loop.
     */
    suspend fun getSearchCount(criteria: SearchCriteria): Result<SearchCountResult?> = withContext(Dispatchers.IO) {
        remoteService.getSearchCount(criteria)
    }
}
