/*
 * View model for the rewards screen that passes the past-rewards model, repository, profile-update
 * API and event sink straight to RewardsViewModel, adding no behaviour.
 */
package app.rewards;

import app.account.ProfileUpdateApi;
import app.account.RewardsRepository;
import app.analytics.events.EventSink;

import rewards.RewardsViewModel;

public final class RewardsScreenComponent extends RewardsViewModel {

    public RewardsScreenComponent(
            PastRewardsViewModel pastRewardsViewModel,
            RewardsRepository rewardsRepository,
            ProfileUpdateApi profileUpdateHandler,
            EventSink eventSink) {
        super(pastRewardsViewModel, rewardsRepository, profileUpdateHandler, eventSink);
    }
}
