/*
 * Holds the search query as non-null live data that starts as an empty string.
 */
package app.search.vm;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

public final class SearchState implements ViewModelState {
    private final NonNullLiveData query = new NonNullLiveData("");
    
    public final NonNullLiveData getQuery() {
        return query;
    }
}
