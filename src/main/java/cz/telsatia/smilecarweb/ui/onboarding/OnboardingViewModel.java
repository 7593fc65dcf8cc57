/*
 * Drives the onboarding flow over the shared state holder. It loads the page list once at
 * construction, moves the current index on page navigation, and reports outcomes to the screen as
 * pushed events: page selection, back navigation or completion. Button handlers also send
 * analytics events through the event sink, and completion resets the repository before the
 * completed event is pushed.
 */
package cz.telsatia.smilecarweb.ui.onboarding;

import app.account.ScreenToggle;

import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent;

import androidx.annotation.NonNull;

import app.base4.BaseViewModel;

import app.brand.BrandChecks;

import app.source.SourceProvider;

import cz.telsatia.smilecarweb.data.ui.OnboardingPage;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class OnboardingViewModel extends BaseViewModel {

    /**
     * Whether skip button is enabled.
     */
    private final boolean skipEnabled;

    /**
     * Shared state; navigation here writes its current index and reads its page list.
     */
    private final OnboardingStateHolder state;

    private final ScreenToggle repository;

    /**
     * Used only to track analytics events in this class.
     */
    private final EventSink navigator;

    public OnboardingViewModel(
        @NonNull OnboardingStateHolder state,
        @NonNull ScreenToggle repository,
        @NonNull EventSink navigator,
        @NonNull SourceProvider sourceProvider
    ) {
        this.state = state;
        this.repository = repository;
        this.navigator = navigator;
        // Only success is handled: the loaded list replaces the pages, which stay empty with size
        // 0 until it arrives.
        collectFlow(
            repository.loadState(),
            builder -> {
                builder.setOnSuccess(pages -> {
                    getViewState().getPages().setValue((List<OnboardingPage>) pages);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        );
        // Skip is enabled unless the provider's source is a partner brand.
        this.skipEnabled = !BrandChecks.isPartnerBrand(sourceProvider.getSource());
    }

    @Override
    public OnboardingStateHolder getViewState() {
        return state;
    }

    public final boolean getSkipEnabled() {
        return skipEnabled;
    }

    /**
     * The index is written before the check, so from the last page it moves one past the end and
     * the current page becomes null. With three pages, currentIndex 2 gives nextIndex 3, equal to
     * size, and onboarding completes; currentIndex 1 selects page 2.
     */
    public final void moveToNextPage(int currentIndex) {
        final int nextIndex = currentIndex + 1;
        getViewState().getCurrentIndex().setValue(nextIndex);
        if (nextIndex == ((List) getViewState().getPages().getValue()).size()) {
            complete();
        } else {
            pushState(new PageSelected(nextIndex));
        }
    }

    /**
     * At index 0 the index is left unchanged and a back navigation is pushed instead of moving to
     * -1.
     */
    public final void moveToPreviousPage() {
        final int prevIndex = ((Number) getViewState().getCurrentIndex().getValue()).intValue() - 1;
        if (prevIndex >= 0) {
            getViewState().getCurrentIndex().setValue(prevIndex);
            pushState(new PageSelected(prevIndex));
        } else {
            pushState(NavigateBack.INSTANCE);
        }
    }

    /**
     * Always completes, whatever page is shown; the analytics event before it is sent only when
     * not on the last page.
     */
    public final void onNextClicked() {
        advanceIfNotLast();
        complete();
    }

    public final void onSkipClicked() {
        // The tag uses the current index as is, for example onb_0 on the first page.
        navigator.trackEvent(new ScreenEvent.UserOnboardingView("onb_" + getViewState().getCurrentIndex().getValue()));
        getViewState().setReady(false);
    }

    private void advanceIfNotLast() {
        // Compares with the last index, not the size: on page 0 of three it tracks onb_1, on page
        // 2 nothing. The index itself is not changed.
        if (((Number) getViewState().getCurrentIndex().getValue()).intValue() != CollectionsKt.getLastIndex((List) getViewState().getPages().getValue())) {
            navigator.trackEvent(new ScreenEvent.UserOnboardingSkipBtn("onb_" + (((Number) getViewState().getCurrentIndex().getValue()).intValue() + 1)));
        }
    }

    /**
     * Shared by the next-page path and the next button, so both finish the same way.
     */
    private void complete() {
        repository.reset();
        pushState(OnboardingCompleted.INSTANCE);
    }
}
