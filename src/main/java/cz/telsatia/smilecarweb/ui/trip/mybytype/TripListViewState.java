/*
 * Holds the trip list screen's state for one list type: a localized title chosen once in the
 * constructor, a loading flag starting false, a non-null trip list starting empty, an error holder
 * starting empty, and a hasTrips value derived from the list. The view model writes loading, trips
 * and error. hasTrips is only read and follows every new trips value.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.ui.TripListType;
import cz.telsatia.smilecarweb.design.l10n.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TripListViewState implements ViewModelState {

    private final MutableLiveData loading;

    private final TripListType tripListType;

    private final String title;

    private final NonNullLiveData<List<TripDetail>> trips;

    private final MutableLiveData error;

    private final LiveData hasTrips;

    private static final boolean hasItems(List it) {
        // For example, an empty list gives false and a list with one trip gives true.
        return !it.isEmpty();
    }

    public TripListViewState(TripListType tripListType, Resources resources) {

        this.tripListType = tripListType;
        int contentRes;

        // The title string is picked per list type; FINISHED uses the history label, and RENTED
        // uses the rented trip label.
        switch (tripListType) {
            case RENTED: {
                contentRes = R.string.trip_label_rented;
                this.title = resources.getString(contentRes);
                break;
            }
            case REQUESTED: {
                contentRes = R.string.trips_requested;
                this.title = resources.getString(contentRes);
                break;
            }
            case PLANNED: {
                contentRes = R.string.trips_planned;
                this.title = resources.getString(contentRes);
                break;
            }
            case CANCELLED: {
                contentRes = R.string.label_trips_cancelled;
                this.title = resources.getString(contentRes);
                break;
            }
            case FINISHED: {
                contentRes = R.string.label_trips_history;
                this.title = resources.getString(contentRes);
                break;
            }
            default: {
                // Reached only by a list type missing from the cases above.
                throw new NoWhenBranchMatchedException();
            }
        }

        // Starting false means no progress indicator shows before the first load begins.
        this.loading = new MutableLiveData(false);
        // Starting empty means hasTrips reports false until a load delivers items.
        this.trips = new NonNullLiveData<>(CollectionsKt.emptyList());
        // create hasTrips variable from trips LiveData with helper method
        this.hasTrips = Transformations.map(this.trips, (Function1<List, Boolean>) list -> hasItems(list));
        this.error = new MutableLiveData();
    }

    public final MutableLiveData getError() {
        return this.error;
    }

    public final MutableLiveData getLoading() {
        return this.loading;
    }

    public final TripListType getTripListType() {
        return this.tripListType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final NonNullLiveData<List<TripDetail>> getTrips() {
        return this.trips;
    }

    public final LiveData getHasTrips() {
        return this.hasTrips;
    }
}
