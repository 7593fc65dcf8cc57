/*
 * Keeps the onboarding page list and the current index as observable values, starting with an
 * empty list at index 0. The current page and whether a further page exists are derived by
 * combining those two values. OnboardingViewModel writes the list, the index and the visible flag.
 */
package cz.telsatia.smilecarweb.ui.handover.onboarding;

import app.util.LiveDataCombiner;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class OnboardingState implements ViewModelState {

    @NotNull
    private final NonNullLiveData pages = new NonNullLiveData(CollectionsKt.emptyList());
    @NotNull
    private final NonNullLiveData pageIndex = new NonNullLiveData(0);

    /**
     * getOrNull yields null past the end, for example at index 3 of three pages, which the view
     * model stores just before finishing.
     */
    @NotNull
    private final LiveData currentPage = LiveDataCombiner.combinePairsLazy(pages, pageIndex,
            (Function2<List, Integer, HandoverOnboardingPage>) (pages, index) -> (HandoverOnboardingPage) CollectionsKt.getOrNull(pages, index));
    /**
     * Recomputed when the index changes or pages arrive. With no pages the last index
     * is -1, so index 0 reports a next page.
     */
    @NotNull
    private final LiveData hasNextPage = LiveDataCombiner.combinePairsLazy(pages, pageIndex,
            (Function2<List, Integer, Boolean>) (list, index) -> index == null || index != CollectionsKt.getLastIndex(list));

    /**
     * Set true when a page is selected and false when a page is hidden.
     */
    private boolean visible;

    public OnboardingState() {
    }

    private boolean isLastPage(Integer integer) {
        // This reads the current pages value at call time rather than reactively; with three pages
        // only index 2 counts as last.
        return integer != null && integer == CollectionsKt.getLastIndex((List) pages.getValue());
    }

    @NotNull
    public NonNullLiveData getPageIndex() {
        return pageIndex;
    }

    @NotNull
    public NonNullLiveData<List<HandoverOnboardingPage>> getPages() {
        return pages;
    }

    @NotNull
    public LiveData getHasNextPage() {
        return hasNextPage;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
