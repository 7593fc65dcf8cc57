/*
 * Maps a rewards tab type to its title string resource id: ACTIVE and PAST each get their own
 * title, and any other value throws NoWhenBranchMatchedException.
 */
package app.common.events;

import cz.telsatia.smilecarweb.data.model.RewardsScreenType;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import kotlin.NoWhenBranchMatchedException;

public abstract class RewardsTitle {
    public static final int titleFor(RewardsScreenType type) {
        switch (type) {
            case ACTIVE:
                return ResourceIds.string.rewards_active_title;
            case PAST:
                return ResourceIds.string.rewards_past_title;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
