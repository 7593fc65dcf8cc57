package app.common;

import app.util.LiveDataCombiner;

import app.base4.ViewModelState;

import android.content.res.Resources;

import androidx.lifecycle.D_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.f0;

import cz.telsatia.smilecarweb.data.ui.EmptyStateUI;
import cz.telsatia.smilecarweb.design.l10n.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesUiState implements ViewModelState {

    private final Resources resources;
    private final I_2 favoritesList;
    private final I_2 favoriteVehicles;
    private final D_2 hasFavorites;
    private final D_2 showEmptyState;
    private final EmptyStateUI emptyState;

    public FavoritesUiState(Resources resources) {
        this.resources = resources;

        this.favoriteVehicles = new I_2();

        this.favoritesList = new I_2();

        // True when the list has items. A null list would throw here.
        this.hasFavorites = f0.b(favoritesList, (Function1<List, Boolean>) list -> !list.isEmpty());

        // The empty state shows only when nothing is loading and there are no favourites. It
        // starts as false.
        this.showEmptyState = LiveDataCombiner.startWithValue(
            LiveDataCombiner.combinePairsLazy(
                favoriteVehicles,
                hasFavorites,
                (Function2<Boolean, Boolean, Boolean>) (loading, favorites) -> !loading && !favorites
            ),
            false
        );

        // The texts are resolved once here, so a locale change needs a new instance.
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

    public final I_2 getFavoritesList() {
        return favoritesList;
    }

    public final I_2 getFavoriteVehicles() {
        return favoriteVehicles;
    }

    public final D_2 getHasFavorites() {
        return hasFavorites;
    }

    public final D_2 getShowEmptyState() {
        return showEmptyState;
    }
}
