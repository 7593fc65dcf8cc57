package app.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.util.RewardsTextUtilsKt
import app.util.emptyString
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.RewardsScreenType
import cz.telsatia.smilecarweb.data.ui.RewardsItemUI
import rewards.ResourceViewModel

/**
 * State of the active rewards list: each reward with its amount, when it expires and, when that
 * is soon, the days it has left.
 */
class RewardsState(resources: Resources) : ResourceViewModel(resources) {
    override val screenType = RewardsScreenType.ACTIVE

    override val rewardsItems: LiveData<List<RewardsItemUI>> = rewards.map { items ->
        items.map { item ->
            RewardsItemUI(
                title = item.label,
                date = RewardsTextUtilsKt.getExpirationText(item, resources),
                amount = item.amount?.toFormattedPrice(resources) ?: emptyString(),
                daysLeft = if (item.expireSoon) {
                    resources.getQuantityString(R.plurals.rewards_active_days_left, item.daysToExpiration, item.daysToExpiration)
                } else {
                    emptyString()
                },
            )
        }
    }
}
