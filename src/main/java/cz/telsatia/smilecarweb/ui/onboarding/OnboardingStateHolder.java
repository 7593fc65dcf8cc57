/*
 * Holds the observable onboarding state: a page list and a current index, from which the current
 * page and back/next availability are derived. Both sources start non-null, as an empty list and
 * index 0. Callers change them by setting the exposed live data, and the derived values follow
 * from those writes.
 */
package cz.telsatia.smilecarweb.ui.onboarding;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.ui.OnboardingPage;

import app.util.LiveDataCombiner;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingStateHolder implements ViewModelState {
    @NonNull private final NonNullLiveData pages;
    @NonNull private final NonNullLiveData currentIndex;
    @NonNull private final LiveData currentPage;
    @NonNull private final LiveData canGoBack;
    @NonNull private final LiveData canGoNext;
    private boolean ready;

    public OnboardingStateHolder() {
        this.pages = new NonNullLiveData(CollectionsKt.emptyList());
        this.currentIndex = new NonNullLiveData(0);
        // getOrNull yields null instead of throwing when the index is outside the list, such as
        // any index on an empty list or an index equal to the size.
        this.currentPage = LiveDataCombiner.combinePairsLazy(
            this.pages,
            this.currentIndex,
            (Function2<List, Integer, OnboardingPage>) (pages, index) -> (OnboardingPage) CollectionsKt.getOrNull(pages, index)
        );
        // Index 0 maps to false, and 1 and above map to true.
        this.canGoBack = Transformations.map(this.currentIndex, (Function1<Integer, Boolean>) (index) -> index > 0);
        // Recomputed only when the index changes, reading the page list at that moment, so setting
        // pages alone does not refresh it. With three pages the last index is 2, so index 2 gives
        // false; an empty list has last index -1, so index 0 gives true.
        this.canGoNext = Transformations.map(this.currentIndex, (Function1<Integer, Boolean>) (index) -> {
            int lastIndex = CollectionsKt.getLastIndex((List) pages.getValue());
            return index == null || index != lastIndex;
        });
    }

    @NonNull
    public final LiveData<OnboardingPage> getCurrentPage() {
        return this.currentPage;
    }

    @NonNull
    public final NonNullLiveData<Integer> getCurrentIndex() {
        return this.currentIndex;
    }

    @NonNull
    public final NonNullLiveData<List<OnboardingPage>> getPages() {
        return this.pages;
    }

    @NonNull
    public final LiveData<Boolean> getCanGoNext() {
        return this.canGoNext;
    }

    @NonNull
    public final LiveData getCanGoBack() {
        return this.canGoBack;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }
}
