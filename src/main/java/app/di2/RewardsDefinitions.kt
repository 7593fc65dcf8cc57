package app.di2

import android.content.res.Resources
import app.account.RewardsRepository
import app.account.RewardsRepository2
import app.base3.HandlerListener
import app.base3.PresenterListener
import app.common.events.RewardsScreenState
import app.common.events.RewardsViewModel
import app.rewards.PastRewardsViewModel
import app.rewards.RewardsScreenComponent
import app.viewmodel.RewardsState
import org.koin.dsl.module

/**
 * The rewards screens' definitions, copied from di2 AppModule2 until it compiles (there under
 * other names: the active list's RewardsDetailViewModel/State are app.viewmodel.RewardsViewModel/
 * RewardsState, the past list's PastRewardsViewModel/PastRewardsState are RewardsScreenComponent/
 * PastRewardsViewModel, RewardsInfoViewModel/State are PresenterListener/HandlerListener), and the
 * rewards repository that no module in the build binds.
 */
object RewardsDefinitions {
    val module = module {
        single<RewardsRepository> { RewardsRepository2(get()) }

        factory { RewardsViewModel(RewardsScreenState(get<Resources>()), get(), get()) }
        factory { app.viewmodel.RewardsViewModel(RewardsState(get<Resources>()), get(), get(), get()) }
        factory { RewardsScreenComponent(PastRewardsViewModel(get<Resources>()), get(), get(), get()) }
        factory { PresenterListener(HandlerListener()) }
    }
}
