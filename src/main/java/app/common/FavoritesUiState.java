/*
 * Holds the observable state of a favorites screen: the favorites list, a loading flag, and two
 * values derived from them, plus empty-state texts read from resources once at construction. The
 * view model writes the two mutable sources, and the derived values follow them through the
 * LiveData transformations, so nothing else needs to update them.
 */
package app.common;

import app.util.LiveDataCombiner;

import app.base4.ViewModelState;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.ui.EmptyStateUI;
import cz.telsatia.smilecarweb.design.l10n.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesUiState implements ViewModelState {

    private final Resources resources;
    private final MutableLiveData favoritesList;
    /**
     * Holds the Boolean that showEmptyState reads as its loading flag; the view model passes it to
     * showLoadingWhile while favorites load.
     */
    private final MutableLiveData favoriteVehicles;
    private final LiveData hasFavorites;
    private final LiveData showEmptyState;
    private final EmptyStateUI emptyState;

    public FavoritesUiState(Resources resources) {
        this.resources = resources;

        this.favoriteVehicles = new MutableLiveData();

        this.favoritesList = new MutableLiveData();

        // True when the latest list set on favoritesList has at least one item, recomputed on
        // every new list.
        this.hasFavorites = Transformations.map(favoritesList, (Function1<List, Boolean>) list -> !list.isEmpty());

        // Empty state shows only when not loading and there are no favorites: loading false with
        // an empty list gives true, while loading true gives false whatever the list holds. false
        // is passed to startWithValue as the start value.
        this.showEmptyState = LiveDataCombiner.startWithValue(
            LiveDataCombiner.combinePairsLazy(
                favoriteVehicles,
                hasFavorites,
                (Function2<Boolean, Boolean, Boolean>) (loading, favorites) -> !loading && !favorites
            ),
            false
        );

        // Title, description and button text are resolved once here and kept as fixed strings; the
        // illustration is passed as a theme attribute id.
        emptyState = new EmptyStateUI(
            resources.getString(R.string.favorites_empty_title),
            resources.getString(R.string.favorites_empty_description),
            cz.telsatia.smilecarweb.design.assets.illustrations.R.attr.illustrations_orange_car3,
            null,
            resources.getString(R.string.favorites_empty_button)
        );
    }

    public final EmptyStateUI getEmptyState() {
        return emptyState;
    }

    public final MutableLiveData getFavoritesList() {
        return favoritesList;
    }

    public final MutableLiveData getFavoriteVehicles() {
        return favoriteVehicles;
    }

    public final LiveData getHasFavorites() {
        return hasFavorites;
    }

    public final LiveData getShowEmptyState() {
        return showEmptyState;
    }
}
