/*
 * Holds a feed screen's data as two LiveData pipelines plus two plain flags. Callers put raw
 * handover and rating lists into the mutable sources, and Transformations.map derives UI lists
 * from them. Each handover becomes a FeedCardHandoverUI built with Resources and the current user
 * id, and each rating event becomes a FeedCardRatingUI built with Resources. The refreshing and
 * loading flags are plain booleans, so setting them notifies no observer.
 */
package feed;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;
import app.prefs.AppPreferences;

import cz.telsatia.smilecarweb.data.model.FeedCardHandover;
import cz.telsatia.smilecarweb.data.model.RatingFeedEvent;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FeedViewModel implements ViewModelState {
    private final Resources resources;
    private final AppPreferences settings;
    private final MutableLiveData<List<FeedCardHandover>> handoversSource;
    private final LiveData<List<FeedCardHandoverUI>> handoverItems;
    private final MutableLiveData<List<RatingFeedEvent>> ratingsSource;
    private final LiveData<List<FeedCardRatingUI>> ratingItems;
    private boolean refreshing;
    private boolean loading;

    public FeedViewModel(Resources resources, AppPreferences prefs) {
        this.resources = resources;
        settings = prefs;

        handoversSource = new MutableLiveData<>();
        // The lambda captures this, so the mapper reads this instance's settings and resources
        // each time handoversSource emits a new list.
        handoverItems = Transformations.map(handoversSource, (Function1<List<FeedCardHandover>, List<FeedCardHandoverUI>>) list -> mapHandoversToUi(this, list));

        ratingsSource = new MutableLiveData<>();
        ratingItems = Transformations.map(ratingsSource, (Function1<List<RatingFeedEvent>, List<FeedCardRatingUI>>) list -> mapRatingsToUi(this, list));

    }

    private static final List<FeedCardHandoverUI> mapHandoversToUi(FeedViewModel viewModel, List<FeedCardHandover> handovers) {
        Iterable iterable = (Iterable) handovers;
        // collectionSizeOrDefault uses the list's size when it is a Collection and 10 otherwise;
        // the value is only the initial capacity.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (FeedCardHandover handover : (Iterable<FeedCardHandover>) iterable) {
            // The id is read again for each handover, and null becomes an empty string before it
            // reaches FeedCardHandoverUI. An empty list produces an empty result without reading
            // preferences.
            String userId = viewModel.settings.getUserId();
            if (userId == null) {
                userId = "";
            }

            items.add(new FeedCardHandoverUI(handover, viewModel.resources, userId));
        }

        return items;
    }

    /**
     * One rating card per event in input order, each with no stars given yet (0.0F).
     */
    private static final List<FeedCardRatingUI> mapRatingsToUi(FeedViewModel viewModel, List<RatingFeedEvent> ratings) {
        Iterable iterable = (Iterable) ratings;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (RatingFeedEvent event : (Iterable<RatingFeedEvent>) iterable) {
            items.add(new FeedCardRatingUI(event, viewModel.resources, 0.0F));
        }

        return items;
    }

    public final MutableLiveData<List<RatingFeedEvent>> getRatingsSource() {
        return this.ratingsSource;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final LiveData<List<FeedCardRatingUI>> getRatingItems() {
        return this.ratingItems;
    }

    public final MutableLiveData<List<FeedCardHandover>> getHandoversSource() {
        return this.handoversSource;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final LiveData<List<FeedCardHandoverUI>> getHandoverItems() {
        return this.handoverItems;
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }
}
