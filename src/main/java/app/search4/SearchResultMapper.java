/*
 * Builds a SearchResult from a wrapped response, turning its request back into a SearchRequest and
 * copying the results and attribution.
 */
package app.search4;

import search.api.WrappedSearchResponse;

public abstract class SearchResultMapper {
    public static final SearchResult toSearchResult(WrappedSearchResponse response) {
        SearchRequest fromWrappedRequest = SearchOptionsMapper.fromWrappedRequest(response.getRequest());
        return new SearchResult(fromWrappedRequest, response.getResults(), response.getAttribution());
    }
}
