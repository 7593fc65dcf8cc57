/*
 * Lighter view model base: gives ApiRepository a ViewModel-bound coroutine scope and two
 * single-delivery event streams. It lets subclasses observe LiveData forever while remembering
 * each observer, so that onCleared can detach them all. Unlike BaseViewModel, it has no state
 * holder, view state or lifecycle hooks, and its observeAndTrack is public and passes null values
 * through.
 */
package app.base4;

import app.api.result.ApiRepository;
import app.data.observable.SingleLiveEvent;
import app.util.PairUtilsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SimpleViewModel extends ViewModel implements ApiRepository {
    /**
     * Observer to watched LiveData; a LinkedHashMap, so observers are detached in the order they
     * were added.
     */
    private final Map observerMap = new LinkedHashMap<>();
    private final CoroutineScope savedStateRegistry = ViewModelKt.getViewModelScope(this);
    private final SingleLiveEvent primaryEvents = new SingleLiveEvent();
    private final SingleLiveEvent secondaryEvents = new SingleLiveEvent();

    /**
     * Runs on the main thread, because LiveData.removeObserver asserts it.
     */
    private final void removeAllObservers() {
        for (Map.Entry entry : (Set<Map.Entry>) observerMap.entrySet()) {
            ((LiveData) entry.getValue()).removeObserver((Observer) entry.getKey());
        }
        observerMap.clear();
    }

    private static final void dispatch(Function1 function, Object t) {
        function.invoke(t);
    }

    private static final Unit registerObserver(SimpleViewModel simpleViewModel, Pair pair) {
        simpleViewModel.observerMap.put(pair.getFirst(), pair.getSecond());
        return Unit.INSTANCE;
    }

    @Override // app.api.result.ApiRepository
    public CoroutineScope getScope() {
        return savedStateRegistry;
    }

    @Override // app.api.result.ApiRepository
    public SingleLiveEvent getErrorStore() {
        return primaryEvents;
    }

    @Override // app.api.result.ApiRepository
    public CoroutineDispatcher getIoDispatcher() {
        return ApiRepository.DefaultImpls.getIoDispatcher(this);
    }

    @Override // app.api.result.ApiRepository
    public SingleLiveEvent getSessionStore() {
        return secondaryEvents;
    }


    @Override
    public org.koin.core.Koin getKoin() {
        return ApiRepository.DefaultImpls.getKoin(this);
    }

    /**
     * Each call adds a new observer, so calling twice with one LiveData runs function twice per
     * change. If a value is already set, function runs at once.
     */
    public final void observeAndTrack(LiveData liveData, Function1 function) {
        Observer observer = value -> dispatch(function, value);
        liveData.observeForever(observer);
        Pair pair = TuplesKt.to(observer, liveData);
        PairUtilsKt.ifBothNotNull(pair, (Function1<Pair, Unit>) value -> registerObserver(this, value));


    }

    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        // Without this, each LiveData would keep its observer and function reachable and keep
        // invoking them after the view model is gone.
        removeAllObservers();
    }
}
