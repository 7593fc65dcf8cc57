/*
 * Drives a favorites screen: it loads the favorite vehicles each time the screen resumes, removes
 * a vehicle when it is tapped, and turns button taps and text input into navigation events pushed
 * to the view. Requests from the MessageApi run through collectFlow, and the static callback
 * builders decide what each result does: write the list into FavoritesUiState or push a message
 * event. A successful removal starts a new load, so the shown list is fetched again after each
 * change. Analytics events go to the EventSink next to the matching actions.
 */
package app.common;

import app.util.ThrowableUtils;
import app.util.ResultFlowKt;

import app.account.MessageApi;

import app.base4.BaseViewModel;

import app.api.result.ResultCallbacks;

import app.analytics.events.EventSink;
import app.analytics.events.FavoriteEvent;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.FavoriteVehicle;
import cz.telsatia.smilecarweb.data.model.FavoriteVehicles;
import cz.telsatia.smilecarweb.data.model.VehicleState;
import cz.telsatia.smilecarweb.design.l10n.R;

import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;

public final class FavoritesViewModel extends BaseViewModel {

    private final FavoritesUiState state;
    private final MessageApi repository;
    private final EventSink eventHandler;
    private final Resources resources;

    public FavoritesViewModel(FavoritesUiState state, MessageApi repo, EventSink eventSink, Resources res) {
        this.state = state;
        this.repository = repo;
        this.eventHandler = eventSink;
        this.resources = res;
    }

    /**
     * Wires the load result: a non-null FavoriteVehicles replaces the list in the state, a null
     * success payload leaves the current list as it is, and an error is pushed as a message built
     * by messageOrEmpty.
     */
    private static Unit loadFavoritesCallback(FavoritesViewModel self, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess(result -> {
            FavoriteVehicles favorites = (FavoriteVehicles) ((Result<?>) result).getSuccessData();
            if (favorites != null) {
                self.getViewState().getFavoritesList().setValue(
                    favorites.getItems()
                );
            }
            return Unit.INSTANCE;
        });

        callbacks.setOnError(throwable -> {
            self.pushState(new ShowMessageEvent(
                ThrowableUtils.messageOrEmpty((Throwable) throwable)
            ));
            return Unit.INSTANCE;
        });

        return Unit.INSTANCE;
    }

    /**
     * Wires the removal result: success reloads the list and then shows the removed toast, while
     * an error only pushes the failure message and leaves the list untouched.
     */
    private static Unit removeFavoriteCallback(FavoritesViewModel self, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess(result -> {
            self.loadFavorites();
            self.pushState(new ShowMessageEvent(
                self.resources.getString(R.string.favorites_toast_removed)
            ));
            return Unit.INSTANCE;
        });

        callbacks.setOnError(throwable -> {
            self.pushState(new ShowMessageEvent(
                ThrowableUtils.messageOrEmpty((Throwable) throwable)
            ));
            return Unit.INSTANCE;
        });

        return Unit.INSTANCE;
    }

    /**
     * Each call starts a new collection; showLoadingWhile gets the state's loading LiveData, which
     * in turn feeds showEmptyState.
     */
    public final void loadFavorites() {
        FavoritesViewModel self = this;

        collectFlow(
            ResultFlowKt.showLoadingWhile(
                repository.loadMessages(),
                getViewState().getFavoriteVehicles()
            ),
            callbacks -> loadFavoritesCallback(self, callbacks)
        );
    }

    /**
     * Loads again on every resume, not only on first display, so the list is fetched each time the
     * screen comes back.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        loadFavorites();
    }

    @Override
    public FavoritesUiState getViewState() {
        return state;
    }

    /**
     * Pushes NavigateBackEvent; no request or analytics event is made here.
     */
    public final void onAddClick() {
        pushState(NavigateBackEvent.INSTANCE);
    }

    /**
     * Every text change pushes an OpenCarDetailEvent carrying the current text as a String; text
     * must not be null.
     */
    public final void onQueryChanged(CharSequence text) {
        pushState(new OpenCarDetailEvent(
            text.toString()
        ));
    }

    /**
     * Pushes the search navigation event and records the find-car button analytics event.
     */
    public final void onBackClick() {
        pushState(OpenSearchEvent.INSTANCE);
        eventHandler.trackEvent(FavoriteEvent.FavoriteFindCarBtn.INSTANCE);
    }

    /**
     * A tap sends the vehicle's hash to the repository with the removal callbacks, records the
     * remove-button event for the favorites page, and records the extra deleted-car event only
     * when the vehicle state is SUSPENDED.
     */
    public final void onVehicleClick(FavoriteVehicle vehicle) {
        FavoritesViewModel self = this;

        collectFlow(repository.sendMessage(vehicle.getHash()), callbacks -> removeFavoriteCallback(self, callbacks));

        eventHandler.trackEvent(
            new FavoriteEvent.FavoriteRemoveButton(
                FavoriteEvent.FavoriteRemoveButton.FavoriteRemoveButtonPage.FAVORITES
            )
        );

        VehicleState state = vehicle.getState();
        if (state == VehicleState.SUSPENDED) {
            eventHandler.trackEvent(FavoriteEvent.FavoriteRemoveDeletedBtn.INSTANCE);
        }
    }
}
