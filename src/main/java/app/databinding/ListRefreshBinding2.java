/*
 * Abstract binding base for a refreshable list screen. It holds a recycler view, an empty-state
 * view kept as its own nested binding, and the swipe-to-refresh container, plus three favorites
 * values left for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.common.FavoritesUiState;
import app.common.FavoritesViewModel;
import cz.telsatia.smilecarweb.ui.profile.favorites.FavoritesEmptyStateListener;

public abstract class ListRefreshBinding2 extends androidx.databinding.ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;
    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    public final EmptyStateBinding stateView;
    public final SwipeRefreshLayout swipeRefresh;

    protected ListRefreshBinding2(Object bindingComponent, View root, int localFieldCount
            , EpoxyRecyclerView rv, EmptyStateBinding inState, SwipeRefreshLayout inSwipe
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = rv;
        this.stateView = inState;
        this.swipeRefresh = inSwipe;
    }

    protected FavoritesUiState filterState;
    protected FavoritesViewModel pageState;
    protected FavoritesEmptyStateListener favoritesViewModel;

}
