/*
 * Search service contract with overloads for searching from a suggestion and from text. The
 * shorter overloads are filled in by the Defaults helpers, which add fixed parameters and the
 * shared executor. Factory builds services for a given search type and config through InAppHelper.
 */
package app.search4;

import java.util.concurrent.Executor;

import app.executors.ExecutorHolder;
import app.suggestion.SearchSuggestion;
import app.task.SearchTask;

public interface SearchService {
    /**
     * A single shared factory, also reachable as Factory.INSTANCE inside the package.
     */
    public static final Factory FACTORY = Factory.INSTANCE;

    SearchTask search(SearchSuggestion searchSuggestion, SearchParameters searchParameters, Executor executor, SearchCallback searchCallback);

    SearchTask search(SearchSuggestion searchSuggestion, SearchCallback searchCallback);

    SearchTask searchText(String str, InAppSettings inAppSettings, Executor executor, LatLngUtils latLngUtils);

    SearchTask searchText(String str, InAppSettings inAppSettings, LatLngUtils latLngUtils);

    public static abstract class Defaults {
        public static SearchTask search(SearchService service, SearchSuggestion searchSuggestion, SearchCallback searchCallback) {
            // Supplies fixed SearchParameters and the executor held by ExecutorHolder, then
            // delegates to the four-argument overload.
            SearchParameters searchParameters = new SearchParameters(false, 1, null);
            Executor executor = ExecutorHolder.INSTANCE.getExecutor();
            return service.search(searchSuggestion, searchParameters, executor, searchCallback);
        }

        public static SearchTask searchText(SearchService service, String query, InAppSettings options, LatLngUtils callback) {
            // Only the executor is added; the query, the options and the last argument pass
            // through unchanged.
            Executor executor = ExecutorHolder.INSTANCE.getExecutor();
            return service.searchText(query, options, executor, callback);
        }

    }

    public static final class Factory {
        /**
         * The private constructor keeps this the only instance.
         */
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final SearchService createGeocoding(MapboxConfig config) {
            return create(SearchType.GEOCODING, config);
        }

        public final SearchService create(SearchType endpoint, MapboxConfig config) {
            // Bitmask 12 leaves the last two arguments at their defaults
            return InAppHelper.createWithDefaults(new InAppHelper(), endpoint, config, null, null, 12, null);
        }
    }
}
