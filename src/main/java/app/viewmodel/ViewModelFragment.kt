/*
 * Supplies the rewards base fragment with a RewardsViewModel obtained lazily from Koin, passing
 * this fragment as the definition's only injection parameter.
 */
package app.viewmodel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import rewards.BaseRewardsFragment

class ViewModelFragment : BaseRewardsFragment<RewardsViewModel, RewardsState>() {

    override val viewModel: RewardsViewModel by viewModel { getScope(this) }

    private fun getScope(fragment: ViewModelFragment): ParametersHolder {
        return parametersOf(fragment)
    }
}
