/*
 * Vehicle search through synchronous clear and reset calls, Flow-based loaders, LiveData for the
 * search state, and suspend-style calls that take a Continuation and return Object. DefaultImpls
 * supplies null defaults for the type of loadAttributes and the query of fetchSearchResult.
 */
package app.account;

import androidx.lifecycle.LiveData;

import java.util.List;

import cz.telsatia.smilecarweb.data.model.FiltrationParameters;
import cz.telsatia.smilecarweb.data.model.HistorySuggestion;
import cz.telsatia.smilecarweb.data.model.SearchAttribute;
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto;
import cz.telsatia.smilecarweb.data.model.SearchCriteria;
import cz.telsatia.smilecarweb.data.model.SearchDetail;
import cz.telsatia.smilecarweb.data.model.SearchParamsLocation;
import cz.telsatia.smilecarweb.data.model.SearchResult;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface SearchApi {
    void clearSearch();

    void clearRecentSearches();

    /**
     * Suspend-style: the Result<SearchResult> comes through the Continuation, and query may be
     * null, as the default helper shows.
     */
    Object fetchSearchResult(SearchCriteria searchCriteria, String query, Continuation<? super Result<SearchResult>> continuation);

    Flow<SearchParamsLocation> getLocation();

    /**
     * Exposes history suggestions as LiveData instead of a Flow.
     */
    LiveData<List<HistorySuggestion>> getSearchState();

    Flow<List<SearchAttribute>> loadAttributes(SearchAttributeDto.Type type);

    Flow<List<SearchAttribute>> loadRecentSearches();

    Flow<Result<FiltrationParameters>> loadSearchResults(SearchCriteria searchCriteria);

    /**
     * Delivers a List of Result<SearchResult>, so each element carries its own success or failure.
     */
    Object searchVehicles(SearchCriteria searchCriteria, Continuation<? super List<? extends Result<SearchResult>>> continuation);

    Object searchByLocation(SearchParamsLocation searchParamsLocation, Continuation<? super Unit> continuation);

    void resetSearch();

    Flow<Result<SearchDetail>> saveSearchCriteria(String name, SearchCriteria searchCriteria);

    abstract class DefaultImpls {
        /**
         * Bit 1 marks type as omitted and makes it null, so mask 1 calls loadAttributes(null); a
         * non-null obj throws UnsupportedOperationException.
         */
        public static Flow<List<SearchAttribute>> loadAttributes$default(SearchApi searchApi, SearchAttributeDto.Type type, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAttributes");
            }
            if ((mask & 1) != 0) {
                type = null;
            }
            return searchApi.loadAttributes(type);
        }

        /**
         * query is the second parameter, so its bit is 2, and mask 2 calls
         * fetchSearchResult(searchCriteria, null, continuation). searchCriteria and the
         * continuation are never defaulted.
         */
        public static Object fetchSearchResult$default(SearchApi searchApi, SearchCriteria searchCriteria, String query, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchSearchResult");
            }
            if ((mask & 2) != 0) {
                query = null;
            }
            return searchApi.fetchSearchResult(searchCriteria, query, continuation);
        }
    }
}
