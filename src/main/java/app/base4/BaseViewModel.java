/*
 * Gives view models a coroutine scope tied to the ViewModel, two single-delivery event streams
 * that ApiRepository uses as its error and session stores, and a state holder that screens receive
 * UI events through. Subclasses subscribe to LiveData with observeOnce, observeAndTrackSource or
 * observeDirect. Each of these uses observeForever, so no lifecycle ever detaches the observer,
 * and each records the observer next to its LiveData in one map. onCleared walks that map to
 * detach them all. Subclasses must supply the view state that binding code reads.
 */
package app.base4;

import app.api.result.ApiRepository;
import app.data.observable.MultiObserverLiveData;
import app.data.observable.NonNullLiveData;
import app.data.observable.SingleLiveEvent;
import app.util.PairUtilsKt;

import androidx.lifecycle.DefaultLifecycleObserver;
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

/**
 * Also a DefaultLifecycleObserver: DataBindingFragment adds it to its activity's lifecycle in
 * onCreate.
 */
public abstract class BaseViewModel extends ViewModel implements ApiRepository, DefaultLifecycleObserver, org.koin.core.component.KoinComponent {
    /**
     * viewModelScope is cancelled when the ViewModel is cleared, so coroutines started through
     * getScope stop with it.
     */
    private final CoroutineScope savedStateRegistry = ViewModelKt.getViewModelScope(this);
    private final SingleLiveEvent primaryEvents = new SingleLiveEvent();
    private final SingleLiveEvent secondaryEvents = new SingleLiveEvent();
    /**
     * Shared by every screen that observes it; DataBindingFragment removes only its own observers
     * on destroy, so the holder itself outlives any one activity.
     */
    private final MultiObserverLiveData stateHolder = new MultiObserverLiveData();
    /**
     * Key is the observer and value is the LiveData it watches. Every call builds a new observer,
     * so observing the same LiveData twice adds two entries and two callbacks per change.
     */
    private final Map observers = new LinkedHashMap<>();

    private final void observeAndTrack(LiveData liveData, Function1 function) {
        // Nulls are dropped here, so function only ever sees non-null values; observeDirect has no
        // such filter.
        Observer observer = value -> notifyIfNotNull(function, value);
        liveData.observeForever(observer);
        Pair pair = TuplesKt.to(observer, liveData);

        BaseViewModel viewModel = this;
        PairUtilsKt.ifBothNotNull(pair, (Function1<Pair, Unit>) value -> registerObserver(viewModel, value));


    }

    private static final void notifyIfNotNull(Function1 function, Object t) {
        if (t != null) {
            function.invoke(t);
        }
    }

    private static final Unit registerObserver(BaseViewModel viewModel, Pair pair) {
        viewModel.observers.put(pair.getFirst(), pair.getSecond());
        return Unit.INSTANCE;
    }

    // Delivers a single value, then detaches itself from the LiveData.
    public final class SelfRemovingObserver implements Observer {
        final Function1 function;
        final LiveData liveData;

        SelfRemovingObserver(Function1 function, LiveData liveData) {

            this.function = function;
            this.liveData = liveData;
        }

        @Override // androidx.lifecycle.Observer
        public void onChanged(Object value) {
            // Invoked before removal: if function throws, the observer stays attached and its map
            // entry still lets onCleared detach it.
            function.invoke(value);
            liveData.removeObserver(this);
        }
    }

    private static final Unit registerObserverFrom(BaseViewModel viewModel, Pair pair) {
        viewModel.observers.put(pair.getFirst(), pair.getSecond());
        return Unit.INSTANCE;
    }

    private static final void dispatch(Function1 function, Object t) {
        function.invoke(t);
    }

    private static final Unit registerObserverDeferred(BaseViewModel viewModel, Pair pair) {
        viewModel.observers.put(pair.getFirst(), pair.getSecond());
        return Unit.INSTANCE;
    }

    /**
     * LiveData.removeObserver asserts the main thread. Entries for SelfRemovingObserver instances
     * that already detached are still in the map; removing them again finds nothing and returns.
     */
    private final void removeAllObservers() {
        for (Map.Entry entry : (Set<Map.Entry>) observers.entrySet()) {
            ((LiveData) entry.getValue()).removeObserver((Observer) entry.getKey());
        }
        observers.clear();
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
        // Delegates to ApiRepository's shared implementation rather than choosing a dispatcher
        // here.
        return ApiRepository.DefaultImpls.getIoDispatcher(this);
    }

    @Override // app.api.result.ApiRepository
    public SingleLiveEvent getSessionStore() {
        return secondaryEvents;
    }

    public final MultiObserverLiveData getStateHolder() {
        return stateHolder;
    }

    /**
     * DataBindingFragment binds this as its third variable and passes it to onStateBound.
     */
    public abstract ViewModelState getViewState();

    /**
     * function runs for the first value delivered, null included, and a value already set is
     * delivered at once by observeForever. After that the observer detaches itself.
     */
    public final <T> void observeOnce(LiveData<T> liveData, Function1<? super T, Unit> function) {
        SelfRemovingObserver observer = new SelfRemovingObserver(function, liveData);
        liveData.observeForever(observer);
        Pair pair = TuplesKt.to(observer, liveData);
        PairUtilsKt.ifBothNotNull(pair, (Function1<Pair, Unit>) value -> registerObserverFrom(this, value));



    }

    /**
     * Goes through the null filter, so function never sees null.
     */
    public final <T> void observeAndTrackSource(NonNullLiveData<T> nonNullLiveData, Function1<? super T, Unit> function) {
        observeAndTrack(nonNullLiveData, function);
    }

    /**
     * Passes every value through unchanged, null included.
     */
    public final <T> void observeDirect(LiveData<T> liveData, Function1<? super T, Unit> function) {

        Observer observer = value -> dispatch(function, value);
        liveData.observeForever(observer);
        Pair pair = TuplesKt.to(observer, liveData);
        PairUtilsKt.ifBothNotNull(pair, (Function1<Pair, Unit>) value -> registerObserverDeferred(this, value));


    }


    @Override
    public org.koin.core.Koin getKoin() {
        return ApiRepository.DefaultImpls.getKoin(this);
    }

    protected final void pushState(UiEvent event) {
        // setValue must run on the main thread; use a posting path from background work.
        stateHolder.setValue(event);
    }


    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        // Observers are detached before the base class finishes clearing.
        removeAllObservers();
        super.onCleared();
    }
}
