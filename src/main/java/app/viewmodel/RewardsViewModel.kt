package app.viewmodel

import app.account.ProfileUpdateApi
import app.account.RewardsRepository
import app.analytics.events.EventSink

/**
 * The active rewards list; every dependency is passed unchanged to the rewards list's base.
 */
class RewardsViewModel(
    state: RewardsState,
    rewardsRepository: RewardsRepository,
    profileUpdateApi: ProfileUpdateApi,
    eventSink: EventSink
) : rewards.RewardsViewModel(state, rewardsRepository, profileUpdateApi, eventSink)
