/*
 * Fetches rewards data from RemoteService as a RewardsRepository, each method wrapping one remote
 * call in a cold flow that emits a single Result.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.Rewards
import cz.telsatia.smilecarweb.data.model.RewardsAvailable
import cz.telsatia.smilecarweb.data.model.RewardsScreenType
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RewardsRepository2(
    private val remoteService: RemoteService
) : RewardsRepository {

    /**
     * Emits exactly one Result per collection.
     */
    override fun fetchRewardsSummary(): Flow<Result<RewardsAvailable>> {
        return flow {
            emit(remoteService.getRewardsAvailable())
        }
    }

    /**
     * A non-null lastShownRewardId takes precedence over screenType, whose queryParamName is sent
     * only on the fallback path.
     */
    override fun getRewards(
        lastShownRewardId: String?,
        screenType: RewardsScreenType
    ): Flow<Result<Rewards>> {
        return flow {
            // Falls back to the screen type query when there is no id or the id lookup gave nothing
            emit(
                lastShownRewardId?.let { remoteService.getRewards(it) }
                    ?: remoteService.getRewards(
                        type = screenType.queryParamName
                    )
            )
        }
    }
}
