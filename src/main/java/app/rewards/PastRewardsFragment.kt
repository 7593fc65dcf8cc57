package app.rewards

import org.koin.androidx.viewmodel.ext.android.viewModel
import rewards.BaseRewardsFragment

/**
 * The used and expired rewards (the second tab of the rewards screen).
 */
class PastRewardsFragment : BaseRewardsFragment<RewardsScreenComponent, PastRewardsViewModel>() {

    override val viewModel: RewardsScreenComponent by viewModel()
}
