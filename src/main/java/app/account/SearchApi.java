package app.account;

import androidx.lifecycle.LiveData;

import cz.telsatia.smilecarweb.data.model.SearchAttributeDto;
import cz.telsatia.smilecarweb.data.model.SearchCriteria;
import cz.telsatia.smilecarweb.data.model.SearchParamsLocation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface SearchApi {
    void clearSearch();

    void clearRecentSearches();

    /**
     * Suspend variant; query is null when the default is used.
     */
    Object fetchSearchResult(SearchCriteria searchCriteria, String query, Continuation continuation);

    Flow getLocation();

    LiveData getSearchState();

    Flow getAttributes(SearchAttributeDto.Type type);

    Flow loadRecentSearches();

    Flow loadSearchResults(SearchCriteria searchCriteria);

    Object loadSearchResults(SearchCriteria searchCriteria, Continuation continuation);

    Object searchVehicles(SearchParamsLocation searchParamsLocation, Continuation continuation);

    void resetSearch();

    Flow saveSearchCriteria(String name, SearchCriteria searchCriteria);

    abstract class DefaultImpls {
        /**
         * Bit 1 of mask marks type as omitted; it then defaults to null.
         */
        public static Flow getAttributes$default(SearchApi searchApi, SearchAttributeDto.Type type, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAttributes");
            }
            if ((mask & 1) != 0) {
                type = null;
            }
            return searchApi.getAttributes(type);
        }

        /**
         * searchCriteria is bit 1 and has no default; bit 2 nulls query. The continuation is
         * passed through unchanged.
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
