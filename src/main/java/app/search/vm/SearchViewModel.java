/*
 * Turns search actions into events: clearing pushes a close event, and submitting pushes a result
 * event carrying the current query from SearchState.
 */
package app.search.vm;

import app.base4.BaseViewModel;

public final class SearchViewModel extends BaseViewModel {
    private final SearchState state;
    
    public SearchViewModel(SearchState state) {
        this.state = state;
    }
    
    @Override
    public SearchState getViewState() {
        return state;
    }
    
    public final void clearSearch() {
        pushState(PromoCodeCloseEvent.INSTANCE);
    }
    
    
    public final void submitSearch() {
        pushState(new PromoCodeResultEvent((String) getViewState().getQuery().getValue()));
    }
}
