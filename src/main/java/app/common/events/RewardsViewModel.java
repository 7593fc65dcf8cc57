/*
 * Drives the rewards screen. The constructor subscribes to the repository's rewards summary,
 * writing the available rewards price into the shared RewardsScreenState on success and pushing a
 * ShowInfoEvent with the error message on failure. User actions push one-off events (dialog,
 * navigation) and record analytics through the EventSink. selectType records only the tab
 * analytics event and leaves the state's selectedType unchanged.
 */
package app.common.events;

import app.account.RewardsRepository;

import app.analytics.events.EventSink;

import app.analytics.events.MyProfileEvent2;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;


import app.util.LiveDataCombiner;

import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.RewardsAvailable;
import cz.telsatia.smilecarweb.data.model.RewardsScreenType;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardsViewModel extends BaseViewModel {
    private final RewardsScreenState state;
    private final RewardsRepository repository;
   private final EventSink eventSink;

    public RewardsViewModel(RewardsScreenState state, RewardsRepository repository, EventSink eventSink) {
        this.state = state;
        this.repository = repository;
        this.eventSink = eventSink;
        // Runs last in the constructor because its callbacks reach the repository and state
        // through the fields assigned above.
        bindLoad();
    }

    private final void bindLoad() {
      collectFlow(this.repository.fetchRewardsSummary(), (Function1<ResultCallbacks.Builder,Unit>) new Function1<ResultCallbacks.Builder, Unit>() {
         @Override
          public Unit invoke(ResultCallbacks.Builder callbacks) {
             return bindCallbacks(callbacks);
          }

        private final Unit bindCallbacks(
                ResultCallbacks.Builder callbacks) {
            callbacks.setOnSuccess((Function1<Result,Unit>) new Function1<Result, Unit>() {
               @Override
                public Unit invoke(Result result) {
                   return handleResult(result);
                }

                // If the success data or its price is null, nothing is written, so formattedPrice
                // and hasRewards keep their previous values.
                private final Unit handleResult(Result result) {
                    RewardsAvailable data = (RewardsAvailable) result.getSuccessData();
                    if (data != null) {
                        Price availableRewards = data.getAvailableRewards();
                        if (availableRewards != null) {
                            RewardsViewModel.this.getViewState().getPriceLiveData().setValue(availableRewards);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            callbacks.setOnError((Function1<Throwable,Unit>) new Function1<Throwable, Unit>() {
               @Override
                public Unit invoke(Throwable error) {
                   return handleError(error);
                }

                private final Unit handleError(Throwable error) {
                    // Errors become a one-off event instead of being stored in the screen state.
                    RewardsViewModel.this.pushState(new ShowInfoEvent(ThrowableUtils.messageOrEmpty(error)));
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        }
      });
    }

    @Override
   public RewardsScreenState getViewState() {
        return this.state;
    }

    /**
     * Only pushes ShowDialogEvent; it does not start a new fetch from the repository.
     */
    public final void refresh() {
        pushState(ShowDialogEvent.INSTANCE);
    }

    /**
     * The navigation event is pushed before the analytics event is tracked.
     */
    public final void openRewards() {
        pushState(NavigateToInfoEvent.INSTANCE);
        this.eventSink.trackEvent(MyProfileEvent2.MyProfileEarnedCreditsInfoBtn.INSTANCE);
    }

    /**
     * Translates the screen type into the analytics tab type, for example PAST to TabType.PAST,
     * and tracks a MyProfileEarnedCreditsTabBtn event with it.
     */
    public final void selectType(RewardsScreenType type) {
        EventSink eventSink = this.eventSink;
        MyProfileEvent2.MyProfileEarnedCreditsTabBtn.TabType tabType;
        switch (type) {
            case ACTIVE:
                tabType = MyProfileEvent2.MyProfileEarnedCreditsTabBtn.TabType.ACTIVE;
                break;
            case PAST:
                tabType = MyProfileEvent2.MyProfileEarnedCreditsTabBtn.TabType.PAST;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        eventSink.trackEvent(new MyProfileEvent2.MyProfileEarnedCreditsTabBtn(tabType));
    }
}
