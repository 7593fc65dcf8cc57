package search.api;

import java.util.List;

/**
 * This callback is triggered when new results are received or when an error occurs during
 * search.
 */
public interface SearchCallback {

    void onResults(List results, WrappedSearchResponse response);

    /**
     * Called with the failure in place of results.
     */
    void onError(Exception e);
}
