/*
 * Derives trip-list screen flags from one input. Callers set a TripListData on the exposed
 * MutableLiveData, which is mapped to a list of five trip Results. That list then feeds hasTrips,
 * the first error and an empty-state flag. The constructor builds each derived LiveData from
 * earlier ones, so their order there matters. loadingState is separate, starts false and is never
 * written here.
 */
package cz.telsatia.smilecarweb.ui.trip.my;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.Trips;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.ui.TripListData;

import java.util.Arrays;
import java.util.List;

import logging.Logger2;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyTripsViewModel implements ViewModelState {

    @NotNull
    private final MutableLiveData<TripListData> tripListData;
    private final LiveData<Boolean> hasTrips;
    private final NonNullLiveData<Boolean> loadingState;
    private final LiveData<Boolean> showEmptyState;
    @NotNull
    private final LiveData<List<Result<Trips>>> tripLists;
    @NotNull
    private final LiveData<Result<Trips>> firstError;

    public MyTripsViewModel() {
        loadingState = new NonNullLiveData<>(false);
        tripListData = new MutableLiveData<>();
        tripLists = Transformations.map(tripListData, MyTripsViewModel::toList);
        hasTrips = Transformations.map(tripLists, MyTripsViewModel::hasAnyTrips);
        firstError = Transformations.map(tripLists, MyTripsViewModel::findFirstError);
        // Empty state needs both the list and hasTrips, so it is built after them; the combined
        // value is wrapped with false given as its start value.
        var emptyStateLiveData = LiveDataCombiner.combinePairsLazy(tripLists, hasTrips, MyTripsViewModel::isEmptyResult);
        showEmptyState = LiveDataCombiner.startWithValue(emptyStateLiveData, false);
    }

    @Nullable
    private static Result<Trips> findFirstError(List<Result<Trips>> results) {
        // Scans in toList order, so if planned is a Failure and finished is a NetworkError, the
        // planned Failure is returned; it returns null when no result fails.
        var firstError = CollectionsKt.firstOrNull(results, it -> it instanceof Result.Failure || it instanceof Result.NetworkError);
        Logger2.AppLogger.d(String.valueOf(firstError));

        return firstError;
    }

    private static boolean hasAnyTrips(List<Result<Trips>> results) {
        return CollectionsKt.any(results, it -> {
            Trips successData = it.getSuccessData();
            List<TripDetail> items = successData != null ? successData.getItems() : null;
            // A result counts only when getSuccessData and getItems are both non-null and items is
            // non-empty. For example, one Success with 0 items and one with 2 gives true.
            return BooleanUtilsKt.booleanOrFalse(items != null ? !items.isEmpty() : null);
        });
    }

    private static boolean isEmptyResult(List<Result<Trips>> results, boolean hasTrips) {
        // Uses the same error test as findFirstError: all-empty successes give true, but any
        // Failure or NetworkError gives false even when there are no trips.
        return !hasTrips && CollectionsKt.firstOrNull(results, it -> it instanceof Result.Failure || it instanceof Result.NetworkError) == null;
    }

    private static List<Result<Trips>> toList(TripListData it) {
        // The fixed five-element order here decides which failure findFirstError picks.
        return Arrays.asList(it.getInProgress(), it.getPlanned(), it.getRequested(), it.getFinished(), it.getCanceled());
    }

    @NotNull
    public final MutableLiveData<TripListData> getTripListData() {
        return tripListData;
    }

    @NotNull
    public final LiveData<Result<Trips>> getFirstError() {
        return firstError;
    }

    @NotNull
    public final NonNullLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    @NotNull
    public final LiveData<Boolean> getHasTrips() {
        return hasTrips;
    }

    @NotNull
    public final LiveData<Boolean> getShowEmptyState() {
        return showEmptyState;
    }
}
