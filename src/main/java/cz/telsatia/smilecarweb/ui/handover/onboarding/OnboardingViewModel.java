/*
 * Controls the handover onboarding pager. It fills the state's page list from the repository flow
 * and moves the page index forward and back. It ends through onFinish, which tracks an analytics
 * event, calls clearAuthState and pushes FinishEvent. Moving past the last page finishes directly.
 * Moving back before the first page goes through onSkip, which may also record a skip event first.
 */
package cz.telsatia.smilecarweb.ui.handover.onboarding;

import app.account.AuthStateHolder;

import app.analytics.events.EventSink;
import app.analytics.events.HandoverEvent;

import app.base4.BaseViewModel;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

final public class OnboardingViewModel extends BaseViewModel {

    @NotNull
    private final OnboardingState state;
    @NotNull
    private final AuthStateHolder repository;
    @NotNull
    private final EventSink analytics;

    public OnboardingViewModel(@NotNull OnboardingState state, @NotNull AuthStateHolder repository, @NotNull EventSink analytics) {
        this.state = state;
        this.repository = repository;
        this.analytics = analytics;
        // Pages arrive asynchronously; until then the list is empty and hasNextPage reports true
        // at index 0.
        collectFlow(repository.loadAuthState(), builder -> {
            builder.setOnSuccess(pages -> {
                getViewState().getPages().setValue((List<HandoverOnboardingPage>) pages);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public void onFinish() {
        analytics.track(HandoverEvent.HandoverOnboardingOkBtn.INSTANCE);
        repository.clearAuthState();
        pushState(FinishEvent.INSTANCE);
    }

    public void onNextPage(int index) {
        int nextIndex = index + 1;
        // The index is stored before the end check. With three pages, calling from index 2 stores
        // 3 and then finishes.
        getViewState().getPageIndex().setValue(nextIndex);
        if (nextIndex == ((List) getViewState().getPages().getValue()).size())
            onFinish();
        else {
            getViewState().setVisible(true);
            pushState(new PageSelectedEvent(nextIndex));
        }
    }

    public void onPreviousPage() {
        // From index 0 this gives -1, which routes to onSkip instead of storing a negative index.
        int previousIndex = ((Number) getViewState().getPageIndex().getValue()).intValue() - 1;
        if (previousIndex >= 0) {
            getViewState().getPageIndex().setValue(previousIndex);
            pushState(new PageSelectedEvent(previousIndex));
        } else
            onSkip();
    }

    public void onSkip() {
        trackPageView();
        onFinish();
    }

    public void onPageHidden() {
        // Page names are one-based, so index 0 is reported as handover_onb_1.
        analytics.track(new HandoverEvent.HandoverOnboardingView("handover_onb_" + (((Number) getViewState().getPageIndex().getValue()).intValue() + 1)));
        getViewState().setVisible(false);
    }

    private void trackPageView() {
        // The skip event is sent only when leaving before the last page; skipping from the last
        // page just finishes.
        if (((Number) getViewState().getPageIndex().getValue()).intValue() != CollectionsKt.getLastIndex((List) getViewState().getPages().getValue()))
            analytics.track(new HandoverEvent.HandoverOnboardingSkipBtn("handover_onb_" + (((Number) getViewState().getPageIndex().getValue()).intValue() + 1)));
    }

    @NonNull
    @Override
    public OnboardingState getViewState() {
        return state;
    }

}
