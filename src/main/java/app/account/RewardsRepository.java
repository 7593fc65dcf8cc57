package app.account;

import cz.telsatia.smilecarweb.data.model.RewardsScreenType;

import kotlinx.coroutines.flow.Flow;

/**
 * Every fetch returns a Flow rather than a plain value, so callers must handle results through it.
 */
public interface RewardsRepository {
    Flow fetchRewardsSummary();
    Flow getRewards(String status, RewardsScreenType screenType);

    abstract class RewardsDefaults {

        // Applies the default value of the optional status argument of getRewards.
        public static Flow getRewards(RewardsRepository rewardsRepository, String status, RewardsScreenType screenType, int mask, Object handler) {
            // A non-null handler always throws, so only direct calls are supported.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRewards");
            }
            // Bit 1 marks status as omitted, which replaces any passed value with null.
            if ((mask & 1) != 0) {
                status = null;
            }
            return rewardsRepository.getRewards(status, screenType);
        }
    }
}
